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
        assertEquals(1, VpnConnectionService.status);
        assertEquals(4, VpnConnectionService.flag);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        new VpnHelper().onReceive(app, new Intent("other"));
        assertNull(shadowOf(app).getNextStoppedService());
        assertEquals(1, VpnConnectionService.status);

        new VpnHelper().onReceive(app, new Intent("disconnect"));
        assertEquals(VpnConnectionService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(0, VpnConnectionService.status);
        service.destroy();
        assertTrue(shadowOf(service.get()).isForegroundStopped());
    }
}
