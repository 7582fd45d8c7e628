/*
 * Runs one of two jobs on a ConnectionManager, chosen by the mode given at construction. Mode 0
 * disconnects the manager if it is still connected, and any other mode only logs a warning that
 * tasks have waited a long time.
 */
package app.billing;

public final class InactivityTask extends ServiceTask
{
    public final ConnectionManager connectionManager;
    public final int mode;

    public InactivityTask(final ConnectionManager connectionManager, final AppMeasurement appMeasurement, final int mode) {
        super(appMeasurement);
        this.mode = mode;
        this.connectionManager = connectionManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                final ConnectionManager connectionManager = this.connectionManager;
                final AppLogger logger = ((AppMeasurement)connectionManager.host).logger;
                // The logger is passed to ensureReady before each use, both here and in mode 0.
                AppMeasurement.ensureReady(logger);
                logger.warn.log("Tasks have been queued for a long time");
                return;
            }
            case 0: {
                final ConnectionManager connectionManager2 = this.connectionManager;
                // The check runs before isConnected is read. When the manager is not connected,
                // this case ends the switch without logging or disconnecting.
                connectionManager2.checkState();
                if (connectionManager2.isConnected()) {
                    final AppLogger logger = ((AppMeasurement)connectionManager2.host).logger;
                    AppMeasurement.ensureReady(logger);
                    logger.verbose.log("Inactivity, disconnecting from the service");
                    connectionManager2.disconnect();
                    return;
                }
            }
        }
    }
}
