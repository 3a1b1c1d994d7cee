// Stand-in for Minecraft/NeoForge: EntityRenderersEvent, registration of model layers and entity renderers.
package net.neoforged.neoforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Only layer-definition and renderer registration exist here, while NeoForge also has events for
 * adding render layers and skull models.
 */
public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
	protected EntityRenderersEvent() {
	}

	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new LinkedHashMap<>();

		public RegisterLayerDefinitions() {
		}

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			definitions.put(layerLocation, supplier);
		}

		/** For the host: how many layers are registered. */
		public int layerCount() {
			return definitions.size();
		}

		/** For the host: the registered layers, each built from its supplier, ready to bake. */
		public EntityModelSet createModelSet() {
			Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
			definitions.forEach((location, supplier) -> roots.put(location, supplier.get()));
			return new EntityModelSet(roots);
		}
	}

	/**
	 * Only entity renderers can be registered here, while NeoForge's event also takes block entity
	 * renderers.
	 */
	public static class RegisterRenderers extends EntityRenderersEvent {
		public RegisterRenderers() {
		}

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> entityRendererProvider) {
			EntityRenderers.register(entityType, entityRendererProvider);
		}
	}
}
