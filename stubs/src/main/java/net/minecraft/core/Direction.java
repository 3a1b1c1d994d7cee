// Stand-in for Minecraft/NeoForge: Direction, the six block faces.
package net.minecraft.core;

import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public enum Direction {
	DOWN("down", 0, -1, 0, Axis.Y),
	UP("up", 0, 1, 0, Axis.Y),
	NORTH("north", 0, 0, -1, Axis.Z),
	SOUTH("south", 0, 0, 1, Axis.Z),
	WEST("west", -1, 0, 0, Axis.X),
	EAST("east", 1, 0, 0, Axis.X);

	private final String name;
	private final Vec3i normal;
	private final Axis axis;

	Direction(String name, int x, int y, int z, Axis axis) {
		this.name = name;
		this.normal = new Vec3i(x, y, z);
		this.axis = axis;
	}

	public int getStepX() {
		return normal.getX();
	}

	public int getStepY() {
		return normal.getY();
	}

	public int getStepZ() {
		return normal.getZ();
	}

	public Vec3i getNormal() {
		return normal;
	}

	public Axis getAxis() {
		return axis;
	}

	public String getName() {
		return name;
	}

	public String getSerializedName() {
		return name;
	}

	public Direction getOpposite() {
		return switch (this) {
			case DOWN -> UP;
			case UP -> DOWN;
			case NORTH -> SOUTH;
			case SOUTH -> NORTH;
			case WEST -> EAST;
			case EAST -> WEST;
		};
	}

	public Direction getClockWise() {
		return switch (this) {
			case NORTH -> EAST;
			case EAST -> SOUTH;
			case SOUTH -> WEST;
			case WEST -> NORTH;
			default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		};
	}

	public Direction getCounterClockWise() {
		return getClockWise().getOpposite();
	}

	/** The horizontal direction a yaw (degrees) faces: 0 south, 90 west, 180 north, 270 east. */
	public static Direction fromYRot(double yRot) {
		int index = Mth.floor(yRot / 90.0 + 0.5) & 3;
		return switch (index) {
			case 0 -> SOUTH;
			case 1 -> WEST;
			case 2 -> NORTH;
			default -> EAST;
		};
	}

	public float toYRot() {
		return switch (this) {
			case SOUTH -> 0.0F;
			case WEST -> 90.0F;
			case NORTH -> 180.0F;
			case EAST -> 270.0F;
			default -> 0.0F;
		};
	}

	/** The direction closest to the given vector. */
	public static Direction getNearest(double x, double y, double z) {
		Direction best = NORTH;
		double bestDot = Double.NEGATIVE_INFINITY;
		for (Direction d : values()) {
			double dot = x * d.getStepX() + y * d.getStepY() + z * d.getStepZ();
			if (dot > bestDot) {
				bestDot = dot;
				best = d;
			}
		}
		return best;
	}

	public static Direction getNearest(Vec3 v) {
		return getNearest(v.x, v.y, v.z);
	}

	@Override
	public String toString() {
		return name;
	}

	public enum Axis {
		X,
		Y,
		Z;

		public double choose(double x, double y, double z) {
			return switch (this) {
				case X -> x;
				case Y -> y;
				case Z -> z;
			};
		}

		public int choose(int x, int y, int z) {
			return switch (this) {
				case X -> x;
				case Y -> y;
				case Z -> z;
			};
		}
	}
}
