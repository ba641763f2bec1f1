// Stand-in for Minecraft's EntityDataSerializer: how a synced entity value is copied (values here stay in the process).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
