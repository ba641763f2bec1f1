/*
 * Presents StaffItemInfoRecipe entries in JEI under the title "Staff", with a purple staff item as
 * the icon. The background is a 90 by 54 pixel region cut from the top-left corner of TEXTURE.
 * Each recipe is laid out as two input slots filled from its ingredients at index 0 and 1.
 */
package net.mcreator.animationvsplayer.jei_recipes;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.mcreator.animationvsplayer.init.AnimationVsPlayerModItems;
import net.mcreator.animationvsplayer.init.AnimationVsPlayerModJeiPlugin;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class StaffItemInfoRecipeCategory implements IRecipeCategory<StaffItemInfoRecipe> {
    public static final ResourceLocation UID = new ResourceLocation("animation_vs_player", "staff_item_info");
    /**
     * The background region is cut from this texture, so the image must be at least 90 by 54
     * pixels.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("animation_vs_player", "textures/screens/" + "afgdf" + ".png");

    private final IDrawable background;
    private final IDrawable icon;

    public StaffItemInfoRecipeCategory(IGuiHelper helper) {
        this.background = helper.createDrawable(TEXTURE, 0, 0, 90, 54);
        this.icon = helper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(AnimationVsPlayerModItems.PURPLE_STAFF.get()));
    }


    public RecipeType<StaffItemInfoRecipe> getRecipeType() {
        // Returns the type object held by AnimationVsPlayerModJeiPlugin rather than
        // StaffItemInfoRecipe.Type.
        return AnimationVsPlayerModJeiPlugin.StaffItemInfo_Type;
    }

    public Component getTitle() {
        return Component.m_237113_("Staff");
    }

    public IDrawable getBackground() {
        return this.background;
    }

    public IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, StaffItemInfoRecipe recipe, IFocusGroup focuses) {
        // Slots sit at x 19 and 55 on row 19; reading index 1 requires at least two ingredients,
        // which the JSON path always gives, but a recipe read from the network with fewer entries
        // would throw here.
        builder.addSlot(RecipeIngredientRole.INPUT, 19, 19).addIngredients(recipe.m_7527_().get(0));
        builder.addSlot(RecipeIngredientRole.INPUT, 55, 19).addIngredients(recipe.m_7527_().get(1));
    }
}
