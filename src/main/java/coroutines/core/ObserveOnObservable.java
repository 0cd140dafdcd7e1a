/*
 * An ApiClientImpl whose getThread returns the thread given to its constructor.
 */
package coroutines.core;

public final class ObserveOnObservable extends ApiClientImpl {

    public ObserveOnObservable(Thread thread) {
        this.thread = thread;
    }

    public final Thread thread;

    @Override
    public final Thread getThread() {
        return thread;
    }
}
