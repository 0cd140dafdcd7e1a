/*
 * Pairs a ClientOwner with an ApiSession, which is handed to SessionBase.
 */
package app.api.client;

public final class ClientSession
        extends SessionBase {

    public final ClientOwner owner;

    public ClientSession(ClientOwner owner, ApiSession apiSession) {
        super(apiSession);
        this.owner = owner;
    }

}
