// Stand-in for Minecraft/NeoForge: RenderNameTagEvent, fired when an entity's name tag may be drawn.
package net.neoforged.neoforge.client.event;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.common.util.TriState;
import net.neoforged.neoforge.event.entity.EntityEvent;

/** canRender: TRUE draws the tag, FALSE hides it, DEFAULT leaves it to the renderer. */
public class RenderNameTagEvent extends EntityEvent {
	private Component nameplateContent;
	private TriState canRender = TriState.DEFAULT;

	public RenderNameTagEvent(Entity entity, Component content) {
		super(entity);
		this.nameplateContent = content;
	}

	public void setCanRender(TriState canRender) {
		this.canRender = canRender;
	}

	public TriState canRender() {
		return canRender;
	}

	public Component getContent() {
		return nameplateContent;
	}
}
