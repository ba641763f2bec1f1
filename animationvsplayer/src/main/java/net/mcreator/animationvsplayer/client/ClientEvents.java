/*
 * Adds a FlameHeadLayer to both the default and slim player renderers, on the client only, when
 * the mod event bus fires the add-layers event.
 */
package net.mcreator.animationvsplayer.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "animation_vs_player", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void addPlayersLayers(EntityRenderersEvent.AddLayers event) {
        PlayerRenderer normal = event.getSkin("default");
        PlayerRenderer slim = event.getSkin("slim");
        EntityModelSet models = event.getEntityModels();

        // Each renderer gets its own layer built with itself as parent, so covering both skin
        // types needs two separate instances.
        normal.m_115326_(new FlameHeadLayer(normal, models));
        slim.m_115326_(new FlameHeadLayer(slim, models));
    }
}
