// Stand-in for Minecraft's text Component: literal text, or a translation key looked up in assets/*/lang/en_us.json on the classpath.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ClasspathResources;

public class Component {
	private static Map<String, String> language;

	@Nullable
	private final String literal;
	@Nullable
	private final String key;
	@Nullable
	private final String fallback;

	private Component(@Nullable String literal, @Nullable String key, @Nullable String fallback) {
		this.literal = literal;
		this.key = key;
		this.fallback = fallback;
	}

	// literal
	public static Component m_237113_(String text) {
		return new Component(text, null, null);
	}

	// translatable
	public static Component m_237115_(String key) {
		return new Component(null, key, null);
	}

	// translatableWithFallback: shown as fallback when no language file has the key
	public static Component m_264642_(String key, @Nullable String fallback) {
		return new Component(null, key, fallback);
	}

	// empty
	public static Component m_237119_() {
		return m_237113_("");
	}

	public static Component literal(String text) {
		return m_237113_(text);
	}

	public String getString() {
		StringBuilder sb = new StringBuilder();
		if (literal != null) {
			sb.append(literal);
		} else {
			String text = language().get(key);
			sb.append(text != null ? text : fallback != null ? fallback : key);
		}
		return sb.toString();
	}

	/**
	 * Equality here compares only the resolved text, so a literal and a translatable that read the
	 * same are equal; Minecraft's components instead compare contents, style and siblings.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof Component c && getString().equals(c.getString());
	}

	@Override
	public int hashCode() {
		return getString().hashCode();
	}

	private static synchronized Map<String, String> language() {
		if (language == null) {
			Map<String, String> map = new HashMap<>();
			for (Map.Entry<ResourceLocation, URL> file : ClasspathResources.list("assets", "lang", ".json").entrySet()) {
				if (!file.getKey().m_135815_().equals("en_us"))
					continue;
				try (Reader reader = new InputStreamReader(file.getValue().openStream(), StandardCharsets.UTF_8)) {
					JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
					for (Map.Entry<String, JsonElement> e : json.entrySet())
						map.put(e.getKey(), e.getValue().getAsString());
				} catch (Exception e) {
					System.err.println("Couldn't read language file " + file.getValue() + ": " + e.getMessage());
				}
			}
			language = map;
		}
		return language;
	}
}
