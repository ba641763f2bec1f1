/*
 * Music disc item, stacking to one, whose sound is found by name at use time.
 */
package net.mcreator.animationvsplayer.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraftforge.registries.ForgeRegistries;

public class MusicDiscRushEItem extends RecordItem {
	public MusicDiscRushEItem() {
		// The supplier defers the lookup; 3380 ticks at 20 per second is 169 seconds.
		super(0, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("animation_vs_player:record.rush_e")), new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 3380);
	}
}
