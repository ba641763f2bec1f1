/*
 * Declares the mod's blocks on a Forge DeferredRegister under the animation_vs_player namespace.
 * Each constant pairs a registry name with a constructor reference. The constructor runs only when
 * the register fires, and get() on a constant returns the block only after that.
 * AnimationVsPlayerModItems builds its block items from these constants, so renaming or removing
 * an entry here changes the matching item id.
 */
package net.mcreator.animationvsplayer.init;

import net.mcreator.animationvsplayer.block.AlansComputerPortalBlock;
import net.mcreator.animationvsplayer.block.BlackHoleBlock;
import net.mcreator.animationvsplayer.block.CakeIcingBlock;
import net.mcreator.animationvsplayer.block.DesktopFloorBlock;
import net.mcreator.animationvsplayer.block.DesktopWallBlock;
import net.mcreator.animationvsplayer.block.FileDocumentBlock;
import net.mcreator.animationvsplayer.block.FileExplorerFloorBlock;
import net.mcreator.animationvsplayer.block.FileImageBlock;
import net.mcreator.animationvsplayer.block.FolderBlock;
import net.mcreator.animationvsplayer.block.MinecraftAppBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnimationVsPlayerModBlocks {
	/**
	 * The register must be attached to the mod event bus before any of these entries become real
	 * blocks; the namespace is shared with the item register so block and block-item ids line up.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "animation_vs_player");
	/**
	 * Each name becomes the id path, e.g. black_hole becomes animation_vs_player:black_hole;
	 * registering the same name twice on this register fails at once.
	 */
	public static final RegistryObject<Block> BLACK_HOLE = REGISTRY.register("black_hole", BlackHoleBlock::new);
	public static final RegistryObject<Block> DESKTOP_FLOOR = REGISTRY.register("desktop_floor", DesktopFloorBlock::new);
	public static final RegistryObject<Block> ALANS_COMPUTER_PORTAL = REGISTRY.register("alans_computer_portal", AlansComputerPortalBlock::new);
	public static final RegistryObject<Block> FILE_EXPLORER_FLOOR = REGISTRY.register("file_explorer_floor", FileExplorerFloorBlock::new);
	public static final RegistryObject<Block> FOLDER = REGISTRY.register("folder", FolderBlock::new);
	public static final RegistryObject<Block> FILE_DOCUMENT = REGISTRY.register("file_document", FileDocumentBlock::new);
	public static final RegistryObject<Block> FILE_IMAGE = REGISTRY.register("file_image", FileImageBlock::new);
	public static final RegistryObject<Block> DESKTOP_WALL = REGISTRY.register("desktop_wall", DesktopWallBlock::new);
	public static final RegistryObject<Block> MINECRAFT_APP = REGISTRY.register("minecraft_app", MinecraftAppBlock::new);
	public static final RegistryObject<Block> CAKE_ICING = REGISTRY.register("cake_icing", CakeIcingBlock::new);
}
