/*
 * Wraps one ApiRequest so that SignOutDisconnectTask can reach its remote client when it runs.
 */
package app.api.client;

public final class RunnerHolder {
    public final ApiRequest runner;

    public RunnerHolder(ApiRequest runner) {
        this.runner = runner;
    }
}
