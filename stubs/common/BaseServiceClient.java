// Stand-in for Play services BaseGmsClient (a client bound to a remote service).
package common;

import android.os.IInterface;

public class BaseServiceClient {
    private final IInterface service;
    private boolean connected;

    public BaseServiceClient(IInterface service) {
        this.service = service;
    }

    public void connect() {
        // Counts as connected at once without binding, unlike BaseGmsClient, which binds to the
        // service asynchronously.
        connected = true;
    }

    public void disconnect(String message) {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public IInterface getService() {
        if (!connected) throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        return service;
    }
}
