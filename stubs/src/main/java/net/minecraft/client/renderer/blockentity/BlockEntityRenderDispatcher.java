// Stand-in for Minecraft's BlockEntityRenderDispatcher: handed to item renderers; draws nothing.
package net.minecraft.client.renderer.blockentity;

public class BlockEntityRenderDispatcher {
}
