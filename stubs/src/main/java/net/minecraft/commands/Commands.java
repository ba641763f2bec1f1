// Stand-in for Minecraft's Commands: runs a command; here only recorded as "command <text>".
package net.minecraft.commands;

import net.minecraftforge.fml.loading.GameLog;

public class Commands {
	// performPrefixedCommand: records the command (without a leading "/"); 1 as if it succeeded
	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		GameLog.record("command " + text);
		return 1;
	}

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}
}
