/*
 * Creates a low-importance notification channel, which shows without sound. Call it only on API 26
 * or higher, as VpnConnectionService does.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationHelper {
    /** A channel for the services' ongoing notifications (API 26+). */
    public static NotificationChannel createChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }
}
