// Stand-in for the outside JSON library's reader (com.b100.json): parses JSON text into elements.
package com.b100.json.element;

import java.io.IOException;

public class JsonParser {

	private final String text;
	private int pos;

	private JsonParser(String text) {
		this.text = text;
	}

	public static JsonElement parse(String text) throws IOException {
		JsonParser parser = new JsonParser(text);
		JsonElement element = parser.value();
		if (parser.skip() != -1) throw parser.error("Trailing text");
		return element;
	}

	private int skip() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
		return pos < text.length() ? text.charAt(pos) : -1;
	}

	private IOException error(String message) {
		return new IOException(message + " at character " + pos);
	}

	private void expect(char c) throws IOException {
		if (skip() != c) throw error("Expected '" + c + "'");
		pos++;
	}

	private JsonElement value() throws IOException {
		int c = skip();
		if (c == '{') {
			JsonObject object = new JsonObject();
			pos++;
			if (skip() == '}') { pos++; return object; }
			do {
				String key = string();
				expect(':');
				object.members.put(key, value());
			} while (next(','));
			expect('}');
			return object;
		}
		if (c == '[') {
			JsonArray array = new JsonArray();
			pos++;
			if (skip() == ']') { pos++; return array; }
			do array.elements.add(value()); while (next(','));
			expect(']');
			return array;
		}
		if (c == '"') return new JsonString(string());
		int start = pos;
		while (pos < text.length() && "+-.0123456789eEtruefalsn".indexOf(text.charAt(pos)) >= 0) pos++;
		String literal = text.substring(start, pos);
		if (literal.equals("true") || literal.equals("false") || literal.equals("null") || literal.matches("-?\\d+(\\.\\d+)?([eE][+-]?\\d+)?")) {
			return new JsonElement();
		}
		throw error("Unexpected value '" + literal + "'");
	}

	private boolean next(char c) {
		if (skip() != c) return false;
		pos++;
		return true;
	}

	private String string() throws IOException {
		expect('"');
		StringBuilder builder = new StringBuilder();
		while (true) {
			if (pos >= text.length()) throw error("Unterminated string");
			char c = text.charAt(pos++);
			if (c == '"') return builder.toString();
			if (c != '\\') { builder.append(c); continue; }
			if (pos >= text.length()) throw error("Unterminated string");
			char e = text.charAt(pos++);
			switch (e) {
				case 'n': builder.append('\n'); break;
				case 't': builder.append('\t'); break;
				case 'r': builder.append('\r'); break;
				case 'b': builder.append('\b'); break;
				case 'f': builder.append('\f'); break;
				case 'u':
					if (pos + 4 > text.length()) throw error("Bad escape");
					try {
						builder.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
					} catch (NumberFormatException ex) {
						throw error("Bad escape");
					}
					pos += 4;
					break;
				default: builder.append(e);
			}
		}
	}
}
