// Stand-in for Minecraft's NBT Tag: the common type of NBT values (only compounds are used as tags here).
package net.minecraft.nbt;

public interface Tag {
	// copy
	Tag m_6426_();
}
