/*
 * Launches the activity that the manifest names as launcher and checks that the splash screen
 * shows the app name, finishes itself and starts PlayerMainActivity, which then becomes
 * MioBillingManager.billingHost with a dialog showing. The second test covers the splash when
 * permissions are not granted: it requests them with code 1001 and goes on only when a result
 * carrying that code arrives, even if every permission is denied.
 */
package org.garlebex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.Constants;
import org.garlebex.mio.media.MioMediaManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

// Starts the app from the manifest's launcher activity, as a phone does
@RunWith(RobolectricTestRunner.class)
public class PlayerStartTest {
    /**
     * Granted up front in the first test, and passed back as the answer in the second.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @SuppressWarnings("unchecked")
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> splash = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        return Robolectric.buildActivity(splash, launcher).setup().get();
    }

    @Test
    public void launcherShowsTheSplashAdThenTheGameWithTheLoginUnderWay() throws Exception {
        // Granting before launch lets the splash skip its permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity splash = launch();
        assertEquals(Constants.APP_NAME, ((TextView) splash.findViewById(MioMediaManager.getResourceId("app_name_text"))).getText().toString());
        // The splash has already finished during setup, right after starting the game activity.
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PlayerMainActivity.class.getName(), next.getComponent().getClassName());
        Activity game = Robolectric.buildActivity(PlayerMainActivity.class, next).setup().get();
        assertSame(game, MioBillingManager.billingHost);
        // getLatestDialog gives null if no dialog was shown, which fails with a
        // NullPointerException rather than an assertion error.
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutPermissionsTheSplashAsksAndGoesOnWithTheAnswer() throws Exception {
        Activity splash = launch();
        assertEquals(1001, shadowOf(splash).getLastRequestedPermission().requestCode);
        // Consumed so the checks below see only intents the splash itself starts.
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
        // A result with any other request code, here 999, starts nothing; -1 means denied.
        splash.onRequestPermissionsResult(999, PERMISSIONS, new int[]{-1, -1});
        assertNull(shadowOf(splash).getNextStartedActivity());
        splash.onRequestPermissionsResult(1001, PERMISSIONS, new int[]{-1, -1});
        // Even with both permissions denied, the splash goes on to the game.
        assertEquals(PlayerMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
