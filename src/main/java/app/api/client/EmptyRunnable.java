/*
 * A shared Runnable whose run() does nothing, for places needing a task.
 */
package app.api.client;

public final class EmptyRunnable implements Runnable {

    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
