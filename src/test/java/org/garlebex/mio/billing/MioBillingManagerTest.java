/*
 * Runs the billing flow under Robolectric against a game-center class whose static account and
 * payResult fields decide outcomes: a null account makes login fail, and payResult sets the
 * payment result. Each test gets a new activity registered as billing host. The After method
 * restores the failing defaults so outcomes don't carry over between tests. Results are checked
 * through the login preferences, log lines, toasts and dialogs.
 */
package org.garlebex.mio.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.MiErrorCode;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MioBillingManagerTest {
    private Activity activity;

    /**
     * Registering the activity sets billingHost and context, which login, pay and exit all need.
     */
    @Before
    public void createActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MioBillingManager.onActivityCreate(activity);
    }

    /**
     * Restores a failing login and a cancelled payment, the defaults the other tests assume.
     */
    @After
    public void signOut() {
        MiCommplatform.account = null;
        MiCommplatform.payResult = MiErrorCode.PAY_CANCEL;
    }

    /**
     * This is the same file the login state is saved in; reading it through the application works
     * because preferences are shared by name.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("ZCS_LOGIN", Context.MODE_PRIVATE);
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogsForTag(MioBillingManager.TAG).stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Has no setup of its own: it relies on the application start having logged both init
     * callbacks, with 0 as the init result.
     */
    @Test
    public void applicationCreateInitialisesTheGameCenter() {
        assertTrue(logged("finishInitProcess: 0"));
        assertTrue(logged("onMiSplashEnd"));
    }

    @Test
    public void loginWithAnAccountStoresItAndVerifiesTheRealName() {
        MiCommplatform.account = new MiAccountInfo("uid-7", "session-7", "nick");
        MioBillingManager.login(activity);
        assertSame(MiCommplatform.account, MioBillingManager.accountInfo);
        assertEquals("session-7", MioBillingManager.session);
        assertTrue(prefs().getBoolean("LOGIN_STATE", false));
        assertEquals("uid-7", prefs().getString("UNIQUE_ID", null));
        assertTrue(logged("realNameVerify onSuccess"));
    }

    /**
     * Retry succeeds once an account is available, and the exit button of a second failed login
     * finishes the activity.
     */
    @Test
    public void cancelledLoginForcesADialogWhoseButtonsRetryOrExit() {
        MioBillingManager.login(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(activity.getString(MioBillingManager.getResourceString("mio_login_required")),
                shadowOf(dialog).getMessage().toString());

        MiCommplatform.account = new MiAccountInfo("uid-8", "session-8", "nick");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the click posted to the main looper before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("uid-8", prefs().getString("UNIQUE_ID", null));

        MiCommplatform.account = null;
        MioBillingManager.login(activity);
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertTrue(activity.isFinishing());
    }

    /**
     * The later call wins, so both keys hold the second call's values.
     */
    @Test
    public void setLoginStateWritesThePreferences() {
        MioBillingManager.setLoginState(true, "player");
        MioBillingManager.setLoginState(false, "other");
        assertFalse(prefs().getBoolean("LOGIN_STATE", true));
        assertEquals("other", prefs().getString("UNIQUE_ID", null));
    }

    /**
     * The first call uses the cancelled default and must toast failure. The second call's order id
     * must be a 36-character UUID, and the amount is 0 because it is never set.
     */
    @Test
    public void payNewFailsUnpaidAndSucceedsPaid() {
        MioBillingManager.payNew("gold_60");
        assertEquals(activity.getString(MioBillingManager.getResourceString("mio_pay_fail")), ShadowToast.getTextOfLatestToast());

        MiCommplatform.payResult = MiErrorCode.PAY_SUCCESS;
        MioBillingManager.payNew("gold_60");
        assertEquals(activity.getString(MioBillingManager.getResourceString("mio_pay_success"), "gold_60"),
                ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag(MioBillingManager.TAG).stream().anyMatch(
                l -> l.msg.matches("onPaySuccess: productId=gold_60 miOrderId=[0-9a-f-]{36} payAmount=0")));
    }

    /**
     * "6" from the JSON becomes the amount, and payTitle becomes the toast text.
     */
    @Test
    public void payOldPaysTheAmountOfItsJson() {
        MiCommplatform.payResult = MiErrorCode.PAY_SUCCESS;
        MioBillingManager.payOld("order-1", "{\"payAmount\":\"6\",\"payTitle\":\"60 gold\",\"payDesc\":\"gold\"}");
        assertEquals(activity.getString(MioBillingManager.getResourceString("mio_pay_success"), "60 gold"),
                ShadowToast.getTextOfLatestToast());
        assertTrue(logged("miOrderId=order-1 payAmount=6"));
    }

    @Test
    public void cancelPayShowsTheFailure() {
        MioBillingManager.cancelPay();
        assertEquals(activity.getString(MioBillingManager.getResourceString("mio_pay_fail")), ShadowToast.getTextOfLatestToast());
    }

    /**
     * The exit flow finishes the host, and destroy then clears billingHost.
     */
    @Test
    public void exitFinishesTheHostAndDestroyLetsItGo() {
        MioBillingManager.onExit();
        assertTrue(activity.isFinishing());
        MioBillingManager.onActivityDestroy();
        assertNull(MioBillingManager.billingHost);
    }
}
