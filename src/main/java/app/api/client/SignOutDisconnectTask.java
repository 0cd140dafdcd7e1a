/*
 * When run, disconnects the runner's remote client with a reason built from the client's runtime
 * class name, such as "Foo disconnecting because it was signed out." for a class named Foo.
 */
package app.api.client;

public final class SignOutDisconnectTask implements Runnable {
    public final RunnerHolder holder;

    public SignOutDisconnectTask(RunnerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        remote.ApiDefinition.RemoteClient client = this.holder.runner.payload;
        client.disconnectWithReason(client.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
