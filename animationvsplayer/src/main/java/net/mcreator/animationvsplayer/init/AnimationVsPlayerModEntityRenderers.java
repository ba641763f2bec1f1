/*
 * On the client, binds a renderer factory to each of four projectile entity types when Forge fires
 * the renderer registration event on the mod bus. The entity types come from
 * AnimationVsPlayerModEntities, and their get() calls are resolved here, after entity
 * registration.
 */
package net.mcreator.animationvsplayer.init;

import net.mcreator.animationvsplayer.client.renderer.CakeProjectileRenderer;
import net.mcreator.animationvsplayer.client.renderer.FlameProjectileRenderer;
import net.mcreator.animationvsplayer.client.renderer.LaserRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AnimationVsPlayerModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// CARVER uses the vanilla ThrownItemRenderer, which draws the entity as its item; the
		// other three use renderers of their own.
		event.registerEntityRenderer(AnimationVsPlayerModEntities.CARVER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AnimationVsPlayerModEntities.LASER.get(), LaserRenderer::new);
		event.registerEntityRenderer(AnimationVsPlayerModEntities.CAKE_PROJECTILE.get(), CakeProjectileRenderer::new);
		event.registerEntityRenderer(AnimationVsPlayerModEntities.FLAME_PROJECTILE.get(), FlameProjectileRenderer::new);
	}
}
