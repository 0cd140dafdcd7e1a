/*
 * Defers a release: when run, it calls releaseAt on the owning ApiRequest with the index fixed at
 * construction.
 */
package app.api.client;

public final class ConnectionReleaseTask implements Runnable {

    public final ApiRequest owner;
    public final int index;

    public ConnectionReleaseTask(ApiRequest owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.releaseAt(index);
    }
}
