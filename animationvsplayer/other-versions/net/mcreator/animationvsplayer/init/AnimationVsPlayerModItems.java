/*
 * Registers the mod's fourteen items (seven staffs, the mystical rod and six music discs) in the
 * animation_vs_player namespace through a deferred register. On the client it then gives each of
 * the seven staffs a per-stack numeric model property. The register holds only suppliers, and each
 * item is built when the register has been hooked to the mod event bus and the registry event
 * fires. The client setup handler calls get() on these objects, so it depends on that registration
 * having finished first. Dist.CLIENT limits only the automatic event subscription; the static
 * fields are still reachable from common code.
 */
package net.mcreator.animationvsplayer.init;

import net.mcreator.animationvsplayer.item.BlackStaffItem;
import net.mcreator.animationvsplayer.item.BlueStaffItem;
import net.mcreator.animationvsplayer.item.GreyStaffItem;
import net.mcreator.animationvsplayer.item.LightBlueStaffItem;
import net.mcreator.animationvsplayer.item.LuckyStaffItem;
import net.mcreator.animationvsplayer.item.MusicDiscFlightOfTheBumblebeeItem;
import net.mcreator.animationvsplayer.item.MusicDiscGreensJamItem;
import net.mcreator.animationvsplayer.item.MusicDiscJazzyNoteBlocksItem;
import net.mcreator.animationvsplayer.item.MusicDiscNoteBlockBattleItem;
import net.mcreator.animationvsplayer.item.MusicDiscRhapsodyInBlueItem;
import net.mcreator.animationvsplayer.item.MusicDiscRushEItem;
import net.mcreator.animationvsplayer.item.MysticalRodItem;
import net.mcreator.animationvsplayer.item.PinkStaffItem;
import net.mcreator.animationvsplayer.item.PurpleStaffItem;
import net.mcreator.animationvsplayer.procedures.CurrentBlockProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AnimationVsPlayerModItems {
	/**
	 * Each registration name below becomes the path of the item id, so purple_staff gives
	 * animation_vs_player:purple_staff.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "animation_vs_player");
	/**
	 * The supplier builds a fresh item instance once, when the registry event runs; before then
	 * PURPLE_STAFF holds no value and get() cannot return an item.
	 */
	public static final RegistryObject<Item> PURPLE_STAFF = REGISTRY.register("purple_staff", () -> new PurpleStaffItem());
	public static final RegistryObject<Item> BLUE_STAFF = REGISTRY.register("blue_staff", () -> new BlueStaffItem());
	public static final RegistryObject<Item> LIGHT_BLUE_STAFF = REGISTRY.register("light_blue_staff", () -> new LightBlueStaffItem());
	public static final RegistryObject<Item> GREY_STAFF = REGISTRY.register("grey_staff", () -> new GreyStaffItem());
	public static final RegistryObject<Item> BLACK_STAFF = REGISTRY.register("black_staff", () -> new BlackStaffItem());
	public static final RegistryObject<Item> PINK_STAFF = REGISTRY.register("pink_staff", () -> new PinkStaffItem());
	public static final RegistryObject<Item> LUCKY_STAFF = REGISTRY.register("lucky_staff", () -> new LuckyStaffItem());
	public static final RegistryObject<Item> MYSTICAL_ROD = REGISTRY.register("mystical_rod", () -> new MysticalRodItem());
	/**
	 * The disc items and the rod get no model property in clientLoad; the property is registered
	 * only for the seven staffs.
	 */
	public static final RegistryObject<Item> MUSIC_DISC_JAZZY_NOTE_BLOCKS = REGISTRY.register("music_disc_jazzy_note_blocks", () -> new MusicDiscJazzyNoteBlocksItem());
	public static final RegistryObject<Item> MUSIC_DISC_GREENS_JAM = REGISTRY.register("music_disc_greens_jam", () -> new MusicDiscGreensJamItem());
	public static final RegistryObject<Item> MUSIC_DISC_NOTE_BLOCK_BATTLE = REGISTRY.register("music_disc_note_block_battle", () -> new MusicDiscNoteBlockBattleItem());
	public static final RegistryObject<Item> MUSIC_DISC_RHAPSODY_IN_BLUE = REGISTRY.register("music_disc_rhapsody_in_blue", () -> new MusicDiscRhapsodyInBlueItem());
	public static final RegistryObject<Item> MUSIC_DISC_FLIGHT_OF_THE_BUMBLEBEE = REGISTRY.register("music_disc_flight_of_the_bumblebee", () -> new MusicDiscFlightOfTheBumblebeeItem());
	public static final RegistryObject<Item> MUSIC_DISC_RUSH_E = REGISTRY.register("music_disc_rush_e", () -> new MusicDiscRushEItem());

	/**
	 * Runs once during client setup; the Dist.CLIENT filter on the class keeps it off dedicated
	 * servers, where the client-only ItemProperties class is absent.
	 */
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the body later on the main thread instead of on the parallel worker
		// thread that dispatches this setup event.
		event.enqueueWork(() -> {
			// Each staff gets its own property id, <name>_staff_current_block, and its value is
			// the number CurrentBlockProviderProcedure returns for the stack, cast to float. The
			// world, entity and id parameters are ignored, so the value depends on the stack
			// alone: a result of 3 becomes 3.0f, and model overrides can match on it.
			ItemProperties.register(PURPLE_STAFF.get(), new ResourceLocation("animation_vs_player:purple_staff_current_block"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CurrentBlockProviderProcedure.execute(itemStackToRender));
			ItemProperties.register(BLUE_STAFF.get(), new ResourceLocation("animation_vs_player:blue_staff_current_block"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CurrentBlockProviderProcedure.execute(itemStackToRender));
			ItemProperties.register(LIGHT_BLUE_STAFF.get(), new ResourceLocation("animation_vs_player:light_blue_staff_current_block"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CurrentBlockProviderProcedure.execute(itemStackToRender));
			ItemProperties.register(GREY_STAFF.get(), new ResourceLocation("animation_vs_player:grey_staff_current_block"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CurrentBlockProviderProcedure.execute(itemStackToRender));
			ItemProperties.register(BLACK_STAFF.get(), new ResourceLocation("animation_vs_player:black_staff_current_block"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CurrentBlockProviderProcedure.execute(itemStackToRender));
			ItemProperties.register(PINK_STAFF.get(), new ResourceLocation("animation_vs_player:pink_staff_current_block"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CurrentBlockProviderProcedure.execute(itemStackToRender));
			// A new staff needs its own registration like this one; without it, no property exists
			// for its model to read.
			ItemProperties.register(LUCKY_STAFF.get(), new ResourceLocation("animation_vs_player:lucky_staff_current_block"),
					(itemStackToRender, clientWorld, entity, itemEntityId) -> (float) CurrentBlockProviderProcedure.execute(itemStackToRender));
		});
	}
}
