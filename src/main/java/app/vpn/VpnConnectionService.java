/*
 * A VpnService that runs as a foreground service: each start command posts an ongoing notification
 * on the low-importance "vpn" channel, and destruction removes that notification.
 */
package app.vpn;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;

import com.quameza.gfx.R;

import notifications.NotificationHelper;

/**
 * The VPN screen's service: runs in the foreground while switched on. It opens no tunnel and sends
 * nothing over the network.
 */
public class VpnConnectionService extends VpnService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification.Builder builder;
        // Channels exist from API 26 on; creating the same id again on every start is allowed and
        // still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class)
                    .createNotificationChannel(NotificationHelper.createChannel("vpn", "VPN"));
            builder = new Notification.Builder(this, "vpn");
        } else {
            builder = new Notification.Builder(this);
        }
        Notification notification = builder.setSmallIcon(R.drawable.main_icon_trans)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("VPN")
                .setOngoing(true)
                .build();
        // The fixed id 868 means repeated start commands replace the one notification instead of
        // adding more.
        startForeground(868, notification);
        // Not sticky: if the system kills the process, the service is not recreated.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
