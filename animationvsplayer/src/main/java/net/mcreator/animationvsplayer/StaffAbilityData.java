/*
 * Read-only holder of one ability's description, damage and cooldown, all kept as strings rather
 * than numbers.
 */
package net.mcreator.animationvsplayer;

public class StaffAbilityData {
    String description;
    String damage;
    String cooldown;

    public String getDescription() {
        return description;
    }
    public String getDamage() {
        return damage;
    }
    public String getCooldown() {
        return cooldown;
    }
}
