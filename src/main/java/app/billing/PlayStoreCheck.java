/*
 * Answers a yes/no question for an AppMeasurement host, and which constructor runs decides the
 * question. The ConfigBuilder constructor sets mode 0 and takes the host from the builder. The
 * ReferrerContext constructor sets mode 1 and uses the host it is given. Any mode other than 0
 * falls to the default branch.
 */
package app.billing;

import android.content.pm.PackageManager;
import android.util.Log;

import app.wrapper.PackageManagerProvider;

public final class PlayStoreCheck
{
    public final AppMeasurement connection;
    public final int mode;

    public PlayStoreCheck(final ReferrerContext referrerContext, final AppMeasurement connection) {
        this.mode = 1;
        this.connection = connection;
    }

    public PlayStoreCheck(final ConfigBuilder configBuilder) {
        this.mode = 0;
        this.connection = configBuilder.measurement;
    }

    // Mode 0 checks the installed Play Store version; otherwise reports whether debug logging is enabled.
    public final boolean isCompatible() {
        switch (this.mode) {
            default: {
                final AppMeasurement connection = this.connection;
                final AppLogger logger = connection.logger;
                AppMeasurement.ensureReady(logger);
                // True only when Android logging is enabled at DEBUG level for the logger's tag.
                return Log.isLoggable(logger.getLogTag(), Log.DEBUG);
            }
            case 0: {
                final AppMeasurement connection2 = this.connection;
                boolean compatible = false;
                try {
                    final PackageManagerHandle handle = PackageManagerProvider.get(connection2.context);
                    // Without a handle the failure is logged at verbose level and the result stays
                    // false.
                    if (handle == null) {
                        final AppLogger logger = connection2.logger;
                        AppMeasurement.ensureReady(logger);
                        logger.verbose.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                    }
                    else if (handle.getPackageInfo(PackageManager.GET_META_DATA, "com.android.vending").versionCode >= 80837300) {
                        compatible = true;
                    }
                }
                catch (Exception ex) {
                    final AppLogger logger = connection2.logger;
                    AppMeasurement.ensureReady(logger);
                    logger.verbose.logWithValue(ex, "Failed to retrieve Play Store version for Install Referrer");
                }
                return compatible;
            }
        }
    }
}
