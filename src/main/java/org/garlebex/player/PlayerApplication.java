/*
 * Sets up billing first and then the ad manager, once, when the app's process is created and
 * before any activity exists.
 */
package org.garlebex.player;

import android.app.Application;

import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.MioMediaManager;

public class PlayerApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MioBillingManager.onApplicationCreate(this);
        MioMediaManager.onApplicationCreate(this);
    }
}
