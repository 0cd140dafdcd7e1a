/*
 * Queue with a normal lane and an urgent lane, each holding a TaskBuffer and a slot for at most
 * one pending task. submit adds a key to the urgent lane's buffer under that lane's lock and sets
 * the buffer's changed mark. It then creates a LaneTask for the lane and passes it to the
 * Scheduler only if the task claims the lane's empty pending slot.
 */
package task.queue;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import scheduling.Scheduler;
import storage.Config;

public final class TaskQueue {
  public final Lane normal = new Lane(false);
  public final Lane urgent = new Lane(true);

  public final Registry registry;
  public final AtomicMarkableReference<String> pendingKey = new AtomicMarkableReference<>(null, false);

  public final Scheduler scheduler;
  public final String name;

  public TaskQueue(String name, Config config, Scheduler scheduler) {
    this.name = name;
    this.registry = new Registry(config);
    this.scheduler = scheduler;
  }

  public final void submit(String key) {
    final Lane lane = urgent;
    synchronized (lane) {
      // If add returns false, the call ends with nothing marked or scheduled.
      if (!lane.queue.getReference().add(key)) {
        return;
      }
      // Mark the buffer as changed
      lane.queue.set(lane.queue.getReference(), true);
    }
    boolean scheduled = true;
    final LaneTask task = new LaneTask(lane);
    final AtomicReference<Callable<Void>> pending = lane.pending;
    // Only one task may be pending per lane at a time
    while (!pending.compareAndSet(null, task)) {
      if (pending.get() != null) {
        scheduled = false;
        break;
      }
    }
    if (scheduled) {
      scheduler.execute(task);
    }
  }

  public final class Lane {
    public final boolean urgent;
    public final AtomicMarkableReference<TaskBuffer> queue;
    public final AtomicReference<Callable<Void>> pending = new AtomicReference<>(null);

    public Lane(boolean urgent) {
      this.urgent = urgent;
      // The TaskBuffer is built with 8192 for the urgent lane and 1024 for the normal lane.
      final TaskBuffer buffer = new TaskBuffer((urgent ? 1024 * 8 : 1024));
      this.queue = new AtomicMarkableReference<>(buffer, false);
    }
  }
}
