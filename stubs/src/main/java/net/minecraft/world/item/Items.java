// Stand-in for Minecraft's Items: the vanilla items (not block items) the files name, registered by the bootstrap.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	// egg
	public static final Item f_42521_ = new Item(new Item.Properties().m_41487_(16));

	private static boolean registered;

	// host: Bootstrap registers these under their vanilla ids (block items come with the blocks)
	public static synchronized void bootstrap() {
		if (registered)
			return;
		registered = true;
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "egg"), f_42521_);
		// an item that no staff takes, to try the staff with
		ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", "diamond"), new Item(new Item.Properties()));
	}
}
