// Stand-in for Minecraft's BakedModel: the model an item or block would be drawn with.
package net.minecraft.client.resources.model;

public interface BakedModel {
}
