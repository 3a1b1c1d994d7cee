// Stand-in for Minecraft/NeoForge: marks a class whose static @SubscribeEvent methods the loader registers.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
	/** The physical sides on which the class is registered. */
	Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

	/** The mod the class belongs to; empty means the mod in the same jar. The loader picks the bus from the listeners' event types. */
	String modid() default "";
}
