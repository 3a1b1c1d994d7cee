// Stand-in for Minecraft/NeoForge: the attributes an entity type has, with their base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;

public class AttributeSupplier {
	private final Map<Attribute, Holder<Attribute>> holders;
	private final Map<Attribute, Double> baseValues;

	AttributeSupplier(Map<Attribute, Holder<Attribute>> holders, Map<Attribute, Double> baseValues) {
		this.holders = holders;
		this.baseValues = baseValues;
	}

	public static Builder builder() {
		return new Builder();
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return baseValues.containsKey(attribute.value());
	}

	public double getBaseValue(Holder<Attribute> attribute) {
		Double value = baseValues.get(attribute.value());
		if (value == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return value;
	}

	public double getValue(Holder<Attribute> attribute) {
		return attribute.value().sanitizeValue(getBaseValue(attribute));
	}

	/** A fresh instance at this supplier's base value, or null when the type lacks the attribute. */
	@Nullable
	public AttributeInstance createInstance(Holder<Attribute> attribute) {
		Double value = baseValues.get(attribute.value());
		if (value == null)
			return null;
		AttributeInstance instance = new AttributeInstance(holders.get(attribute.value()));
		instance.setBaseValue(value);
		return instance;
	}

	public static class Builder {
		private final Map<Attribute, Holder<Attribute>> holders = new LinkedHashMap<>();
		private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();

		public Builder add(Holder<Attribute> attribute) {
			return add(attribute, attribute.value().getDefaultValue());
		}

		public Builder add(Holder<Attribute> attribute, double baseValue) {
			holders.put(attribute.value(), attribute);
			baseValues.put(attribute.value(), baseValue);
			return this;
		}

		public AttributeSupplier build() {
			return new AttributeSupplier(new LinkedHashMap<>(holders), new LinkedHashMap<>(baseValues));
		}
	}
}
