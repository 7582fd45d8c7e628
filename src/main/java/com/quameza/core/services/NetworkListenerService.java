/*
 * Foreground service that keeps an ongoing notification up under id 929. It registers
 * NetworkListenerWorker as a 15-minute WorkManager job, which starts the service again whenever
 * the static running flag is false. All setup happens in onStartCommand, so every start command
 * registers the channel again and reposts the notification. onDestroy clears running so the next
 * worker run restarts the service.
 */
package com.quameza.core.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

import com.quameza.gfx.R;

import notifications.NotificationHelper;

public class NetworkListenerService extends Service {
    /**
     * Assigned only on API 26 and above; below that it stays null.
     */
    public NotificationManager notificationManager;
    public NetworkListenerService serviceContext;
    public static boolean running = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        serviceContext = this;
        // NetworkListenerWorker is the periodic fallback that starts the service again.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("network_listener", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(NetworkListenerWorker.class, 15, TimeUnit.MINUTES).build());
        // running is set before the notification is posted, so a failing startForeground still
        // counts as running for the worker.
        running = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.net_listener);
            String description = getString(R.string.listening);
            NotificationChannel mChannel = NotificationHelper.createChannel(serviceContext.getString(R.string.net_listener),name);
            mChannel.setDescription(description);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        String notification = getString(R.string.net_listener);
        String notificationSummary = getString(R.string.listening);
        Intent contentIntent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(serviceContext,1,contentIntent,PendingIntent.FLAG_IMMUTABLE);
        Bitmap blankBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The channel id matches the net_listener string given to createChannel above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(serviceContext,serviceContext.getString(R.string.net_listener))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setSmallIcon(R.drawable.network_listener)
                .setLargeIcon(blankBitmap)
                .setContentTitle(notification)
                .setContentText(notificationSummary)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        final android.app.Notification foregroundNotification = builder.build();
        foregroundNotification.flags = android.app.Notification.FLAG_ONGOING_EVENT;
        try {
            // Id 929 keeps this notification apart from the auto-clear service's 867; if entering
            // the foreground throws, the notification is posted anyway.
            startForeground(929, foregroundNotification);
        } catch(Exception e) {
            notificationManager.notify(929, foregroundNotification);
        }
        // The system will not recreate the service after killing it; NetworkListenerWorker
        // restarts it.
        return Service.START_NOT_STICKY;
    }
}
