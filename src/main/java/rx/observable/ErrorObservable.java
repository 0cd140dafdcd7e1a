/*
 * A source that fails every subscriber. Each subscription asks the supplier for a new Throwable,
 * then sends the observer an empty handle followed by that error. If the supplier throws, or
 * returns null, that failure is delivered instead, and it is also passed to PropertyFactory.g.
 */
package rx.observable;

import base.CallbackBase;

import com.mapbox.mapboxsdk.style.layers.PropertyFactory;

import disposal.EmptyHandle;

import functions.FunctionHelpers;

import java.util.concurrent.Callable;

import reactive.ResultObserver;

public final class ErrorObservable<T> extends CallbackBase {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorObservable(FunctionHelpers.ThrowableSupplier errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        Throwable throwable;
        try {
            throwable = (Throwable) errorSupplier.call();
            // A null throwable is turned into a NullPointerException, which the catch below
            // delivers as the error.
            if (throwable == null) {
                throw new NullPointerException("Callable returned null throwable. Null values are generally not allowed" +
                        " in 2.x operators and sources.");
            }
        } catch (Throwable th) {
            throwable = th;
            PropertyFactory.g(throwable);
        }
        // onSubscribe always comes before onError, as observers expect.
        observer.onSubscribe(EmptyHandle.INSTANCE);
        observer.onError(throwable);
    }

}
