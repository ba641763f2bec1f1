// Stand-in for Minecraft's PlayerRenderer: the renderer of client players (default or slim skin) with its layers.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Builds its model from PlayerModel.createMesh rather than the context's baked player layers, so
 * slim and wide arms share one mesh. The texture is always the default skin for that arm type, not
 * the player's own.
 */
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	private static final ResourceLocation WIDE = new ResourceLocation("minecraft", "textures/entity/player/wide/steve.png");
	private static final ResourceLocation SLIM = new ResourceLocation("minecraft", "textures/entity/player/slim/alex.png");
	private final boolean slim;

	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(LayerDefinition.m_171565_(PlayerModel.createMesh(), 64, 64).m_171564_()));
		this.slim = slim;
	}

	@Override
	public ResourceLocation m_5478_(AbstractClientPlayer player) {
		return slim ? SLIM : WIDE;
	}
}
