/*
 * Moves the subscription to the upstream source onto a scheduler. The downstream first receives
 * the observer as its handle on the caller's thread. The scheduler then runs the observer, which
 * subscribes it to upstream, and success or error values pass straight through on whatever thread
 * upstream uses. Disposing clears both the upstream handle, held in the observer's own reference,
 * and the scheduled task, held in its SequentialHandle.
 */
package rx.observable;

import base.CallbackBase;

import disposable.Handle;

import disposal.HandleSlots;
import disposal.SequentialHandle;

import java.util.concurrent.atomic.AtomicReference;

import reactive.ResultObserver;
import reactive.TaskScheduler;

import schedulers.AppScheduler;

public final class ObserveOnObservable<T> extends CallbackBase {

    public final TaskScheduler scheduler;
    public final CallbackBase source;

    public ObserveOnObservable(CallbackBase upstream, AppScheduler scheduler) {
        this.source = upstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> downstream) {
        ObserveOnObserver observeOnObserver = new ObserveOnObserver(this.source, downstream);
        // The downstream gets its handle before scheduling, so it can dispose before the upstream
        // subscription ever happens.
        downstream.onSubscribe(observeOnObserver);
        Handle task = this.scheduler.schedule(observeOnObserver);
        SequentialHandle sd = observeOnObserver.disposable;
        // Stores the scheduled task so that dispose can cancel it if upstream has not been
        // subscribed yet.
        HandleSlots.replace(sd, task);
    }

    public static final class ObserveOnObserver<T> extends AtomicReference<Handle> implements ResultObserver<T>, Handle, Runnable {
        public final ResultObserver<? super T> downstream;
        public final CallbackBase upstream;
        public final SequentialHandle disposable;

        @Override
        public final void dispose() {
            // Disposes the upstream handle stored by onSubscribe, then the scheduled subscription
            // task.
            HandleSlots.dispose(this);
            SequentialHandle sd = this.disposable;
            HandleSlots.dispose(sd);
        }

        public ObserveOnObserver(CallbackBase upstream, ResultObserver downstream) {
            this.downstream = downstream;
            this.upstream = upstream;
            this.disposable = new SequentialHandle();
        }

        @Override
        public final void onSubscribe(Handle d) {
            // Stores the upstream handle once; this reference is what dispose releases.
            HandleSlots.setOnce(this, d);
        }

        @Override
        public final void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public final void onError(Throwable exception) {
            this.downstream.onError(exception);
        }

        @Override
        public final void run() {
            this.upstream.subscribe(this);
        }
    }

}
