// Stand-in for Minecraft/NeoForge: whether a tooltip is shown in its advanced (F3+H) form.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = new Default(false, false);

	record Default(boolean advanced, boolean creative) implements TooltipFlag {
	}
}
