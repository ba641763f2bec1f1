/*
 * Declares the mod's items on a Forge DeferredRegister: seven staffs and a fake variant of each,
 * game icons, a rod, music discs, a cake item and block items. Block items are built by the block
 * helpers from the RegistryObjects of AnimationVsPlayerModBlocks and take their registry names
 * from the block ids. On the client, clientLoad then attaches an item property to each of the
 * seven real staffs, whose value comes from CurrentBlockProviderProcedure, so their item models
 * can switch on it. The staff entries must already be registered when clientLoad's queued work
 * calls get() on them.
 */
package net.mcreator.animationvsplayer.init;

import net.mcreator.animationvsplayer.item.BlackStaffFakeItem;
import net.mcreator.animationvsplayer.item.BlackStaffItem;
import net.mcreator.animationvsplayer.item.BlueStaffFakeItem;
import net.mcreator.animationvsplayer.item.BlueStaffItem;
import net.mcreator.animationvsplayer.item.GameIconCreationItem;
import net.mcreator.animationvsplayer.item.GameIconDestructionItem;
import net.mcreator.animationvsplayer.item.GameIconItem;
import net.mcreator.animationvsplayer.item.GameIconMergedItem;
import net.mcreator.animationvsplayer.item.GreyStaffFakeItem;
import net.mcreator.animationvsplayer.item.GreyStaffItem;
import net.mcreator.animationvsplayer.item.LightBlueStaffFakeItem;
import net.mcreator.animationvsplayer.item.LightBlueStaffItem;
import net.mcreator.animationvsplayer.item.LuckyStaffFakeItem;
import net.mcreator.animationvsplayer.item.LuckyStaffItem;
import net.mcreator.animationvsplayer.item.MusicDiscFlightOfTheBumblebeeItem;
import net.mcreator.animationvsplayer.item.MusicDiscGreensJamItem;
import net.mcreator.animationvsplayer.item.MusicDiscJazzyNoteBlocksItem;
import net.mcreator.animationvsplayer.item.MusicDiscNoteBlockBattleItem;
import net.mcreator.animationvsplayer.item.MusicDiscRhapsodyInBlueItem;
import net.mcreator.animationvsplayer.item.MusicDiscRushEItem;
import net.mcreator.animationvsplayer.item.MysticalRodItem;
import net.mcreator.animationvsplayer.item.PinkStaffFakeItem;
import net.mcreator.animationvsplayer.item.PinkStaffItem;
import net.mcreator.animationvsplayer.item.PurpleStaffFakeItem;
import net.mcreator.animationvsplayer.item.PurpleStaffItem;
import net.mcreator.animationvsplayer.item.SplattedCakeItem;
import net.mcreator.animationvsplayer.procedures.CurrentBlockProviderProcedure;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AnimationVsPlayerModItems {
	/**
	 * Uses the same namespace as the block register; block items reuse the block's path, so the
	 * shared namespace is what makes item and block ids match.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "animation_vs_player");
	public static final RegistryObject<Item> PURPLE_STAFF = REGISTRY.register("purple_staff", PurpleStaffItem::new);
	public static final RegistryObject<Item> BLUE_STAFF = REGISTRY.register("blue_staff", BlueStaffItem::new);
	public static final RegistryObject<Item> LIGHT_BLUE_STAFF = REGISTRY.register("light_blue_staff", LightBlueStaffItem::new);
	public static final RegistryObject<Item> GREY_STAFF = REGISTRY.register("grey_staff", GreyStaffItem::new);
	public static final RegistryObject<Item> BLACK_STAFF = REGISTRY.register("black_staff", BlackStaffItem::new);
	public static final RegistryObject<Item> PINK_STAFF = REGISTRY.register("pink_staff", PinkStaffItem::new);
	public static final RegistryObject<Item> LUCKY_STAFF = REGISTRY.register("lucky_staff", LuckyStaffItem::new);
	public static final RegistryObject<Item> MYSTICAL_ROD = REGISTRY.register("mystical_rod", MysticalRodItem::new);
	public static final RegistryObject<Item> GAME_ICON_CREATION = REGISTRY.register("game_icon_creation", GameIconCreationItem::new);
	public static final RegistryObject<Item> GAME_ICON_DESTRUCTION = REGISTRY.register("game_icon_destruction", GameIconDestructionItem::new);
	public static final RegistryObject<Item> GAME_ICON_MERGED = REGISTRY.register("game_icon_merged", GameIconMergedItem::new);
	public static final RegistryObject<Item> GAME_ICON = REGISTRY.register("game_icon", GameIconItem::new);
	/**
	 * Block items start here. Each one goes through block(RegistryObject) and is registered under
	 * the block's path, e.g. BLACK_HOLE becomes animation_vs_player:black_hole.
	 */
	public static final RegistryObject<Item> BLACK_HOLE = block(AnimationVsPlayerModBlocks.BLACK_HOLE);
	public static final RegistryObject<Item> DESKTOP_FLOOR = block(AnimationVsPlayerModBlocks.DESKTOP_FLOOR);
	public static final RegistryObject<Item> FILE_EXPLORER_FLOOR = block(AnimationVsPlayerModBlocks.FILE_EXPLORER_FLOOR);
	public static final RegistryObject<Item> FOLDER = block(AnimationVsPlayerModBlocks.FOLDER);
	public static final RegistryObject<Item> FILE_DOCUMENT = block(AnimationVsPlayerModBlocks.FILE_DOCUMENT);
	public static final RegistryObject<Item> FILE_IMAGE = block(AnimationVsPlayerModBlocks.FILE_IMAGE);
	public static final RegistryObject<Item> DESKTOP_WALL = block(AnimationVsPlayerModBlocks.DESKTOP_WALL);
	public static final RegistryObject<Item> MINECRAFT_APP = block(AnimationVsPlayerModBlocks.MINECRAFT_APP);
	public static final RegistryObject<Item> MUSIC_DISC_JAZZY_NOTE_BLOCKS = REGISTRY.register("music_disc_jazzy_note_blocks", MusicDiscJazzyNoteBlocksItem::new);
	public static final RegistryObject<Item> MUSIC_DISC_GREENS_JAM = REGISTRY.register("music_disc_greens_jam", MusicDiscGreensJamItem::new);
	public static final RegistryObject<Item> MUSIC_DISC_NOTE_BLOCK_BATTLE = REGISTRY.register("music_disc_note_block_battle", MusicDiscNoteBlockBattleItem::new);
	public static final RegistryObject<Item> MUSIC_DISC_RHAPSODY_IN_BLUE = REGISTRY.register("music_disc_rhapsody_in_blue", MusicDiscRhapsodyInBlueItem::new);
	public static final RegistryObject<Item> MUSIC_DISC_FLIGHT_OF_THE_BUMBLEBEE = REGISTRY.register("music_disc_flight_of_the_bumblebee", MusicDiscFlightOfTheBumblebeeItem::new);
	public static final RegistryObject<Item> MUSIC_DISC_RUSH_E = REGISTRY.register("music_disc_rush_e", MusicDiscRushEItem::new);
	/**
	 * The fake staffs are left out of clientLoad, so no current_block property is registered for
	 * them.
	 */
	public static final RegistryObject<Item> PURPLE_STAFF_FAKE = REGISTRY.register("purple_staff_fake", PurpleStaffFakeItem::new);
	public static final RegistryObject<Item> BLUE_STAFF_FAKE = REGISTRY.register("blue_staff_fake", BlueStaffFakeItem::new);
	public static final RegistryObject<Item> BLACK_STAFF_FAKE = REGISTRY.register("black_staff_fake", BlackStaffFakeItem::new);
	public static final RegistryObject<Item> GREY_STAFF_FAKE = REGISTRY.register("grey_staff_fake", GreyStaffFakeItem::new);
	public static final RegistryObject<Item> LIGHT_BLUE_STAFF_FAKE = REGISTRY.register("light_blue_staff_fake", LightBlueStaffFakeItem::new);
	public static final RegistryObject<Item> PINK_STAFF_FAKE = REGISTRY.register("pink_staff_fake", PinkStaffFakeItem::new);
	public static final RegistryObject<Item> LUCKY_STAFF_FAKE = REGISTRY.register("lucky_staff_fake", LuckyStaffFakeItem::new);
	public static final RegistryObject<Item> SPLATTED_CAKE = REGISTRY.register("splatted_cake", SplattedCakeItem::new);
	/**
	 * Declared after the discs and fake staffs, so this block item is added to the register after
	 * them.
	 */
	public static final RegistryObject<Item> CAKE_ICING = block(AnimationVsPlayerModBlocks.CAKE_ICING);

	/**
	 * Shorthand that gives each block item its own fresh, unchanged Item.Properties, so no two
	 * block items share a properties object.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Registers a BlockItem named after the path that m_135815_ gives for the block's id. getId()
	 * is known before the block exists, so this can run while the class initializes.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// block.get() sits inside the supplier, so the block is looked up only when the item
		// register fires; calling it during class initialization would fail, because the block is
		// not present yet.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}

	/**
	 * Runs once on the client during setup. The body goes through enqueueWork so that
	 * ItemProperties.register runs on the main thread, not on the parallel setup thread that
	 * delivers this event.
	 */
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void clientLoad(FMLClientSetupEvent event) {
		event.enqueueWork(() -> {
			// Each staff gets a property under its own name, e.g.
			// animation_vs_player:purple_staff_current_block. The value is
			// CurrentBlockProviderProcedure.execute for the stack being drawn, cast to float. The
			// world, entity and id arguments are ignored, so the value depends on the stack alone.
			ItemProperties.register(PURPLE_STAFF.get(), new ResourceLocation("animation_vs_player:purple_staff_current_block"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
                return (float) CurrentBlockProviderProcedure.execute(itemStackToRender);
            });
			// The same pattern repeats for the remaining six staffs. A new staff needs its own
			// entry with a distinct property name, or no current_block property exists for it.
			ItemProperties.register(BLUE_STAFF.get(), new ResourceLocation("animation_vs_player:blue_staff_current_block"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
                return (float) CurrentBlockProviderProcedure.execute(itemStackToRender);
            });
			ItemProperties.register(LIGHT_BLUE_STAFF.get(), new ResourceLocation("animation_vs_player:light_blue_staff_current_block"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
                return (float) CurrentBlockProviderProcedure.execute(itemStackToRender);
            });
			ItemProperties.register(GREY_STAFF.get(), new ResourceLocation("animation_vs_player:grey_staff_current_block"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
                return (float) CurrentBlockProviderProcedure.execute(itemStackToRender);
            });
			ItemProperties.register(BLACK_STAFF.get(), new ResourceLocation("animation_vs_player:black_staff_current_block"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
                return (float) CurrentBlockProviderProcedure.execute(itemStackToRender);
            });
			ItemProperties.register(PINK_STAFF.get(), new ResourceLocation("animation_vs_player:pink_staff_current_block"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
                return (float) CurrentBlockProviderProcedure.execute(itemStackToRender);
            });
			ItemProperties.register(LUCKY_STAFF.get(), new ResourceLocation("animation_vs_player:lucky_staff_current_block"), (itemStackToRender, clientWorld, entity, itemEntityId) -> {
                return (float) CurrentBlockProviderProcedure.execute(itemStackToRender);
            });
		});
	}
}
