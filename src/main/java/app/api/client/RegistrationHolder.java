package app.api.client;

import app.tasks.TaskSource;

/**
 * Packages a listener together with the two calls that register and unregister it.
 *
 * @param <A> the parameter type of the register/unregister calls
 * @param <L> the listener type held by this holder
 */
public final class RegistrationHolder<A, L> {

    /** The registered listener. */
    public ApiSession<L> listenerRef;

    /** Call that registers the listener. */
    public ClientCall<A, TaskSource<Void>> registerOp;

    /** Call that unregisters the listener. */
    public ClientCall<A, TaskSource<Boolean>> unregisterOp;

}
