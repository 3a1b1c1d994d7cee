// Stand-in for Minecraft/NeoForge: something that receives a command's feedback.
package net.minecraft.commands;

public interface CommandSource {
	/** Takes no feedback at all. */
	CommandSource NULL = new CommandSource() {
	};
}
