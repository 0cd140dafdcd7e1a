/*
 * Abstract stub base that passes a null descriptor to ipc.BaseStub, unlike the named stubs beside
 * it.
 */
package app.maps.remote;

public abstract class RemoteStubBase extends ipc.BaseStub {
    protected RemoteStubBase() {
        super(null);
    }
}
