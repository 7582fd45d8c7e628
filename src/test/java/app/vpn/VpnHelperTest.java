/*
 * Checks with Robolectric that VpnConnectionService enters the foreground on a start command, that
 * VpnHelper ignores unrelated actions, and that "disconnect" stops the service.
 */
package app.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class VpnHelperTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void serviceRunsInForegroundUntilDisconnect() {
        ServiceController<VpnConnectionService> service =
                Robolectric.buildService(VpnConnectionService.class).create().startCommand(0, 4);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        new VpnHelper().onReceive(app, new Intent("other"));
        // No stopService call is recorded for the unrelated action.
        assertNull(shadowOf(app).getNextStoppedService());

        new VpnHelper().onReceive(app, new Intent("disconnect"));
        assertEquals(VpnConnectionService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Destroying runs onDestroy, whose stopForeground call is what the last assertion checks.
        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
