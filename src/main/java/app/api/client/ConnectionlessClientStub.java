/*
 * An ApiClient whose five overridden methods, connect, isActive, disconnect, setListener and dump,
 * each throw UnsupportedOperationException with one shared message. Code may hold this client, but
 * any call that expects a live connection fails at once.
 */
package app.api.client;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class ConnectionlessClientStub extends remote.ApiClient {
    /**
     * The same instance field supplies the exception text for all five overrides.
     */
    public final String message = "Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.";

    @Override
    public final void connect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final boolean isActive() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void disconnect() {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void setListener(ClientListener listener) {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        throw new UnsupportedOperationException(message);
    }

    public ConnectionlessClientStub() {
    }
}
