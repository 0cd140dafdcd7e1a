/*
 * Shared no-op handle. dispose does nothing, and childCancelled always returns false, so a child's
 * cancellation is never accepted through it.
 */
package coroutines.core;

public final class NonDisposableHandle implements ReleaseHandle, ChildLink {

    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() { }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }

}
