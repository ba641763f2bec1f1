/*
 * Mod entry point. The constructor puts this instance on the Forge game event bus and hands each
 * deferred register to the mod event bus, including the two recipe registers declared here. The
 * class also owns the network channel, which gives out message ids in the order messages are
 * added. It also runs a delayed-work queue: queueServerWork adds entries only from server threads,
 * and the server tick handler counts each entry down once per tick and runs it when the count
 * reaches zero.
 */
package net.mcreator.animationvsplayer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModBlocks;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModEntities;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModItems;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModMenus;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModParticleTypes;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModSounds;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModTabs;
import net.mcreator.animationvsplayer.jei_recipes.StaffItemInfoRecipe;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("animation_vs_player")
public class AnimationVsPlayerMod {
	public static final String MODID = "animation_vs_player";
	public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, MODID);
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registries.f_256954_, MODID);
	/**
	 * The serializer and the recipe type share the id StaffItemInfoRecipe.Type.ID, one in each
	 * register, so the two entries pair up by name.
	 */
	public static final RegistryObject<RecipeSerializer<StaffItemInfoRecipe>> STAFF_ITEM_INFO_SERIALIZER = RECIPE_SERIALIZERS.register(StaffItemInfoRecipe.Type.ID, () -> StaffItemInfoRecipe.Serializer.INSTANCE);
	public static final RegistryObject<RecipeType<StaffItemInfoRecipe>> STAFF_ITEM_INFO_TYPE = RECIPE_TYPES.register(StaffItemInfoRecipe.Type.ID, () -> StaffItemInfoRecipe.Type.INSTANCE);

	/**
	 * Registering this object on the game bus is what lets the tick handler below receive server
	 * ticks.
	 */
	public AnimationVsPlayerMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// A DeferredRegister only creates its entries once it is registered on the mod bus, so a
		// register left out of this list never has its entries created.
		AnimationVsPlayerModSounds.REGISTRY.register(bus);
		AnimationVsPlayerModBlocks.REGISTRY.register(bus);
		AnimationVsPlayerModItems.REGISTRY.register(bus);
		AnimationVsPlayerModEntities.REGISTRY.register(bus);
		AnimationVsPlayerModTabs.REGISTRY.register(bus);
		AnimationVsPlayerModParticleTypes.REGISTRY.register(bus);
		AnimationVsPlayerModMenus.REGISTRY.register(bus);
		RECIPE_SERIALIZERS.register(bus);
		RECIPE_TYPES.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both acceptance checks compare against PROTOCOL_VERSION by equality, so a peer reporting any
	 * string other than "1" fails the check.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Ids go 0, 1, 2 in the order addNetworkMessage is called, so both sides must add their
	 * messages in the same order for the ids to match.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The message is registered under the current id before the counter moves on, so the first
		// message gets 0.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count, and that count is changed in place
	 * every tick.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Calls from threads outside the server thread group add nothing. A tick of 1 runs the action
	 * at the end of the next server tick. A tick of 0 or less never counts down to zero, so that
	 * action is never run.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Work is counted only in the END phase, so each entry loses exactly one per server tick.
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Due entries are collected during the countdown pass and run only after it finishes,
			// so a running action never takes part in the same pass.
			workQueue.forEach(work -> {
				// For example, an entry queued with 3 goes to 2, then 1, then 0, and is collected
				// on the third tick.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Entries are removed after they have run. Any work that an action queues while
			// running is not in the list, so it stays queued.
			workQueue.removeAll(actions);
		}
	}
}
