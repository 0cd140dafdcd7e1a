/*
 * Holds a shared Runnable that does nothing, and a Callable that hands back a stored
 * IllegalStateException as its result.
 */
package tasks;

import java.util.concurrent.Callable;

public final class Tasks {

  public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();

  public static final class EmptyRunnable implements Runnable {

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
      return "EmptyRunnable";
    }
  }

  public static final class ErrorCallable<T, U> implements Callable<U> {
    public final U value;

    /**
     * The exception is cast, unchecked, to U, and call returns it rather than throwing it.
     */
    public ErrorCallable(IllegalStateException value) {
      this.value = (U) value;
    }

    @Override
    public final U call() {
      return value;
    }
  }

}
