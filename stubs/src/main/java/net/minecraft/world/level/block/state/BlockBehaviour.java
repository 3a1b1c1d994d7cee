// Stand-in for Minecraft/NeoForge: the shared base of blocks, with the block settings (Properties).
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	protected final Properties properties;

	protected BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public Properties properties() {
		return properties;
	}

	public static class Properties {
		boolean hasCollision = true;
		boolean canOcclude = true;
		boolean isAir;
		boolean liquid;

		protected Properties() {
		}

		public static Properties of() {
			return new Properties();
		}

		public Properties noCollission() {
			this.hasCollision = false;
			this.canOcclude = false;
			return this;
		}

		public Properties noOcclusion() {
			this.canOcclude = false;
			return this;
		}

		public Properties air() {
			this.isAir = true;
			return this;
		}

		/** A liquid (without flow here): no block shape, so a block trace passes through it. */
		public Properties liquid() {
			this.liquid = true;
			return this;
		}

		/** Nothing breaks or blows up blocks in the stand-in, so the strength is not kept. */
		public Properties strength(float destroyTime, float explosionResistance) {
			return this;
		}
	}
}
