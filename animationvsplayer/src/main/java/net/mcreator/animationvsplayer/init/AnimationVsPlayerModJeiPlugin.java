package net.mcreator.animationvsplayer.init;

import java.util.List;
import java.util.Objects;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.mcreator.animationvsplayer.jei_recipes.StaffItemInfoRecipe;
import net.mcreator.animationvsplayer.jei_recipes.StaffItemInfoRecipeCategory;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;

@JeiPlugin
public class AnimationVsPlayerModJeiPlugin implements IModPlugin {

    /**
     * This one instance is shared by recipe registration and every catalyst, so all of them point
     * at the same category UID.
     */
    public static RecipeType<StaffItemInfoRecipe> StaffItemInfo_Type = new RecipeType<>(StaffItemInfoRecipeCategory.UID, StaffItemInfoRecipe.class);


    @Override
    public ResourceLocation getPluginUid() {
        // The namespace matches the mod id used by the registries.
        return new ResourceLocation("animation_vs_player:jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new StaffItemInfoRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes are read from the client level. requireNonNull throws a NullPointerException if
        // no level is loaded when this is called.
        ClientLevel world = Objects.requireNonNull(Minecraft.m_91087_().f_91073_);

        // Get a list of each recipe of the specific type
        // (which is type of recipe we check for in the vanilla jei recipe category class)
        RecipeManager recipeManager = world.m_7465_();

        // If no recipes of this type are loaded, an empty list is registered and the category has
        // no entries.
        List<StaffItemInfoRecipe> StaffItemInfoRecipes = recipeManager.m_44013_(StaffItemInfoRecipe.Type.INSTANCE);
        // And finally, register the recipes under the custom recipe type.
        registration.addRecipes(StaffItemInfo_Type, StaffItemInfoRecipes);
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Add each staff as a catalyst to the category using our recipe type which
        // specifies that anything using this custom type is being put there.
        registration.addRecipeCatalyst(new ItemStack(AnimationVsPlayerModItems.PURPLE_STAFF.get()), StaffItemInfo_Type);
        // Each staff is listed separately, so a new staff item needs its own line here to show as
        // a catalyst.
        registration.addRecipeCatalyst(new ItemStack(AnimationVsPlayerModItems.BLUE_STAFF.get()), StaffItemInfo_Type);
        registration.addRecipeCatalyst(new ItemStack(AnimationVsPlayerModItems.LIGHT_BLUE_STAFF.get()), StaffItemInfo_Type);
        registration.addRecipeCatalyst(new ItemStack(AnimationVsPlayerModItems.GREY_STAFF.get()), StaffItemInfo_Type);
        registration.addRecipeCatalyst(new ItemStack(AnimationVsPlayerModItems.BLACK_STAFF.get()), StaffItemInfo_Type);
        registration.addRecipeCatalyst(new ItemStack(AnimationVsPlayerModItems.PINK_STAFF.get()), StaffItemInfo_Type);
        registration.addRecipeCatalyst(new ItemStack(AnimationVsPlayerModItems.LUCKY_STAFF.get()), StaffItemInfo_Type);
    }
}
