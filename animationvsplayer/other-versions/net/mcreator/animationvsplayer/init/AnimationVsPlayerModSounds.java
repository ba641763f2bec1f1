/*
 * Registers twelve sound events in the animation_vs_player namespace through a deferred register:
 * six staff action sounds and six record sounds. Each supplier builds a SoundEvent from a
 * ResourceLocation whose path is the same as its registration name, so the registry id and the
 * sound's own location match. These objects hold values only after the register is hooked to the
 * mod event bus and the registry event has run.
 */
package net.mcreator.animationvsplayer.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnimationVsPlayerModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "animation_vs_player");
	/**
	 * The dotted text is a single path, so this gives animation_vs_player:item.staff.bash; the
	 * client's sound definitions are looked up by that same id, and renaming one side alone breaks
	 * the link.
	 */
	public static final RegistryObject<SoundEvent> ITEM_STAFF_BASH = REGISTRY.register("item.staff.bash", () -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "item.staff.bash")));
	public static final RegistryObject<SoundEvent> ITEM_STAFF_PLACE_BLOCK = REGISTRY.register("item.staff.place_block",
			() -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "item.staff.place_block")));
	public static final RegistryObject<SoundEvent> ITEM_STAFF_ACTIVATE = REGISTRY.register("item.staff.activate", () -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "item.staff.activate")));
	public static final RegistryObject<SoundEvent> ITEM_STAFF_DEACTIVATE = REGISTRY.register("item.staff.deactivate",
			() -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "item.staff.deactivate")));
	public static final RegistryObject<SoundEvent> ITEM_STAFF_SELECT = REGISTRY.register("item.staff.select", () -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "item.staff.select")));
	public static final RegistryObject<SoundEvent> ITEM_STAFF_USE = REGISTRY.register("item.staff.use", () -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "item.staff.use")));
	/**
	 * Record sounds follow the pattern record.<name>, parallel to the music_disc_<name> item names
	 * in AnimationVsPlayerModItems.
	 */
	public static final RegistryObject<SoundEvent> RECORD_JAZZY_NOTE_BLOCKS = REGISTRY.register("record.jazzy_note_blocks", () -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "record.jazzy_note_blocks")));
	public static final RegistryObject<SoundEvent> RECORD_GREENS_JAM = REGISTRY.register("record.greens_jam", () -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "record.greens_jam")));
	public static final RegistryObject<SoundEvent> RECORD_NOTE_BLOCK_BATTLE = REGISTRY.register("record.note_block_battle", () -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "record.note_block_battle")));
	public static final RegistryObject<SoundEvent> RECORD_RHAPSODY_IN_BLUE = REGISTRY.register("record.rhapsody_in_blue", () -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "record.rhapsody_in_blue")));
	public static final RegistryObject<SoundEvent> RECORD_FLIGHT_OF_THE_BUMBLEBEE = REGISTRY.register("record.flight_of_the_bumblebee",
			() -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "record.flight_of_the_bumblebee")));
	public static final RegistryObject<SoundEvent> RECORD_RUSH_E = REGISTRY.register("record.rush_e", () -> SoundEvent.m_262824_(new ResourceLocation("animation_vs_player", "record.rush_e")));
}
