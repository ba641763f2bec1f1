/*
 * Rare music disc limited to one per stack, bound to a named sound in the Forge registry.
 */
package net.mcreator.animationvsplayer.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscNoteBlockBattleItem extends RecordItem {
	public MusicDiscNoteBlockBattleItem() {
		// The sound is looked up through the supplier when used; 1940 ticks at 20 per second is 97
		// seconds.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:record.note_block_battle")), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 1940);
	}
}
