// Stand-in for Minecraft's CommandSource: who a command's output goes to (NULL: nobody).
package net.minecraft.commands;

public interface CommandSource {
	// NULL
	CommandSource f_80164_ = new CommandSource() {
	};
	CommandSource NULL = f_80164_;
}
