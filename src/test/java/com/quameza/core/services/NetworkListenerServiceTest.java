/*
 * Checks that NetworkListenerService runs in the foreground under notification 929 with a small
 * icon, keeps a static running flag, and is restarted by a periodic worker only after it stops.
 * The test advances the looper fifteen minutes twice: while the service runs nothing is started,
 * and after it is destroyed the same span starts it again.
 */
package com.quameza.core.services;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NetworkListenerServiceTest {

    @Test
    public void postsItsNotificationAndTheWorkerRestartsItWhenStopped() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs create and then onStartCommand with flags 0 and startId 1, the same way the
        // auto-clear test starts its service.
        ServiceController<NetworkListenerService> c = Robolectric.buildService(NetworkListenerService.class).create().startCommand(0, 1);
        assertTrue(NetworkListenerService.running);
        assertEquals(929, shadowOf(c.get()).getLastForegroundNotificationId());
        assertNotNull(shadowOf(c.get()).getLastForegroundNotification().getSmallIcon());

        // While it runs the periodic worker leaves it alone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertNull(shadowOf(app).getNextStartedService());

        c.destroy();
        // Destroy clears the flag, and the next fifteen minutes of looper time bring the restart.
        assertFalse(NetworkListenerService.running);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NetworkListenerService.class.getName(), started.getComponent().getClassName());
    }
}
