/*
 * Passes 3 and its TaskSource to TaskBase, and reads the required features and availability from
 * holder.registration. doRegister hands the remote client and the task source to the
 * registration's registerCall. It then records the holder under its callback key in the request's
 * listenerRegistrations.
 */
package app.api.client;

public final class RegisterTask extends TaskBase<Void> {

    public final RegisterHolder holder;

    /**
     * Left empty, so being added to a PendingResultRegistry records nothing for this task.
     */
    @Override
    public final void onPendingAdded(PendingResultRegistry pendingResultRegistry, boolean z) {
    }

    @Override
    public final features.Feature[] getRequiredFeatures(ApiRequest apiRequest) {
        return this.holder.registration.features;
    }

    @Override
    public final boolean isAvailable(ApiRequest apiRequest) {
        return this.holder.registration.available;
    }

    public RegisterTask(RegisterHolder registerHolder,
            tasks.TaskSource<Void> taskSource) {
        super(3,  taskSource);
        this.holder = registerHolder;
    }

    @Override
    public final void doRegister(ApiRequest apiRequest) {
        ((RegistrationWrapper) this.holder.registration).source.registerCall.accept(apiRequest.payload, this.taskSource);
        CallbackHolder.Key key = this.holder.registration.callbackHolder.key;
        if (key != null) {
            apiRequest.listenerRegistrations.put(key, this.holder);
        }
    }
}
