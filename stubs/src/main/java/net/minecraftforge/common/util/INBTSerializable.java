// Stand-in for Forge's INBTSerializable: something that saves itself to an NBT tag and loads back from one.
package net.minecraftforge.common.util;

import net.minecraft.nbt.Tag;

public interface INBTSerializable<T extends Tag> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
