/*
 * Thin wrappers over Context that choose the service start call by API level and check a
 * permission for the calling process.
 */
package compat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;

/**
 * Starts services in the foreground where the platform needs it, and checks permissions.
 */
public final class ServiceStarter {
    public static void start(Context context, Intent intent) {
        startForegroundService(context, intent);
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 on, the started service must call startForeground soon afterwards, as
            // VpnConnectionService does.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static int checkSelfPermission(Context context, String permission) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED for this process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
