// Stand-in for the Xiaomi game-center SDK (see README).
// No game-center service is reached: it answers every call at once, on the calling thread.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Collections;

public class MiCommplatform {
    private static final MiCommplatform INSTANCE = new MiCommplatform();
    /** The signed-in account; none (login cancelled) unless a test sets one. */
    public static MiAccountInfo account;
    /** The answer to every payment: unpaid unless a test sets it. */
    public static int payResult = MiErrorCode.PAY_CANCEL;

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        listener.finishInitProcess(Collections.<String>emptyList(), 0);
        listener.onMiSplashEnd();
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(account != null ? MiErrorCode.LOGIN_SUCCESS : MiErrorCode.LOGIN_CANCEL, account);
    }

    public void realNameVerify(Activity activity, OnRealNameVerifyProcessListener listener) {
        listener.closeProgress();
        if (account != null) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        listener.finishPayProcess(payResult);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(MiErrorCode.EXIT);
    }
}
