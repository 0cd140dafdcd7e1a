/*
 * A not-completed state that is also a unary function, told the cause when cancelled.
 */
package coroutines.core;

import lambdas.UnaryFunction;

public abstract class CancelHandler implements NotCompletedState, UnaryFunction {

    public abstract void onCancelled(Throwable cause);
}
