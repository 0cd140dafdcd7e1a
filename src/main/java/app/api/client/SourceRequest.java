package app.api.client;

/**
 * Keyed request that carries the {@link RegistrationHolder} of a listener.
 */
public final class SourceRequest extends KeyedRequest {

    /** The registration holder that ties a listener to its register and unregister calls. */
    public final RegistrationHolder holder;

    /**
     * Creates a {@code SourceRequest} for the given holder and listener key.
     *
     * @param holder   the registration holder carrying the listener and its calls
     * @param callback the key of the listener this request belongs to
     */
    public SourceRequest(RegistrationHolder holder, ApiSession.Callback callback) {
        // The callback is the key passed to KeyedRequest; the holder is kept alongside it so the
        // register and unregister calls travel with the request.
        super(callback);
        this.holder = holder;
    }
}
