/*
 * Foreground service that keeps an ongoing notification with disconnect and pause buttons and runs
 * OverlayTimerTask on a repeating timer. onStartCommand calls startForegroundNotification, which
 * publishes the static instance and running flags and posts the notification under id 867. It then
 * calls startPeriodicBoost, which replaces the Timer held in the static BoostController.timer. The
 * nested Receiver handles the notification's broadcasts and reaches the live service only through
 * instance. AutoClearWorker runs every 15 minutes and reads running and stopRequested to decide
 * whether to start the service again.
 */
package com.quameza.core.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import constraints.ConstraintTaskRunnable;

import com.quameza.core.activities.BoostSettings;
import com.quameza.gfx.R;

import notifications.NotificationHelper;

import monitor.MemoryMonitor;

import java.util.Timer;
import java.util.concurrent.TimeUnit;

import app.overlay.BoostController;
import app.overlay.OverlayTimerTask;

import prefs.PrefsHelper;

import compat.ServiceStarter;

public class AutoClearService extends Service {
    /**
     * Kept as a field so the Receiver's pause branch can rewrite this notification's text and
     * buttons and repost it under the same id 867.
     */
    public NotificationCompat.Builder builder;
    /**
     * Assigned only on API 26 and above, in startForegroundNotification; below that it stays null,
     * so the Receiver's pause and boost branches just log an error.
     */
    public NotificationManager notificationManager;
    /**
     * Set to this at the start of startForegroundNotification, so createActionIntent and
     * startPeriodicBoost, which use it as their Context, need that method to have run first.
     */
    public AutoClearService serviceContext;
    // Field to hold the BoostController instance
    public BoostController boostController;
    /**
     * running and instance are set in startForegroundNotification and cleared on destroy or
     * disconnect. stopRequested marks a user disconnect, so onDestroy sends no broadcast and
     * AutoClearWorker does not start the service; startForegroundNotification clears it.
     */
    public static boolean running = false;
    public static AutoClearService instance;
    public static boolean stopRequested = false;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ensure the boostController stops its activities
        if (boostController != null) {
            boostController.stop();
        }
        // Clearing running lets the next AutoClearWorker run start the service again, unless
        // stopRequested is set.
        running = false;
        stopForeground(true);
        if(!stopRequested) {
            Intent broadcastIntent = new Intent(this, AutoClearReceiver.class);
            sendBroadcast(broadcastIntent);
        }
        Log.i("AutoClearService","Stopped");
        // instance is cleared last, so the Receiver's null checks treat the service as gone and
        // its next broadcast asks for a new one.
        instance = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command reposts the notification and rebuilds the boost timer;
        // startPeriodicBoost cancels any earlier timer, so repeated starts do not stack timers.
        startForegroundNotification();
        // AutoClearWorker is the periodic fallback that starts the service again.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("auto_clear", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(AutoClearWorker.class, 15, TimeUnit.MINUTES).build());
        // The system will not recreate the service after killing it; restarting is left to
        // AutoClearWorker.
        return Service.START_NOT_STICKY;
    }

    /**
     * Also called by the Receiver's resume action, which is how resume brings back the disconnect
     * and pause buttons and restarts the timer after a pause.
     */
    public void startForegroundNotification() {
        serviceContext = this;
        instance = serviceContext;
        running = true;
        // A new start or resume clears an earlier user disconnect, so a later unrequested stop
        // restarts it.
        stopRequested = false;
        // Notification channels exist only from API 26; the channel id is the auto_clear string,
        // and the builder below must use the same id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.auto_clear);
            String description = getString(R.string.periodically);
            NotificationChannel mChannel = NotificationHelper.createChannel(serviceContext.getString(R.string.auto_clear),name);
            mChannel.setDescription(description);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(mChannel);
        }

        String notification = getString(R.string.auto_clear);
        String notificationSummary = getString(R.string.periodically);
        Intent intent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(serviceContext,1,intent,PendingIntent.FLAG_IMMUTABLE);
        Bitmap blankBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        builder = new NotificationCompat.Builder(serviceContext,serviceContext.getString(R.string.auto_clear))
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setSmallIcon(R.drawable.main_icon_trans)
                .setLargeIcon(blankBitmap)
                .setContentTitle(notification)
                .setContentText(notificationSummary)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // The buttons are disconnect then pause; the pause branch replaces them with disconnect
        // then resume on this same builder.
        final android.app.Notification foregroundNotification = builder.clearActions().addAction(0, getString(R.string.disconnect), createActionIntent("disconnect")).addAction(0, getString(R.string.pause), createActionIntent("pause")).build();
        foregroundNotification.flags = android.app.Notification.FLAG_ONGOING_EVENT;
        // If entering the foreground throws, the notification is still posted under id 867, so the
        // Receiver can update or cancel it either way.
        try {
            startForeground(867, foregroundNotification);
        } catch(Exception e) {
            notificationManager.notify(867, foregroundNotification);
        }
        startPeriodicBoost();
    }

    /**
     * All actions share request code 0; their PendingIntents stay distinct because Intent matching
     * compares the action, so pause and disconnect do not collapse into one.
     */
    public PendingIntent createActionIntent(String action) {
        Intent intent = new Intent(serviceContext, Receiver.class);
        intent.setAction(action);
        return PendingIntent.getBroadcast(serviceContext, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Handles the notification's pause, resume and disconnect buttons, plus a boost action that
     * only rebuilds the timer and overlay.
     */
    public static class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast that finds no live service asks for a start; each branch below checks
            // instance again, and only resume acts without one.
            if (instance == null) {
                ServiceStarter.start(context,new Intent(context, AutoClearService.class));
            }
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "pause":
                        if (instance != null) {
                            if(instance.notificationManager != null) {
                                // Pause swaps the buttons to disconnect and resume and reposts id
                                // 867. The timer is cancelled but BoostController.timer stays set,
                                // so startPeriodicBoost later cancels it and its task before
                                // building a new one.
                                instance.builder.clearActions();
                                instance.builder.setContentTitle(instance.getString(R.string.auto_clear)).setContentText(instance.getString(R.string.auto_boost_paused_exp));
                                instance.builder.addAction(0, instance.getString(R.string.disconnect), instance.createActionIntent("disconnect")).addAction(0, instance.getString(R.string.resume), instance.createActionIntent("resume"));
                                instance.notificationManager.notify(867, instance.builder.build());
                                // Stop the periodic boost timer
                                if (BoostController.timer != null) {
                                    BoostController.timer.cancel();  // Cancel the timer in BoostController
                                }
                            } else {
                                Log.e("AutoClearService", "NotificationManager is null in Receiver when trying to pause.");
                            }
                        }
                        break;
                    case "boost":
                        if (instance != null) {
                            if(instance.notificationManager != null) {
                                instance.startPeriodicBoost();
                            } else {
                                Log.e("AutoClearService", "NotificationManager is null in Receiver when trying to boost.");
                            }
                        }
                        break;
                    case "resume":
                        if (instance != null) {
                            instance.startForegroundNotification();
                        } else {
                            ServiceStarter.start(context,new Intent(context, AutoClearService.class));
                        }
                        break;
                    case "disconnect":
                        if (instance != null) {
                            // Set first, so neither onDestroy nor AutoClearWorker starts the
                            // service again after this disconnect.
                            stopRequested = true;
                            SharedPreferences.Editor editor = PrefsHelper.getPrefs(context).edit();
                            // freq 0 falls to the default 60000 ms interval the next time
                            // startPeriodicBoost runs.
                            editor.putInt("freq", 0);
                            editor.apply();
                            if (instance.boostController != null) {
                                instance.boostController.stop();
                            }
                            running = false;
                            if(BoostSettings.sharedHolder != null)
                                BoostSettings.sharedHolder.e(true);
                            // Stop and discard the periodic boost timer
                            if (BoostController.timer != null) {
                                // The task and timer are cancelled and purged, and the field is
                                // nulled, so the pause branch and startPeriodicBoost find no timer
                                // left.
                                BoostController.overlayTimerTask.cancel();
                                BoostController.timer.cancel();
                                BoostController.timer.purge();
                                BoostController.timer = null;
                            }
                            if(instance.notificationManager != null) {
                                instance.notificationManager.cancel(867);
                            }
                            SharedPreferences.Editor serviceEditor = PrefsHelper.getPrefs(instance.serviceContext).edit();
                            serviceEditor.putInt("freq", 0);
                            serviceEditor.apply();
                            // From API 26 the service only leaves the foreground and is not
                            // destroyed, so instance stays set while running is false. Below that,
                            // stopSelf leads to onDestroy, which sends no broadcast.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                instance.stopForeground(true);
                            } else {
                                instance.stopSelf();
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Needs serviceContext, so startForegroundNotification must run first. It builds the
     * controller once and tears down any existing static timer. It then adds or removes the
     * overlay per the showOverlay setting and schedules a fresh OverlayTimerTask.
     */
    public void startPeriodicBoost() {
        if (boostController == null) {
            boostController = new BoostController(serviceContext);
        }
        if(BoostSettings.sharedHolder != null)
            BoostSettings.sharedHolder.e(false);
        if(BoostController.timer != null) {
            BoostController.overlayTimerTask.cancel();
            BoostController.timer.cancel();
            BoostController.timer.purge();
            BoostController.timer = null;
        }
        BoostController controller = boostController;
        Context context = serviceContext;
        Timer currentTimer = BoostController.timer;
        if (currentTimer != null) {
            currentTimer.cancel();
            BoostController.timer.purge();
        }
        MemoryMonitor memoryMonitor = new MemoryMonitor(23);
        if (BoostController.isEnabled("showOverlay")) {
            if (controller.overlayView == null) {
                if (controller.windowManager == null) {
                    controller.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                }
                if (controller.windowManager != null) {
                    // The overlay is full-screen, unfocusable and untouchable, so touches pass
                    // through to the apps below. It uses TYPE_SYSTEM_OVERLAY below API 26 and
                    // TYPE_APPLICATION_OVERLAY from 26, which needs the draw-over-other-apps
                    // permission.
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                            Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                                    ? WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY
                                    : WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                                    | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                            PixelFormat.TRANSLUCENT);
                    params.gravity = Gravity.BOTTOM;
                    View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.overlay, null);
                    controller.overlayView = view;
                    view.setTag("OverlayWindow");
                    controller.overlayView.setLayoutParams(params);
                    // Attach the overlay on the main thread
                    if (controller.overlayView.getWindowToken() == null) {
                        // A freshly inflated view has no window token yet, so the attach is posted
                        // for every overlay created here.
                        new Handler(Looper.getMainLooper()).post(new ConstraintTaskRunnable(28, controller, params));
                    }
                } else {
                    Log.e("KillProcesses", "WindowManager is null, cannot create overlay in startPeriodicBoost.");
                }
            }
        } else {
            View overlayView = controller.overlayView;
            if (overlayView != null) {
                controller.removeOverlay(overlayView);
            }
        }
        // Map the frequency setting to a boost interval in milliseconds
        int frequency = BoostController.prefs.getInt("freq", 0);
        // For example freq 4 gives 600000 ms (10 minutes), 3 gives 300000 and 2 gives 180000; any
        // other value, including 0 and 1, gives 60000.
        int interval = frequency == 4 ? 600000 : frequency == 3 ? 300000 : frequency == 2 ? 180000 : 60000;
        BoostController.timer = new Timer();
        OverlayTimerTask overlayTask = BoostController.overlayTimerTask = new OverlayTimerTask(controller, memoryMonitor);
        // Zero delay runs the task at once; after that, runs repeat with a fixed delay of interval
        // between them.
        BoostController.timer.schedule(overlayTask, 0L, interval);
    }
}
