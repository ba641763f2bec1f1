/*
 * Builds the multi-line tooltip text for a staff from its item tag. It shows the display name of
 * the item whose registry id is stored under "block", then one section per ability, coloured with
 * section-sign formatting codes. An ability section is left out only when its tag string is
 * exactly "-", and the "Abilities:" header is left out only when all four are.
 */
package net.mcreator.animationvsplayer.procedures;

import java.util.Locale;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class StaffSpecialInformationProcedure {
    public static String execute(ItemStack itemstack) {
        // The id is lowercased with an English locale before the registry lookup, and the square
        // brackets that getDisplayName puts around the name are removed. A missing ability key
        // reads as an empty string, not "-", so its section still shows with empty text. Each
        // section shows the ability text and then its Cooldown and Damage strings as stored,
        // followed by a blank line.
        return ("\u00A7a" + "Current Item: " + "\u00A7f" + new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemstack.getOrCreateTag().getString("block").toLowerCase(Locale.ENGLISH)))).getDisplayName().getString().replace("[", "").replace("]", "") + "\n\n"
                + ((itemstack.getOrCreateTag().getString("abilityRight").equals("-") && itemstack.getOrCreateTag().getString("abilityLeft").equals("-") && itemstack.getOrCreateTag().getString("abilityHold").equals("-") && itemstack.getOrCreateTag().getString("abilityHit").equals("-")) ? ""
                        : ("\u00A7a" + "Abilities:" + "\n\n"))
                + (itemstack.getOrCreateTag().getString("abilityRight").equals("-") ? ""
                        : ("\u00A76" + "While right click:" + "\n" + "\u00A77" + itemstack.getOrCreateTag().getString("abilityRight") + "\n" + "\u00A78" + "Cooldown: " + "\u00A7e" + itemstack.getOrCreateTag().getString("abilityRightCooldown") + "\u00A78" + " - Damage: " + "\u00A7c" + itemstack.getOrCreateTag().getString("abilityRightDamage") + "\n\n"))
                + (itemstack.getOrCreateTag().getString("abilityLeft").equals("-") ? ""
                        : ("\u00A76" + "While left click:" + "\n" + "\u00A77" + itemstack.getOrCreateTag().getString("abilityLeft") + "\n" + "\u00A78" + "Cooldown: " + "\u00A7e" + itemstack.getOrCreateTag().getString("abilityLeftCooldown") + "\u00A78" + " - Damage: " + "\u00A7c" + itemstack.getOrCreateTag().getString("abilityLeftDamage") + "\n\n"))
                + (itemstack.getOrCreateTag().getString("abilityHold").equals("-") ? ""
                        : ("\u00A76" + "While held in hand:" + "\n" + "\u00A77" + itemstack.getOrCreateTag().getString("abilityHold") + "\n" + "\u00A78" + "Cooldown: " + "\u00A7e" + itemstack.getOrCreateTag().getString("abilityHoldCooldown") + "\u00A78" + " - Damage: " + "\u00A7c" + itemstack.getOrCreateTag().getString("abilityHoldDamage") + "\n\n"))
                + (itemstack.getOrCreateTag().getString("abilityHit").equals("-") ? ""
                        : ("\u00A76" + "While hit entity:" + "\n" + "\u00A77" + itemstack.getOrCreateTag().getString("abilityHit") + "\n" + "\u00A78" + "Cooldown: " + "\u00A7e" + itemstack.getOrCreateTag().getString("abilityHitCooldown") + "\u00A78" + " - Damage: " + "\u00A7c" + itemstack.getOrCreateTag().getString("abilityHitDamage") + "\n\n")));
    }
}
