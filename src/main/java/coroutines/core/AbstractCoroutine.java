/*
 * Base for a coroutine that is at once a job, a continuation and its own scope. Its context is the
 * parent context with this job added. resumeWith wraps a failed result as a ClientOwner and passes
 * the outcome to makeCompletingOnce. Unless completion must wait, the new state then goes to
 * afterResume, which subclasses may override. Exceptions thrown by completion handlers are sent to
 * ExceptionHandling together with this coroutine's context.
 */
package coroutines.core;

import app.util.compat.PlatformUtils;

import com.google.android.gms.internal.ads.lp1;

import continuation.ExecutionContext;
import continuation.SuspendedCall;

import outcome.Outcome;

public abstract class AbstractCoroutine<T> extends JobBase implements SuspendedCall<T>, TaskScope {
    public final ExecutionContext context;

    /**
     * When initParentJob is set, the parent job is read from parentContext before this coroutine is
     * added, so the parent is not confused with itself. Children created in this context see this
     * coroutine as their job.
     */
    public AbstractCoroutine(ExecutionContext parentContext, boolean initParentJob) {
        super(initParentJob);
        if (initParentJob) {
            initParentJob(parentContext.get(JobHandle.Key.INSTANCE));
        }
        // Adding this to the parent context makes this coroutine the job seen by anything launched
        // in getContext().
        this.context = parentContext.plus(this);
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final String cancellationMessage() {
        return getClass().getSimpleName() + " was cancelled";
    }

    @Override
    public final void onCompletionInternal(Object state) {
        if (state instanceof ClientOwner) {
            ClientOwner completed = (ClientOwner) state;
            Throwable cause = completed.cause;
            ClientOwner.HANDLED.get(completed);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = Outcome.exceptionOrNull(result);
        if (exception != null) {
            // Only failures are wrapped in ClientOwner with a false flag; a successful result is
            // passed on unchanged.
            result = new ClientOwner(exception, false);
        }
        Object newState = makeCompletingOnce(result);
        // The waiting marker means completion is not yet final, so afterResume is skipped for this
        // call.
        if (newState == PlatformUtils.completingWaitingState) {
            return;
        }
        afterResume(newState);
    }

    /**
     * Default hook after the state is settled; it delegates to afterCompletion.
     */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    @Override
    public final String nameString() {
        return super.nameString();
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void handleOnCompletionException(lp1 exception) {
        ExceptionHandling.handle(context, exception);
    }
}
