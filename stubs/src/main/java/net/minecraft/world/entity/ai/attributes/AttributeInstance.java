// Stand-in for Minecraft/NeoForge: one entity's value of one attribute.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.value().getDefaultValue();
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}

	/** The value in use: the base value kept in the attribute's range (the stand-in has no modifiers). */
	public double getValue() {
		return attribute.value().sanitizeValue(baseValue);
	}
}
