// Stand-in for Minecraft's GsonHelper: typed reads of JSON members that fail with a JsonSyntaxException naming what is missing.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public final class GsonHelper {
	private static JsonElement member(JsonObject json, String name, String expected) {
		if (!json.has(name))
			throw new JsonSyntaxException("Missing " + name + ", expected to find " + expected);
		return json.get(name);
	}

	// getAsJsonObject
	public static JsonObject m_13930_(JsonObject json, String name) {
		JsonElement e = member(json, name, "a JsonObject");
		if (!e.isJsonObject())
			throw new JsonSyntaxException("Expected " + name + " to be a JsonObject, was " + e);
		return e.getAsJsonObject();
	}

	// getAsJsonArray
	public static JsonArray m_13933_(JsonObject json, String name) {
		JsonElement e = member(json, name, "a JsonArray");
		if (!e.isJsonArray())
			throw new JsonSyntaxException("Expected " + name + " to be a JsonArray, was " + e);
		return e.getAsJsonArray();
	}

	// getAsString
	public static String m_13906_(JsonObject json, String name) {
		JsonElement e = member(json, name, "a string");
		// Only a string primitive passes here, unlike Minecraft's GsonHelper, which also accepts a
		// number or boolean primitive and returns its text.
		if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString())
			throw new JsonSyntaxException("Expected " + name + " to be a string, was " + e);
		return e.getAsString();
	}

	// getAsInt with a default when missing
	public static int m_13824_(JsonObject json, String name, int fallback) {
		if (!json.has(name))
			return fallback;
		JsonElement e = json.get(name);
		if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber())
			throw new JsonSyntaxException("Expected " + name + " to be an int, was " + e);
		return e.getAsInt();
	}
}
