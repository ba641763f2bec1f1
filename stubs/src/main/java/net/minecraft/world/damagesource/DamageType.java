// Stand-in for Minecraft's DamageType: a kind of damage (data-driven: data/<ns>/damage_type/<name>.json).
package net.minecraft.world.damagesource;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public record DamageType(String msgId, float exhaustion) {
	// host: read from a damage_type JSON file ("message_id", "exhaustion")
	public static DamageType fromJson(ResourceLocation id, JsonObject json) {
		String msgId = json.has("message_id") ? json.get("message_id").getAsString() : id.m_135815_();
		float exhaustion = json.has("exhaustion") ? json.get("exhaustion").getAsFloat() : 0.0F;
		return new DamageType(msgId, exhaustion);
	}
}
