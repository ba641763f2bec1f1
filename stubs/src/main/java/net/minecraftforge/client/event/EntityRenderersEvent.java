// Stand-in for Forge's EntityRenderersEvent: client mod-bus events that collect entity renderer providers, model layer definitions and extra player layers.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
			renderers.put(entityType, provider);
		}

		// host: what was registered, to build the renderers from
		public Map<EntityType<?>, EntityRendererProvider<?>> getRenderers() {
			return Collections.unmodifiableMap(renderers);
		}
	}

	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			layers.put(layerLocation, supplier);
		}

		// host: what was registered, to bake the models from
		public Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayerDefinitions() {
			return Collections.unmodifiableMap(layers);
		}
	}

	// after the renderers are built: mods add layers to them (the player skins "default" and "slim")
	public static class AddLayers extends EntityRenderersEvent {
		private final Map<String, PlayerRenderer> skins;
		private final EntityModelSet entityModels;

		public AddLayers(Map<String, PlayerRenderer> skins, EntityModelSet entityModels) {
			this.skins = skins;
			this.entityModels = entityModels;
		}

		@Nullable
		public PlayerRenderer getSkin(String skinName) {
			return skins.get(skinName);
		}

		public EntityModelSet getEntityModels() {
			return entityModels;
		}
	}
}
