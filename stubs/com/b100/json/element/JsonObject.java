// Stand-in for the outside JSON library's object element (com.b100.json).
package com.b100.json.element;

import java.util.HashMap;
import java.util.Map;

public class JsonObject extends JsonElement {

	final Map<String, JsonElement> members = new HashMap<>();

	public JsonElement get(String key) {
		return members.get(key);
	}
}
