// Stand-in for Minecraft/NeoForge: runs a mob's goals by priority, one running goal per control flag.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> lockedFlags = new EnumMap<>(Goal.Flag.class);

	/** Adds a goal; a lower priority number runs first and may interrupt goals with a higher one. */
	public void addGoal(int priority, Goal goal) {
		int index = 0;
		while (index < goals.size() && goals.get(index).priority <= priority)
			index++;
		goals.add(index, new Entry(priority, goal));
	}

	/**
	 * One AI tick: running goals that cannot continue stop; then each idle goal whose flags are free
	 * (or held by a lower-priority goal it may interrupt) and that can be used starts; then every
	 * running goal ticks.
	 */
	public void tick() {
		for (Entry entry : goals) {
			if (entry.running && !entry.goal.canContinueToUse())
				entry.stop();
		}
		lockedFlags.values().removeIf(entry -> !entry.running);
		for (Entry entry : goals) {
			if (entry.running || !flagsFree(entry) || !entry.goal.canUse())
				continue;
			for (Goal.Flag flag : entry.goal.getFlags()) {
				Entry holder = lockedFlags.get(flag);
				if (holder != null && holder.running)
					holder.stop();
				lockedFlags.put(flag, entry);
			}
			entry.start();
		}
		for (Entry entry : goals) {
			if (entry.running)
				entry.goal.tick();
		}
	}

	private boolean flagsFree(Entry entry) {
		for (Goal.Flag flag : entry.goal.getFlags()) {
			Entry holder = lockedFlags.get(flag);
			if (holder != null && holder.running && !(holder.goal.isInterruptable() && entry.priority < holder.priority))
				return false;
		}
		return true;
	}

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		void start() {
			running = true;
			goal.start();
		}

		void stop() {
			running = false;
			goal.stop();
		}
	}
}
