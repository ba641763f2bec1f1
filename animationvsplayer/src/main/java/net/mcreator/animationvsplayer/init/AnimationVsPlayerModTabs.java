/*
 * Declares two creative tabs for the mod and adds some of its items to vanilla tabs. Both tabs are
 * registered through one DeferredRegister. Each supplier builds a tab with a title key, an icon
 * supplier and a lambda that passes a fixed list of items and block items to tabData in display
 * order, and the second tab is ordered after the first. A MOD-bus listener for
 * BuildCreativeModeTabContentsEvent compares the key of the tab being built with four vanilla tab
 * keys and adds the matching extra entries, doing nothing for any other tab.
 */
package net.mcreator.animationvsplayer.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimationVsPlayerModTabs {
	/**
	 * Tabs are built from suppliers, so the item and block RegistryObjects used inside the
	 * builders are resolved with get() only when a tab is constructed, not at class load.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "animation_vs_player");
	/**
	 * The icon is given as a supplier, so its ItemStack is made when the icon is first asked for.
	 * Entries are listed as the four game icons first, then six blocks, each passed through
	 * m_5456_.
	 */
	public static final RegistryObject<CreativeModeTab> ALANS_PC = REGISTRY.register("alans_pc",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.animation_vs_player.alans_pc")).m_257737_(() -> new ItemStack(AnimationVsPlayerModItems.GAME_ICON.get()))

					.m_257501_((parameters, tabData) -> {
						tabData.m_246326_(AnimationVsPlayerModItems.GAME_ICON.get());
						tabData.m_246326_(AnimationVsPlayerModItems.GAME_ICON_CREATION.get());
						tabData.m_246326_(AnimationVsPlayerModItems.GAME_ICON_DESTRUCTION.get());
						tabData.m_246326_(AnimationVsPlayerModItems.GAME_ICON_MERGED.get());
						tabData.m_246326_(AnimationVsPlayerModBlocks.DESKTOP_FLOOR.get().m_5456_());
						tabData.m_246326_(AnimationVsPlayerModBlocks.DESKTOP_WALL.get().m_5456_());
						tabData.m_246326_(AnimationVsPlayerModBlocks.FILE_EXPLORER_FLOOR.get().m_5456_());
						tabData.m_246326_(AnimationVsPlayerModBlocks.FOLDER.get().m_5456_());
						tabData.m_246326_(AnimationVsPlayerModBlocks.FILE_DOCUMENT.get().m_5456_());
						tabData.m_246326_(AnimationVsPlayerModBlocks.FILE_IMAGE.get().m_5456_());
					}).m_257652_());
	/**
	 * withTabsBefore receives ALANS_PC's id, which places this tab after the first one. The seven
	 * staffs appear in the order written, purple first and lucky last.
	 */
	public static final RegistryObject<CreativeModeTab> STAFFS = REGISTRY.register("staffs",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.animation_vs_player.staffs")).m_257737_(() -> new ItemStack(AnimationVsPlayerModItems.PURPLE_STAFF.get()))

					.m_257501_((parameters, tabData) -> {
						tabData.m_246326_(AnimationVsPlayerModItems.PURPLE_STAFF.get());
						tabData.m_246326_(AnimationVsPlayerModItems.BLUE_STAFF.get());
						tabData.m_246326_(AnimationVsPlayerModItems.LIGHT_BLUE_STAFF.get());
						tabData.m_246326_(AnimationVsPlayerModItems.GREY_STAFF.get());
						tabData.m_246326_(AnimationVsPlayerModItems.BLACK_STAFF.get());
						tabData.m_246326_(AnimationVsPlayerModItems.PINK_STAFF.get());
						tabData.m_246326_(AnimationVsPlayerModItems.LUCKY_STAFF.get());
					}).withTabsBefore(ALANS_PC.getId()).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The tab key is compared by identity with the vanilla constants, and only the first
		// matching branch runs. Each event therefore adds at most one group, for example all six
		// music discs when the second key matches.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(AnimationVsPlayerModItems.MYSTICAL_ROD.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(AnimationVsPlayerModItems.MUSIC_DISC_JAZZY_NOTE_BLOCKS.get());
			tabData.m_246326_(AnimationVsPlayerModItems.MUSIC_DISC_GREENS_JAM.get());
			tabData.m_246326_(AnimationVsPlayerModItems.MUSIC_DISC_NOTE_BLOCK_BATTLE.get());
			tabData.m_246326_(AnimationVsPlayerModItems.MUSIC_DISC_RHAPSODY_IN_BLUE.get());
			tabData.m_246326_(AnimationVsPlayerModItems.MUSIC_DISC_FLIGHT_OF_THE_BUMBLEBEE.get());
			tabData.m_246326_(AnimationVsPlayerModItems.MUSIC_DISC_RUSH_E.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			tabData.m_246326_(AnimationVsPlayerModItems.SPLATTED_CAKE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256776_) {
			// CAKE_ICING is a block, so like the blocks in ALANS_PC it goes through m_5456_ before
			// being passed.
			tabData.m_246326_(AnimationVsPlayerModBlocks.CAKE_ICING.get().m_5456_());
		}
	}
}
