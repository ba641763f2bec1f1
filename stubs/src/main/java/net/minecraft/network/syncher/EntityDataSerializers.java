// Stand-in for Minecraft's EntityDataSerializers: the kinds of synced entity values the files use.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	// INT
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
	};
	// STRING
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {
	};
}
