// Stand-in for Minecraft/NeoForge: RandomSource, a source of random numbers (backed by java.util.Random).
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	static RandomSource create() {
		// Wraps java.util.Random; the game returns its own generator type instead.
		return new Impl(new Random());
	}

	int nextInt(int bound);

	long nextLong();

	double nextDouble();

	float nextFloat();

	double nextGaussian();

	default double triangle(double center, double spread) {
		return center + spread * (nextDouble() - nextDouble());
	}

	final class Impl implements RandomSource {
		private final Random random;

		Impl(Random random) {
			this.random = random;
		}

		public int nextInt(int bound) {
			return random.nextInt(bound);
		}

		public long nextLong() {
			return random.nextLong();
		}

		public double nextDouble() {
			return random.nextDouble();
		}

		public float nextFloat() {
			return random.nextFloat();
		}

		public double nextGaussian() {
			return random.nextGaussian();
		}
	}
}
