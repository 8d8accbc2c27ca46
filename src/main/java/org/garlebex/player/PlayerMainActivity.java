/*
 * Hosts the game in a bare FrameLayout and hands both this activity and that frame to the billing
 * and ad managers. Destroy and back presses are routed to billing.
 */
package org.garlebex.player;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.MioMediaManager;

// The game's activity, opened by the splash screen
public class PlayerMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        setContentView(frame);
        MioBillingManager.onActivityCreate(this);
        MioMediaManager.onActivityCreate(this, frame);
        // Login comes last, after billing and media both hold this activity, because the login
        // callbacks and dialogs use the stored billing host.
        MioBillingManager.login(this);
    }

    @Override
    protected void onDestroy() {
        MioBillingManager.onActivityDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the back key never closes the activity directly; it closes
        // only if billing's exit flow finishes it.
        MioBillingManager.onExit();
    }
}
