// Stand-in for Minecraft's StringRepresentable: a value with a lower-case name (block state property values).
package net.minecraft.util;

public interface StringRepresentable {
	// getSerializedName
	String m_7912_();
}
