// Stand-in for the outside JSON library's array element (com.b100.json).
package com.b100.json.element;

import java.util.ArrayList;
import java.util.List;

public class JsonArray extends JsonElement {

	final List<JsonElement> elements = new ArrayList<>();

	public int length() {
		return elements.size();
	}

	public JsonElement get(int index) {
		return elements.get(index);
	}
}
