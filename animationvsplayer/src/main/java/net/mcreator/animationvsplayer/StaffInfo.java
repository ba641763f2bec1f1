/*
 * Groups one StaffAbilityData for each trigger (right, left, hold and hit) inside a nested
 * Description for a single staff. The class has no setters, so its values must be filled from
 * outside it.
 */
package net.mcreator.animationvsplayer;

public class StaffInfo {
    /**
     * Stays null unless assigned from outside, since this class never sets it.
     */
    private Description description;

    public Description getDescription() {
        return description;
    }

    public static class Description {
        private StaffAbilityData ability_right;
        private StaffAbilityData ability_left;
        private StaffAbilityData ability_hold;
        private StaffAbilityData ability_hit;

        public StaffAbilityData getRight() {
            return ability_right;
        }
        public StaffAbilityData getLeft() {
            return ability_left;
        }
        public StaffAbilityData getHold() {
            return ability_hold;
        }
        public StaffAbilityData getHit() {
            return ability_hit;
        }
    }
}
