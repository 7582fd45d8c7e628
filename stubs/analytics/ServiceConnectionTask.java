// Stand-in for the measurement SDK connection runnables; kind 0 drops a suspended connection.
package analytics;

import app.billing.ConnectionManager;

public final class ServiceConnectionTask implements Runnable {
    public final ConnectionManager client;
    public final int kind;

    public ServiceConnectionTask(ConnectionManager client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.disconnect();
    }
}
