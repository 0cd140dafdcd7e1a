/*
 * A linked-list head used as an incomplete state that always reports a dispatch is needed and
 * unwraps to itself.
 */
package coroutines.core;

import threadcontext.LinkedNodeHead;

public final class ImmediateDispatcher extends LinkedNodeHead implements IncompleteState {

    @Override
    public final boolean isDispatchNeeded() {
        return true;
    }

    @Override
    public final ImmediateDispatcher unwrap() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

}
