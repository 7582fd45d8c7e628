/*
 * Tests the auto-clear foreground service together with its broadcast Receiver, BoostController's
 * timer and overlay, and AutoClearWorker. The service keeps static running and stopRequested flags
 * and a static instance, and BoostController keeps a static timer, so each test clears the flags
 * first and cancels the timer afterwards; otherwise state and a live timer thread would carry into
 * the next test. Free memory is faked through the ActivityManager shadow, so the overlay's
 * cleared-RAM figure follows from the change in available memory. The tests cover notification
 * actions, the pause, resume, boost and disconnect commands, restarts after stops the user did not
 * ask for, and restarts by the worker.
 */
package com.quameza.core.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.work.WorkerParameters;

import com.quameza.gfx.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.UUID;

import app.overlay.BoostController;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AutoClearServiceTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ShadowLooper main = shadowOf(Looper.getMainLooper());

    @Before
    public void reset() {
        // The chained assignment sets both static flags to false.
        AutoClearService.running = AutoClearService.stopRequested = false;
        AutoClearService.instance = null;
    }

    @After
    public void stopTimer() {
        // The timer runs on its own thread rather than on the looper, so it is cancelled
        // explicitly and the static reference is cleared.
        if (BoostController.timer != null) BoostController.timer.cancel();
        BoostController.timer = null;
    }

    ServiceController<AutoClearService> start() {
        // Runs create and then onStartCommand with flags 0 and startId 1; the controller is
        // returned so that tests can destroy the service later.
        return Robolectric.buildService(AutoClearService.class).create().startCommand(0, 1);
    }

    /**
     * Sends an explicit intent to the Receiver and idles the looper, so its handling has finished
     * before the caller asserts.
     */
    void receive(String action) {
        app.sendBroadcast(new Intent(app, AutoClearService.Receiver.class).setAction(action));
        main.idle();
    }

    /**
     * Joins action titles with single spaces in the order the notification holds them, e.g.
     * "Disconnect Pause".
     */
    static String actions(Notification n) {
        StringBuilder s = new StringBuilder();
        for (Notification.Action a : n.actions) s.append(a.title).append(' ');
        return s.toString().trim();
    }

    /**
     * Converts MB to bytes with a shift by 20, so 1000 becomes 1,048,576,000 bytes; total memory
     * is fixed at 4096 MB.
     */
    void setAvailableMb(long mb) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4096L << 20;
        info.availMem = mb << 20;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(info);
    }

    @Test
    public void notificationTimerBoostAndOverlay() throws Exception {
        PrefsHelper.getPrefs(app).edit().putBoolean("showOverlay", true).putBoolean("priority", true).commit();
        setAvailableMb(1000);
        PackageInfo game = new PackageInfo();
        game.packageName = "com.sky.racer";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // A package has to be installed for the boost to pick it as the background process it
        // kills.
        shadowOf(app.getPackageManager()).installPackage(game);
        AutoClearService service = start().get();
        // The foreground notification uses id 867, the same id the receiver test later looks up in
        // NotificationManager.
        assertEquals(867, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Disconnect Pause", actions(shadowOf(service).getLastForegroundNotification()));

        // The timer's first boost runs at once on its thread and posts the overlay refresh.
        main.idle();
        View overlay = service.boostController.overlayView;
        assertTrue(overlay.isAttachedToWindow());
        TextView cleared = overlay.findViewById(R.id.clearedRam);
        // The boost runs on the timer thread, so this polls up to 250 times 20 ms, idling the
        // looper, until the overlay shows a figure.
        for (int i = 0; i < 250 && cleared.getText().length() == 0; i++) {
            Thread.sleep(20);
            main.idle();
        }
        // Available memory stayed at 1000 MB through the first boost, so nothing counts as
        // cleared.
        assertEquals("0 MB", cleared.getText().toString());
        assertEquals("com.sky.racer", shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
        BoostController.overlayTimerTask.run();
        // The overlay refresh runs when the looper idles, after this change, so it shows 1250 −
        // 1000 = 250 MB.
        setAvailableMb(1250);
        main.idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("ON", ((TextView) overlay.findViewById(R.id.tv_priority)).getText().toString());
        assertEquals("OFF", ((TextView) overlay.findViewById(R.id.tv_disturb)).getText().toString());
        assertEquals("250 MB", cleared.getText().toString());
        // After 2.5 s without a new boost the overlay hides itself but stays attached.
        main.idleFor(Duration.ofMillis(2500));
        assertEquals(View.GONE, overlay.getVisibility());

        // With the overlay switched off, the next boost takes it away.
        PrefsHelper.getPrefs(app).edit().putBoolean("showOverlay", false).commit();
        // With showOverlay false, the next boost detaches the overlay view and clears the
        // controller's reference.
        BoostController.overlayTimerTask.run();
        main.idle();
        assertNull(service.boostController.overlayView);
        assertFalse(overlay.isAttachedToWindow());
    }

    @Test
    public void receiverPausesResumesBoostsAndDisconnects() {
        AutoClearService service = start().get();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        receive("pause");
        // The paused state replaces the notification under the same id, so it is read from
        // NotificationManager.
        Notification paused = shadowOf(nm).getNotification(867);
        assertEquals("Disconnect Resume", actions(paused));
        assertEquals(app.getString(R.string.auto_boost_paused_exp),
                paused.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        receive("resume");
        assertEquals("Disconnect Pause", actions(shadowOf(service).getLastForegroundNotification()));
        java.util.Timer resumed = BoostController.timer;
        receive("boost");
        // A boost command replaces the timer with a new instance, which is why identity is
        // compared.
        assertNotSame(resumed, BoostController.timer);

        // A non-zero frequency is set so that the reset to 0 on disconnect can be seen.
        PrefsHelper.getPrefs(app).edit().putInt("freq", 3).commit();
        receive("disconnect");
        assertTrue(AutoClearService.stopRequested);
        assertFalse(AutoClearService.running);
        assertNull(BoostController.timer);
        assertEquals(0, PrefsHelper.getPrefs(app).getInt("freq", -1));
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(shadowOf(nm).getNotification(867));
    }

    @Test
    public void receiverStartsTheServiceWhenNoneRuns() {
        // No service has been started and reset cleared the instance, so the receiver has to start
        // the service itself.
        receive("pause");
        assertEquals(AutoClearService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void restartOnlyAfterAnUnrequestedStop() {
        // A destroy without a disconnect counts as a stop the user did not ask for and leads to a
        // restart.
        start().destroy();
        main.idle();
        assertEquals(AutoClearService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        ServiceController<AutoClearService> user = start();
        // A disconnect sets stopRequested, so the destroy that follows starts nothing.
        receive("disconnect");
        user.destroy();
        main.idle();
        assertNull(shadowOf(app).getNextStartedService());

        // Switched on again by the user, a later stop the user did not ask for restarts it.
        start().destroy();
        main.idle();
        assertNotNull(shadowOf(app).getNextStartedService());

        // So does one after a disconnect and a resume from the notification.
        ServiceController<AutoClearService> resumed = start();
        receive("disconnect");
        // Resuming after a disconnect clears the request again, so this destroy also leads to a
        // restart.
        receive("resume");
        resumed.destroy();
        main.idle();
        assertNotNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void workerStartsTheServiceUnlessRunningOrDisconnected() {
        AutoClearWorker worker = new AutoClearWorker(app, new WorkerParameters(UUID.randomUUID()));
        // Nothing is running and no disconnect has been requested, so the worker starts the
        // service.
        worker.doWork();
        assertNotNull(shadowOf(app).getNextStartedService());

        // The service enqueues the worker; after a user disconnect its run starts nothing.
        ServiceController<AutoClearService> service = start();
        receive("disconnect");
        service.destroy();
        // Sixteen minutes of looper time let the worker that the service enqueued run; after the
        // disconnect it starts nothing.
        main.idleFor(Duration.ofMinutes(16));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
