/*
 * On the client, registers a layer definition for each of four entity models when Forge fires the
 * layer-definition event on the mod bus. Each model's LAYER_LOCATION is paired with its
 * createBodyLayer method, so a renderer can later bake that model by its location.
 */
package net.mcreator.animationvsplayer.init;

import net.mcreator.animationvsplayer.client.model.ModelLaser;
import net.mcreator.animationvsplayer.client.model.Modelcake;
import net.mcreator.animationvsplayer.client.model.Modelflame;
import net.mcreator.animationvsplayer.client.model.Modelflame_small0;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AnimationVsPlayerModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelflame_small0.LAYER_LOCATION, Modelflame_small0::createBodyLayer);
		event.registerLayerDefinition(Modelcake.LAYER_LOCATION, Modelcake::createBodyLayer);
		event.registerLayerDefinition(ModelLaser.LAYER_LOCATION, ModelLaser::createBodyLayer);
		event.registerLayerDefinition(Modelflame.LAYER_LOCATION, Modelflame::createBodyLayer);
	}
}
