/*
 * Plain data holder for one staff's description: one Ability per input (right, left, hold, hit),
 * each holding description, damage and cooldown as text.
 */
package net.mcreator.animationvsplayer.data;

public class StaffInfo {
    public static class Description {
        public Ability ability_right;
        public Ability ability_left;
        public Ability ability_hold;
        public Ability ability_hit;
    }

    public static class Ability {
        public String description;
        public String damage;
        public String cooldown;
    }

    public Description description;

}
