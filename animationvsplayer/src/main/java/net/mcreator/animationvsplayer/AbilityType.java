/*
 * Four ability triggers that staff procedures compare against to choose a branch.
 */
package net.mcreator.animationvsplayer;

public enum AbilityType {
    right,
    left,
    hold,
    hit
}
