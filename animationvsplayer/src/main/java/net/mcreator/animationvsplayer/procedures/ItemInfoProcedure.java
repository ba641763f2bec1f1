/*
 * Fills a stack's tag with twelve strings for the ability slots Right, Left, Hold and Hit, each
 * with a description, a cooldown and a damage entry. The "block" id in the tag chooses the data.
 * If its item is in the `animation_vs_player:staff_blocks` item tag, the client resource manager
 * loads a JSON file named after the id and Gson maps it onto `StaffInfo`; otherwise every key is
 * set to "-". `IOException` and `JsonParseException` are printed to standard error.
 */
package net.mcreator.animationvsplayer.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import net.mcreator.animationvsplayer.StaffInfo;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInfoProcedure {
  public static void execute(ItemStack itemStack) {
    try {
      String objectId = itemStack.m_41784_().m_128461_("block");
      // With `objectRegistry` "ns" and `objectName` "wand", the location becomes
      // `staff_info/ns/wand.json`, looked up under the `animation_vs_player` namespace.
      String objectName = new ResourceLocation(objectId).m_135815_();
      String objectRegistry = new ResourceLocation(objectId).m_135827_();
      String location = "staff_info/" + objectRegistry + "/" + objectName + ".json";

      // Check if the item is in the "animation_vs_player:staff_blocks" tag
      boolean isInTag = ForgeRegistries.ITEMS.tags()
          .getTag(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("animation_vs_player", "staff_blocks")))
          .contains(ForgeRegistries.ITEMS.getValue(new ResourceLocation(objectId)));

      if (isInTag) {
        ResourceManager resourceManager = Minecraft.m_91087_().m_91098_();
        // `m_213713_` returns an `Optional`, which is reduced here to the resource or null.
        Resource resource = resourceManager.m_213713_(new ResourceLocation("animation_vs_player", location)).orElse(null);
        StaffInfo staffInfo;
        // Try-with-resources closes the reader after Gson finishes. Parsing completes before any
        // tag key is written, so a `JsonParseException` leaves all twelve keys as they were.
        try (Reader reader = new InputStreamReader(resource.m_215507_())) {
          Gson gson = new Gson();
          staffInfo = gson.fromJson(reader, StaffInfo.class);
        }

        // Now send the Data via NBT
        itemStack.m_41784_().m_128359_("abilityRight", staffInfo.getDescription().getRight().getDescription());
        // Each slot follows the same pattern: the bare key holds the description, then the
        // `Cooldown` and `Damage` suffixed keys hold the values from the matching `StaffInfo`
        // part.
        itemStack.m_41784_().m_128359_("abilityRightCooldown", staffInfo.getDescription().getRight().getCooldown());
        itemStack.m_41784_().m_128359_("abilityRightDamage", staffInfo.getDescription().getRight().getDamage());

        itemStack.m_41784_().m_128359_("abilityLeft", staffInfo.getDescription().getLeft().getDescription());
        itemStack.m_41784_().m_128359_("abilityLeftCooldown", staffInfo.getDescription().getLeft().getCooldown());
        itemStack.m_41784_().m_128359_("abilityLeftDamage", staffInfo.getDescription().getLeft().getDamage());

        itemStack.m_41784_().m_128359_("abilityHold", staffInfo.getDescription().getHold().getDescription());
        itemStack.m_41784_().m_128359_("abilityHoldCooldown", staffInfo.getDescription().getHold().getCooldown());
        itemStack.m_41784_().m_128359_("abilityHoldDamage", staffInfo.getDescription().getHold().getDamage());

        itemStack.m_41784_().m_128359_("abilityHit", staffInfo.getDescription().getHit().getDescription());
        itemStack.m_41784_().m_128359_("abilityHitCooldown", staffInfo.getDescription().getHit().getCooldown());
        itemStack.m_41784_().m_128359_("abilityHitDamage", staffInfo.getDescription().getHit().getDamage());
      } else {
        // If the item is not in the tag, set all info values to "-"
        itemStack.m_41784_().m_128359_("abilityRight", "-");
        itemStack.m_41784_().m_128359_("abilityRightCooldown", "-");
        itemStack.m_41784_().m_128359_("abilityRightDamage", "-");

        itemStack.m_41784_().m_128359_("abilityLeft", "-");
        itemStack.m_41784_().m_128359_("abilityLeftCooldown", "-");
        itemStack.m_41784_().m_128359_("abilityLeftDamage", "-");

        itemStack.m_41784_().m_128359_("abilityHold", "-");
        itemStack.m_41784_().m_128359_("abilityHoldCooldown", "-");
        itemStack.m_41784_().m_128359_("abilityHoldDamage", "-");

        itemStack.m_41784_().m_128359_("abilityHit", "-");
        itemStack.m_41784_().m_128359_("abilityHitCooldown", "-");
        itemStack.m_41784_().m_128359_("abilityHitDamage", "-");
      }
    } catch (IOException | JsonParseException e) {
      // The message goes to `System.err` and the method returns normally, without writing further
      // keys.
      System.err.println("Failed to load staff info JSON: " + e.getMessage());
    }
  }
}
