/*
 * Draws a flame model on a player whenever the staff_flame value in the mod's player-variables
 * capability is above zero. The Modelflame is built once, from the baked model set, when the layer
 * is constructed. Each render call then reads the capability, applies the head part's transform
 * and a fixed offset, and draws with the flame texture inside one pose block.
 */
package net.mcreator.animationvsplayer.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.animationvsplayer.client.model.Modelflame;
import net.mcreator.animationvsplayer.network.AnimationVsPlayerModVariables;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class FlameHeadLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private static final ResourceLocation FLAME_TEXTURE = new ResourceLocation("animation_vs_player", "textures/entities/flame1.png");
    private final Modelflame model;

    public FlameHeadLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent, EntityModelSet models) {
        super(parent);
        // One model per layer instance, reused for every player this layer draws.
        model = new Modelflame<>(models.m_171103_(Modelflame.LAYER_LOCATION));
    }

    /**
     * When the player has no capability value, a new PlayerVariables is used in its place, so the
     * staff_flame check still runs instead of failing.
     */
    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {
        // Draw the flame model above the head while the player has staff flame active
        if (0.0 < player.getCapability(AnimationVsPlayerModVariables.PLAYER_VARIABLES).orElseGet(AnimationVsPlayerModVariables.PlayerVariables::new).staff_flame) {
            poseStack.m_85836_();
            this.m_117386_().f_102808_.m_104299_(poseStack);
            // The (0, -1, 0.5) offset comes after the head part's call on the same stack, so it is
            // applied on top of what that call set.
            poseStack.m_85837_(0.0, -1, 0.5);
            model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110488_(FLAME_TEXTURE)), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
            // Pairs with the m_85836_ call that opens this branch, so nothing is left open when
            // the flame is drawn.
            poseStack.m_85849_();
        }
    }
}
