/*
 * Registers three menu types in the animation_vs_player namespace through a deferred register.
 * IForgeMenuType.create wraps each menu's constructor reference so the client can build the menu
 * from a window id, the inventory and extra data sent from the server. AnimationVsPlayerModScreens
 * binds AFGDF to its screen.
 */
package net.mcreator.animationvsplayer.init;

import net.mcreator.animationvsplayer.world.inventory.AfgdfMenu;
import net.mcreator.animationvsplayer.world.inventory.OpenFolderMenu;
import net.mcreator.animationvsplayer.world.inventory.OpenImageMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnimationVsPlayerModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "animation_vs_player");
	public static final RegistryObject<MenuType<AfgdfMenu>> AFGDF = REGISTRY.register("afgdf", () -> IForgeMenuType.create(AfgdfMenu::new));
	public static final RegistryObject<MenuType<OpenFolderMenu>> OPEN_FOLDER = REGISTRY.register("open_folder", () -> IForgeMenuType.create(OpenFolderMenu::new));
	public static final RegistryObject<MenuType<OpenImageMenu>> OPEN_IMAGE = REGISTRY.register("open_image", () -> IForgeMenuType.create(OpenImageMenu::new));
}
