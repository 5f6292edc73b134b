// Stand-in of the Bukkit API (not the real one): repeating tasks run on the ticks the server counts.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private static class Task {
		Runnable runnable;
		long next, period;
	}

	private final Map<Integer, Task> tasks = new TreeMap<Integer, Task>();
	private long tick;
	private int lastId;

	// The task first runs delay ticks on (0: on the next tick), then every period ticks.
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		Task task = new Task();
		task.runnable = runnable;
		task.next = tick + Math.max(delay, 1);
		task.period = period;
		tasks.put(++lastId, task);
		return lastId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			for (Integer id : new ArrayList<Integer>(tasks.keySet())) {
				Task task = tasks.get(id);
				// A task cancelled earlier in this tick is gone.
				if (task != null && task.next <= tick) {
					task.next += task.period;
					task.runnable.run();
				}
			}
		}
	}
}
