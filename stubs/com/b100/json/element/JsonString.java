// Stand-in for the outside JSON library's string element (com.b100.json).
package com.b100.json.element;

public class JsonString extends JsonElement {

	public final String value;

	JsonString(String value) {
		this.value = value;
	}
}
