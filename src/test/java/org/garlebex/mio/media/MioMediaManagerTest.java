package org.garlebex.mio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;

import org.garlebex.mio.billing.MioBillingManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MioMediaManagerTest {
    @Test
    public void bothManagersFindTheAppsResourcesByName() {
        int layout = MioMediaManager.getResourceLayout("mio_splash");
        assertNotEquals(0, layout);
        assertEquals(layout, MioBillingManager.getResourceLayout("mio_splash"));
        int id = MioMediaManager.getResourceId("app_name_text");
        assertNotEquals(0, id);
        assertEquals(id, MioBillingManager.getResourceId("app_name_text"));
        assertEquals(id, MioMediaManager.getResourceId("app_name_text", "id"));
        assertEquals(0, MioMediaManager.getResourceId("no_such_view"));
        assertEquals(0, MioBillingManager.getResourceString("no_such_string"));
    }

    @Test
    public void dip2pxRoundsOnTheDefaultDensity() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(54, MioMediaManager.dip2px(app, 54.4f));
        assertEquals(55, MioMediaManager.dip2px(app, 54.6f));
    }
}
