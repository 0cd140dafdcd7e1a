package rx.observable;

import base.CallbackBase;

import disposable.Handle;

import disposal.HandleSlots;

import java.util.concurrent.atomic.AtomicReference;

import reactive.ResultObserver;
import reactive.TaskScheduler;

import schedulers.AppScheduler;

/**
 * Subscribes to the source at once on the caller's thread, then moves the terminal signal onto the
 * scheduler. The observer stores the success value or the error, schedules itself, and when run
 * sends the stored signal downstream. Its own reference first holds the upstream handle and is
 * then swapped for the scheduled task's handle, so dispose always targets the current stage.
 */
public final class SubscribeOnObservable<T> extends CallbackBase {

    public final TaskScheduler scheduler;
    public final CallbackBase source;

    public SubscribeOnObservable(ObserveOnObservable source, AppScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver<? super T> observer) {
        SubscribeOnObserver subscribeOnSubscriber = new SubscribeOnObserver(observer, this.scheduler);
        this.source.subscribe(subscribeOnSubscriber);
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Handle> implements ResultObserver<T>, Handle, Runnable {
        public final ResultObserver<? super T> downstream;
        public Throwable error;
        public final TaskScheduler scheduler;
        public T value;

        public SubscribeOnObserver(ResultObserver<? super T> source, TaskScheduler scheduler) {
            this.downstream = source;
            this.scheduler = scheduler;
        }

        @Override
        public final void onSubscribe(Handle disposable) {
            // The downstream is told about this observer only when the upstream handle is the
            // first one set.
            if (HandleSlots.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            HandleSlots.dispose(this);
        }

        @Override
        public final void onSuccess(T value) {
            // The value is stored before scheduling because run reads it on the scheduler's
            // thread.
            this.value = value;
            Handle task = this.scheduler.schedule(this);
            // Replacing the upstream handle with the task handle lets dispose cancel a delivery
            // that is still pending.
            HandleSlots.replace(this, task);
        }

        @Override
        public final void onError(Throwable t) {
            this.error = t;
            Handle task = this.scheduler.schedule(this);
            HandleSlots.replace(this, task);
        }

        @Override
        public final void run() {
            Throwable throwable = this.error;
            ResultObserver<? super T> observer = this.downstream;
            // An error takes precedence; with no error the stored value is delivered, even when it
            // is null.
            if (throwable != null) {
                observer.onError(throwable);
            } else {
                observer.onSuccess(this.value);
            }
        }
    }

}
