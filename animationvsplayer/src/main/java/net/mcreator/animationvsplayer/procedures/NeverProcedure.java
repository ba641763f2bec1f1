/*
 * Always returns false; it takes no input and has no side effects.
 */
package net.mcreator.animationvsplayer.procedures;

public class NeverProcedure {
	public static boolean execute() {
		return false;
	}
}
