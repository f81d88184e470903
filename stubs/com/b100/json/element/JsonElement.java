// Stand-in for the outside JSON library's element base (com.b100.json); numbers, booleans and null parse to a plain element.
package com.b100.json.element;

public class JsonElement {

	public boolean isObject() {
		return this instanceof JsonObject;
	}

	public JsonObject getAsObject() {
		return (JsonObject) this;
	}
}
