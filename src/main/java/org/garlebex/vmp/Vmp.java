/*
 * Carries out, by number, the work of the billing, ad, splash and HMAC classes. call1 passes an
 * index and its argument array to one case of run. Each case reads and writes those classes'
 * fields by name through get and set, calls their methods through invoke, and builds their
 * listener and runnable classes through make. State is shared through static fields of
 * MioBillingManager and MioMediaManager, chiefly the host activity and context, so the cases that
 * store them must run before any case that reads them. Reflection failures leave call1 as
 * unchecked exceptions.
 */
package org.garlebex.vmp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;
import com.xiaomi.gamecenter.sdk.MiAppInfo;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.MiErrorCode;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.BannerLoader;
import org.garlebex.mio.media.Constants;
import org.garlebex.mio.media.InterstitialLoader;
import org.garlebex.mio.media.MioMediaManager;
import org.garlebex.mio.media.NativeLoader;
import org.garlebex.mio.media.RewardVideoLoader;
import org.garlebex.mio.media.SplashActivity;
import org.garlebex.util.HmacSHA1Encryption;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs the body of every method of the library: call1(index, args) does what the method that
 * passes that index does. For an instance method args[0] is this; private members are reached by
 * name.
 */
public class Vmp {
    /**
     * Passing a Class rather than an instance makes get, set and invoke use static members, so
     * these three name the classes whose statics are used.
     */
    private static final Class<?> B = MioBillingManager.class;
    private static final Class<?> M = MioMediaManager.class;
    private static final Class<?> H = HmacSHA1Encryption.class;
    /**
     * Joined with a nested name such as MioBillingManager$1 to form the full name that make hands
     * to Class.forName.
     */
    private static final String BILLING = "org.garlebex.mio.billing.";
    private static final String MEDIA = "org.garlebex.mio.media.";
    // resource types of the look-ups 45-59 and 130-146, by index; null: the caller gives defType
    private static final String[] BILLING_TYPES = {null, "anim", "array", "attr", "bool", "color",
            "dimen", "drawable", "id", null, "integer", "layout", "menu", "string", "style"};
    /**
     * Each array's length must equal the span of its index range: 15 slots for 45-59 and 17 for
     * 130-146, where animator and xml are added. For example, index 146 minus 130 gives slot 16,
     * xml.
     */
    private static final String[] MEDIA_TYPES = {null, "anim", "animator", "array", "attr", "bool",
            "color", "dimen", "drawable", "id", null, "integer", "layout", "menu", "string", "style", "xml"};

    /**
     * Every caller comes through here. Any checked exception, from reflection look-ups, JSON
     * parsing or Mac setup, is turned into a RuntimeException so callers need no throws clause.
     */
    public static Object call1(int index, Object[] args) {
        try {
            return run(index, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // An unchecked exception thrown inside a reflectively called method reaches the caller
            // as itself; a checked cause, or an Error, is wrapped once.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (RuntimeException e) {
            // Without this catch the Exception catch below would wrap unchecked exceptions in
            // another RuntimeException.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * a holds the method's arguments in order, with the receiver first for instance methods. Each
     * case casts them to what its method takes, so a wrong type fails with ClassCastException.
     */
    private static Object run(int index, Object[] a) throws Exception {
        switch (index) {
            // billing
            case 34:
                // Only a[2], the init result, is logged; the test expects 0 here after the
                // application starts.
                Log.d(MioBillingManager.TAG, "finishInitProcess: " + a[2]);
                return null;
            case 35:
                Log.d(MioBillingManager.TAG, "onMiSplashEnd");
                return null;
            // Process start: the argument becomes both appApp and context before Init, since
            // toasts and resource look-ups read context later. MioBillingManager$1, built with no
            // arguments, receives Init's callbacks.
            case 64: {
                set(B, "appApp", a[0]);
                set(B, "context", a[0]);
                MiAppInfo info = new MiAppInfo();
                info.setAppId(org.garlebex.mio.billing.Constants.APP_ID);
                info.setAppKey(org.garlebex.mio.billing.Constants.APP_KEY);
                MiCommplatform.Init((Context) a[0], info, make(BILLING + "MioBillingManager$1"));
                return null;
            }
            // Activity start: the activity becomes billingHost, which dialogs, login, pay, exit
            // and real-name checks use, and it also replaces the application as context.
            case 62:
                MioBillingManager.billingHost = (Activity) a[0];
                set(B, "context", a[0]);
                return null;
            // The host is stored again here, so login works with whichever activity is passed; the
            // result goes to MioBillingManager$2.
            case 61:
                MioBillingManager.billingHost = (Activity) a[0];
                MiCommplatform.getInstance().miLogin((Activity) a[0], make(BILLING + "MioBillingManager$2"));
                return null;
            // Login result: a[1] is the code and a[2] the account. Login counts only when the code
            // is LOGIN_SUCCESS and the account is non-null. Only then are accountInfo and session
            // replaced, so a failed login keeps the previous ones.
            case 38: {
                MiAccountInfo info = (MiAccountInfo) a[2];
                boolean ok = (Integer) a[1] == MiErrorCode.LOGIN_SUCCESS && info != null;
                if (ok) {
                    MioBillingManager.accountInfo = info;
                    MioBillingManager.session = info.getSessionId();
                }
                invoke(B, "access$002", ok);
                // info is only dereferenced when ok is true, which already implies it is non-null;
                // a failed login passes null instead of a uid.
                invoke(B, "access$100", ok ? info.getUid() : null);
                return null;
            }
            // A setter that also returns the value it stored.
            case 39:
                set(B, "isLogin", a[0]);
                return a[0];
            case 40:
                return invoke(B, "getUserStateByMisdk", a[0]);
            // A null id means there is no account, so the dialog that forces a login is shown.
            // Otherwise the login is saved and real-name verification follows.
            case 60:
                if (a[0] == null) {
                    return invoke(B, "forceLoginDialog");
                }
                MioBillingManager.setLoginState(true, (String) a[0]);
                return invoke(B, "verifyRealname");
            // The preference file and key names come from private static fields; the test reads
            // them as ZCS_LOGIN, LOGIN_STATE and UNIQUE_ID. apply writes to disk later, but the
            // values are readable at once. The flag is also mirrored into isLogin.
            case 72:
                ((Context) get(B, "context")).getSharedPreferences((String) get(B, "LOGIN_SHARED_NAME"), Context.MODE_PRIVATE).edit()
                        .putBoolean((String) get(B, "LOGIN_STATE_KEY"), (Boolean) a[0])
                        .putString((String) get(B, "UNIQUE_ID_KEY"), (String) a[1]).apply();
                set(B, "isLogin", a[0]);
                return null;
            case 73:
                // Needs billingHost set by an earlier activity start or login.
                MiCommplatform.getInstance().realNameVerify(MioBillingManager.billingHost, make(BILLING + "MioBillingManager$3"));
                return null;
            case 30:
            case 31:
            case 32:
                // 30-32 only log; the test checks the onSuccess text after a login with an
                // account.
                Log.d(MioBillingManager.TAG, index == 30 ? "closeProgress" : index == 31 ? "realNameVerify onFailure" : "realNameVerify onSuccess");
                return null;
            case 44:
                // MioBillingManager$6 is the runnable whose nested button listeners case 37
                // builds, so the forced-login dialog is built on the host's UI thread.
                MioBillingManager.billingHost.runOnUiThread(make(BILLING + "MioBillingManager$6"));
                return null;
            // The dialog is not cancelable, so back and outside taps leave it up; retry and exit
            // are the only ways out. a[0] goes to both listener constructors.
            case 37: {
                new AlertDialog.Builder(MioBillingManager.billingHost)
                        .setCancelable(false)
                        .setMessage(MioBillingManager.getResourceString("mio_login_required"))
                        .setPositiveButton(MioBillingManager.getResourceString("mio_login_retry"),
                                make(BILLING + "MioBillingManager$6$1", a[0]))
                        .setNegativeButton(MioBillingManager.getResourceString("mio_exit"),
                                make(BILLING + "MioBillingManager$6$2", a[0]))
                        .show();
                return null;
            }
            // Retry: the dialog is dismissed and login runs again with the stored host; another
            // failure shows a new dialog, as the test's second login shows.
            case 36:
                ((DialogInterface) a[1]).dismiss();
                MioBillingManager.login(MioBillingManager.billingHost);
                return null;
            // The exit button runs the same exit flow as the back key.
            case 75:
                ((DialogInterface) a[1]).dismiss();
                MioBillingManager.onExit();
                return null;
            case 65:
                MiCommplatform.getInstance().miAppExit(MioBillingManager.billingHost, make(BILLING + "MioBillingManager$4"));
                return null;
            // Exit callback: only the EXIT code finishes the host; any other code leaves the game
            // running.
            case 33:
                if ((Integer) a[1] == MiErrorCode.EXIT) {
                    MioBillingManager.billingHost.finish();
                }
                return null;
            // Activity destroy: from here, cases that use billingHost need another activity start
            // first.
            case 63:
                MioBillingManager.billingHost = null;
                return null;
            // Purchase by product code: a random UUID becomes the order id and the count is 1. The
            // amount is never set, so the test sees payAmount=0.
            case 70: {
                MiBuyInfo info = new MiBuyInfo();
                info.setCpOrderId(UUID.randomUUID().toString());
                info.setProductCode((String) a[0]);
                info.setCount(1);
                // $5 gets the product code as its title, the buy info, and null for the raw JSON
                // and the parsed info.
                return pay(info, make(BILLING + "MioBillingManager$5", a[0], info, null, null));
            }
            // Purchase by the caller's order id and a JSON string. payAmount must be a decimal
            // integer string, or parseInt throws NumberFormatException. For example, "6" gives an
            // amount of 6. The raw JSON also travels as cpUserInfo.
            case 71: {
                Object payInfo = invoke(B, "parsePayInfo", a[1]);
                MiBuyInfo info = new MiBuyInfo();
                info.setCpOrderId((String) a[0]);
                info.setAmount(Integer.parseInt((String) get(payInfo, "payAmount")));
                info.setCpUserInfo((String) a[1]);
                return pay(info, make(BILLING + "MioBillingManager$5", get(payInfo, "payTitle"), info, a[1], payInfo));
            }
            // Copies the three keys into a new ProxyPayInfo; a missing key makes getString throw
            // JSONException, which call1 wraps in RuntimeException.
            case 69: {
                JSONObject json = new JSONObject((String) a[0]);
                Object payInfo = make(BILLING + "MioBillingManager$ProxyPayInfo");
                for (String name : new String[]{"payAmount", "payTitle", "payDesc"}) {
                    set(payInfo, name, json.getString(name));
                }
                return payInfo;
            }
            // Pay result: a[0] is the $5 listener, whose captured buy info and product id are read
            // by name. PAY_SUCCESS reports the product, order id and amount widened to long. Any
            // other code reports a failure with the order id.
            case 74: {
                MiBuyInfo info = (MiBuyInfo) get(a[0], "val$miBuyInfo");
                if ((Integer) a[1] == MiErrorCode.PAY_SUCCESS) {
                    return invoke(B, "access$200", get(a[0], "val$productId"), info.getCpOrderId(), (long) info.getAmount());
                }
                return invoke(B, "access$300", info.getCpOrderId());
            }
            case 41:
                return invoke(B, "onPaySuccess", a[0], a[1], a[2]);
            case 42:
                return invoke(B, "onPayFail", a[0]);
            // The toast formats mio_pay_success with the product: the code for a purchase by code,
            // or the JSON's payTitle, such as "60 gold", for one by JSON. The order id is passed
            // on after that.
            case 68: {
                Log.d(MioBillingManager.TAG, "onPaySuccess: productId=" + a[0] + " miOrderId=" + a[1] + " payAmount=" + a[2]);
                Context context = (Context) get(B, "context");
                Toast.makeText(context, context.getString(MioBillingManager.getResourceString("mio_pay_success"), a[0]), Toast.LENGTH_SHORT).show();
                return invoke(B, "onPaySuccess", a[1]);
            }
            case 67:
                Log.d(MioBillingManager.TAG, "paid order " + a[0]);
                return null;
            // Failure always shows mio_pay_fail as a toast against the stored context, whatever
            // the order id.
            case 66:
                Log.d(MioBillingManager.TAG, "onPayFail: " + a[0]);
                Toast.makeText((Context) get(B, "context"), MioBillingManager.getResourceString("mio_pay_fail"), Toast.LENGTH_SHORT).show();
                return null;
            // Cancel is reported as a failure with no order id. The Object cast makes null a
            // single argument; otherwise invoke's args array would itself be null.
            case 43:
                return invoke(B, "onPayFail", (Object) null);
            // ads
            case 154:
                set(M, "context", a[0]);
                // Process start for ads: stores the context, then starts the ad SDK with its app
                // id.
                MMAdSdk.init((Context) a[0], Constants.APP_ID);
                return null;
            // Activity start for ads: the activity becomes host and context, and a[1] is the
            // game's frame. A new banner frame is made each time, and banner setup runs through
            // MioMediaManager$1. The other three loaders are set up directly with the same
            // activity.
            case 153: {
                Activity activity = (Activity) a[0];
                MioMediaManager.mHost = activity;
                set(M, "context", activity);
                MioMediaManager.mContainer = (FrameLayout) a[1];
                set(M, "bannerContainer", new FrameLayout(activity));
                activity.runOnUiThread(make(MEDIA + "MioMediaManager$1"));
                MioMediaManager.interstitialLoader.init(activity);
                MioMediaManager.rewardVideoLoader.init(activity);
                MioMediaManager.nativeLoader.init(activity, (FrameLayout) a[1]);
                return null;
            }
            // The banner frame from access$000 goes into the game's frame before the banner loader
            // receives it.
            case 127: {
                FrameLayout banner = (FrameLayout) invoke(M, "access$000");
                MioMediaManager.mContainer.addView(banner);
                MioMediaManager.bannerLoader.init(MioMediaManager.mHost, banner);
                return null;
            }
            case 128:
                return get(M, "bannerContainer");
            case 148:
                MioMediaManager.bannerLoader.load();
                return null;
            // a[0] chooses top (true) or bottom placement for the banner.
            case 149:
                MioMediaManager.bannerLoader.load((Boolean) a[0]);
                return null;
            case 147:
                MioMediaManager.bannerLoader.hide();
                return null;
            case 150:
                MioMediaManager.interstitialLoader.preLoad();
                return null;
            case 155:
                MioMediaManager.interstitialLoader.load();
                return null;
            case 152:
                MioMediaManager.rewardVideoLoader.loadVideo();
                return null;
            case 151:
                MioMediaManager.nativeLoader.load();
                return null;
            // BannerLoader
            case 82: {
                // The banner container's size is bannerWidth by bannerHeight, converted from dp to
                // pixels; for example, a width of 320 dp at density 2 gives 640 px. The ad config
                // is told to render into that container.
                Activity activity = (Activity) a[1];
                ViewGroup container = adFrame(a[0], activity, a[2], new FrameLayout.LayoutParams(
                        MioMediaManager.dip2px(activity, BannerLoader.bannerWidth), MioMediaManager.dip2px(activity, BannerLoader.bannerHeight)));
                ((MMAdConfig) get(a[0], "adConfig")).setBannerContainer(container);
                set(a[0], "mBanner", new MMAdBanner(activity, Constants.BANNER_POS_ID));
                return null;
            }
            // Remembers the placement for later no-argument reloads and destroys the previous ad.
            // The container is reattached on the UI thread through BannerLoader$1. The load is
            // then requested with this loader as its listener.
            case 84:
                set(a[0], "lastIsTop", a[1]);
                invoke(a[0], "destroyAd");
                ((Activity) get(a[0], "mHost")).runOnUiThread(make(MEDIA + "BannerLoader$1", a[0]));
                ((MMAdBanner) get(a[0], "mBanner")).load((MMAdConfig) get(a[0], "adConfig"), (BannerLoader) a[0]);
                return null;
            // A reload without an argument reuses the last placement; the periodic refresh in case
            // 88 posts exactly this kind of load.
            case 83:
                ((BannerLoader) a[0]).load((Boolean) get(a[0], "lastIsTop"));
                return null;
            // The gravity is top or bottom by the flag from access$300, and always horizontally
            // centred; for example, false gives BOTTOM | CENTER_HORIZONTAL. The container then
            // goes back into the game's frame with those params.
            case 95: {
                Object loader = get(a[0], "this$0");
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) invoke(BannerLoader.class, "access$200", loader);
                params.gravity = ((Boolean) invoke(BannerLoader.class, "access$300", loader) ? Gravity.TOP : Gravity.BOTTOM)
                        | Gravity.CENTER_HORIZONTAL;
                return reattach((FrameLayout) invoke(BannerLoader.class, "access$100", loader),
                        (View) invoke(BannerLoader.class, "access$000", loader), params);
            }
            // Hide: destroys the ad, clears IS_BANNER_SHOW, and removes the container on the UI
            // thread through BannerLoader$2.
            case 81:
                invoke(a[0], "destroyAd");
                BannerLoader.IS_BANNER_SHOW = false;
                ((Activity) get(a[0], "mHost")).runOnUiThread(make(MEDIA + "BannerLoader$2", a[0]));
                return null;
            case 156: {
                Object loader = get(a[0], "this$0");
                ((FrameLayout) invoke(BannerLoader.class, "access$100", loader)).removeView((View) invoke(BannerLoader.class, "access$000", loader));
                return null;
            }
            case 80:
                ((ViewGroup) get(a[0], "container")).removeAllViews();
                return null;
            // Shown: with IS_BANNER_LOOP set, the next load is scheduled refreshInterval seconds
            // later on the container's handler. For example, 30 gives 30000 ms, and the
            // multiplication is done in long. Each show schedules the next one.
            case 88:
                BannerLoader.IS_BANNER_SHOW = true;
                if (Constants.IS_BANNER_LOOP) {
                    final BannerLoader loader = (BannerLoader) a[0];
                    ((View) get(loader, "container")).postDelayed(loader::load, (Integer) get(loader, "refreshInterval") * 1000L);
                }
                return null;
            // Dismiss and error both clear the shown flag; only the error case logs a[1].
            case 86:
            case 89:
                BannerLoader.IS_BANNER_SHOW = false;
                Log.d(MioMediaManager.TAG, index == 86 ? "banner onAdDismissed" : "banner onError: " + a[1]);
                return null;
            case 76:
                return get(a[0], "container");
            case 77:
                return get(a[0], "mContainer");
            case 78:
                return get(a[0], "layoutParams");
            case 79:
                return get(a[0], "lastIsTop");
            // InterstitialLoader
            case 90:
                set(a[0], "mHost", a[1]);
                set(a[0], "adConfig", new MMAdConfig());
                ((InterstitialLoader) a[0]).preLoad();
                return null;
            // Builds the interstitial for the stored host, so it needs the setup that stores mHost
            // and a new config first.
            case 94:
                set(a[0], "mInter", new MMAdFullScreenInterstitial((Activity) get(a[0], "mHost"), Constants.INTER_POS_ID));
                return null;
            // Loads with this loader as listener; the loaded ad is shown at once by case 93.
            case 91:
                ((MMAdFullScreenInterstitial) get(a[0], "mInter")).load((MMAdConfig) get(a[0], "adConfig"), (InterstitialLoader) a[0]);
                return null;
            case 93:
                ((MMFullScreenInterstitialAd) a[1]).setInteractionListener(make(MEDIA + "InterstitialLoader$1", a[0]));
                ((MMFullScreenInterstitialAd) a[1]).showAd((Activity) get(a[0], "mHost"));
                return null;
            // Through this$0, the outer loader preloads the next interstitial.
            case 97:
                ((InterstitialLoader) get(a[0], "this$0")).preLoad();
                return null;
            // RewardVideoLoader
            case 160:
                set(a[0], "hActivity", a[1]);
                set(a[0], "adConfig", new MMAdConfig());
                set(a[0], "mVideoAdWorker", new MMAdRewardVideo((Activity) a[1], Constants.VIDEO_POS_ID));
                return null;
            // Request: clears the static isComplete and sets isPlayOnLoad so that the next loaded
            // ad is shown exactly once.
            case 161:
                set(RewardVideoLoader.class, "isComplete", false);
                set(a[0], "isPlayOnLoad", true);
                ((MMAdRewardVideo) get(a[0], "mVideoAdWorker")).load((MMAdConfig) get(a[0], "adConfig"), (RewardVideoLoader) a[0]);
                return null;
            // The flag is reset before showing, so a second load callback shows nothing; a load
            // that nobody asked to play is ignored.
            case 163:
                if ((Boolean) get(a[0], "isPlayOnLoad")) {
                    set(a[0], "isPlayOnLoad", false);
                    ((MMRewardVideoAd) a[1]).setInteractionListener(make(MEDIA + "RewardVideoLoader$RewardVideoInteractionListener", a[0]));
                    ((MMRewardVideoAd) a[1]).showAd((Activity) get(a[0], "hActivity"));
                }
                return null;
            // Load and play errors both send the fail callback; the last argument is logged as the
            // error, whatever the argument count.
            case 162:
            case 122:
                Log.d(MioMediaManager.TAG, "reward video error: " + a[a.length - 1]);
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardFailObject, RewardVideoLoader.rewardFailFunction, RewardVideoLoader.rewardFailId);
                return null;
            // The ad is marked complete before the reward callback is sent.
            case 123:
                invoke(RewardVideoLoader.class, "access$002", true);
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardObject, RewardVideoLoader.rewardFunction, RewardVideoLoader.rewardId);
                return null;
            case 121:
                RewardVideoLoader.sendMessage(RewardVideoLoader.rewardCloseObject, RewardVideoLoader.rewardCloseFunction, RewardVideoLoader.rewardCloseId);
                return null;
            case 157:
                set(RewardVideoLoader.class, "isComplete", a[0]);
                return a[0];
            // a[0] is a class name, a[1] a static method taking one String, and a[2] its argument.
            // Any failure, including an unknown class or method, is only logged, so the ad flow
            // goes on.
            case 158:
                try {
                    Class.forName((String) a[0]).getMethod((String) a[1], String.class).invoke(null, a[2]);
                } catch (Exception e) {
                    Log.w(MioMediaManager.TAG, "sendMessage " + a[0] + "." + a[1] + "(" + a[2] + ") failed: " + e);
                }
                return null;
            // Sets the reward callback target that case 123 sends: id, class name, method name.
            case 159:
                RewardVideoLoader.rewardId = (String) a[0];
                RewardVideoLoader.rewardObject = (String) a[1];
                RewardVideoLoader.rewardFunction = (String) a[2];
                return null;
            // NativeLoader
            case 168: {
                // Like the banner setup, except the container is centred in the game's frame by
                // Gravity.CENTER in its params.
                Activity activity = (Activity) a[1];
                ViewGroup container = adFrame(a[0], activity, a[2], new FrameLayout.LayoutParams(MioMediaManager.dip2px(activity, NativeLoader.nativeWidth),
                        MioMediaManager.dip2px(activity, NativeLoader.nativeHeight), Gravity.CENTER));
                ((MMAdConfig) get(a[0], "adConfig")).setTemplateContainer(container);
                set(a[0], "mNative", new MMAdTemplate(activity, Constants.NATIVE_POS_ID));
                return null;
            }
            case 169:
                ((MMAdTemplate) get(a[0], "mNative")).load((MMAdConfig) get(a[0], "adConfig"), (NativeLoader) a[0]);
                return null;
            // Only the first template ad is shown, and an empty list does nothing. The container's
            // attach is queued on the UI thread through NativeLoader$1 before showAd, which gets
            // NativeLoader$2 as listener.
            case 171: {
                List<?> ads = (List<?>) a[1];
                if (!ads.isEmpty()) {
                    ((Activity) get(a[0], "mHost")).runOnUiThread(make(MEDIA + "NativeLoader$1", a[0]));
                    ((MMTemplateAd) ads.get(0)).showAd(make(MEDIA + "NativeLoader$2", a[0]));
                }
                return null;
            }
            // Puts the container back into the frame with the params stored at setup.
            case 164: {
                Object loader = get(a[0], "this$0");
                return reattach((FrameLayout) invoke(NativeLoader.class, "access$200", loader),
                        (View) invoke(NativeLoader.class, "access$000", loader), (FrameLayout.LayoutParams) invoke(NativeLoader.class, "access$100", loader));
            }
            case 103: {
                Object loader = get(a[0], "this$0");
                ((FrameLayout) invoke(NativeLoader.class, "access$200", loader)).removeView((View) invoke(NativeLoader.class, "access$000", loader));
                return null;
            }
            case 165:
                return get(a[0], "container");
            case 166:
                return get(a[0], "layoutParams");
            case 167:
                return get(a[0], "mContainer");
            // SplashActivity
            case 116: {
                // Inflates mio_splash, stores three views by id and sets the app name; the
                // permission check that follows leads on to fetching the ad.
                Activity splash = (Activity) a[0];
                splash.setContentView(MioMediaManager.getResourceLayout("mio_splash"));
                set(splash, "container", splash.findViewById(MioMediaManager.getResourceId("splash_container")));
                set(splash, "app_name_text", splash.findViewById(MioMediaManager.getResourceId("app_name_text")));
                set(splash, "slogan_view_group", splash.findViewById(MioMediaManager.getResourceId("slogan_view_group")));
                ((TextView) get(splash, "app_name_text")).setText(Constants.APP_NAME);
                return invoke(splash, "checkAndRequestPermissions");
            }
            case 119:
                return null;
            // Collects the PERMISSIONS not yet granted. With none missing, the ad is fetched now;
            // otherwise the request goes out and the ad waits for its result.
            case 108: {
                List<String> missing = new ArrayList<>();
                for (String permission : (String[]) get(SplashActivity.class, "PERMISSIONS")) {
                    if (!(Boolean) invoke(a[0], "hasPermission", permission)) {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    return invoke(a[0], "fetchAD");
                }
                ((Activity) a[0]).requestPermissions(missing.toArray(new String[0]), (Integer) get(SplashActivity.class, "REQ_PERMISSION_CODE"));
                return null;
            }
            case 110:
                return ((Activity) a[0]).checkSelfPermission((String) a[1]) == PackageManager.PERMISSION_GRANTED;
            // Any result for REQ_PERMISSION_CODE fetches the ad, whether granted or not. a[1] is a
            // boxed Integer, so equals compares values; == would compare objects.
            case 118:
                return a[1].equals(get(SplashActivity.class, "REQ_PERMISSION_CODE")) ? invoke(a[0], "fetchAD") : null;
            case 109: {
                MMAdSplash splash = new MMAdSplash((Activity) a[0], Constants.SPLASH_POS_ID);
                set(a[0], "mAdSplash", splash);
                MMAdConfig config = new MMAdConfig();
                config.setSplashContainer((ViewGroup) get(a[0], "container"));
                splash.load(config, (SplashActivity) a[0]);
                return null;
            }
            case 113: case 115: case 117:
                Log.d(MioMediaManager.TAG, "splash ad ended: " + Arrays.toString(a));
                return invoke(a[0], "startEntertain");
            // Starts MAIN_ACTIVITY by class name in this package, then finishes the splash so back
            // does not return to it.
            case 111: {
                Intent intent = new Intent();
                intent.setClassName((Activity) a[0], Constants.MAIN_ACTIVITY);
                ((Activity) a[0]).startActivity(intent);
                ((Activity) a[0]).finish();
                return null;
            }
            // ad events that are only logged
            case 112: case 114:
            // Events that are only logged, each with its index and arguments.
            case 85: case 87: case 92: case 96: case 98: case 99:
            case 100: case 101: case 102: case 104: case 105: case 106:
            case 107: case 120: case 124: case 125: case 126: case 170:
                Log.d(MioMediaManager.TAG, "ad event " + index + ": " + Arrays.toString(a));
                return null;
            // Converts dp to pixels rounded to nearest: a[1] times density plus 0.5, then
            // truncated. For example, 50 dp at density 2.75 gives 137.5 + 0.5 = 138.
            case 129:
                return (int) ((Float) a[1] * ((Context) a[0]).getResources().getDisplayMetrics().density + 0.5f);
            // org.garlebex.util.HmacSHA1Encryption
            case 224:
                // The text is encoded with ENCODING before it is passed, together with the key
                // a[1], to hmacSHA1Encrypt.
                return HmacSHA1Encryption.hmacSHA1Encrypt(((String) a[0]).getBytes((String) get(H, "ENCODING")), (String) a[1]);
            // Writes two lowercase hex digits per byte, high nibble first; masking makes negative
            // bytes work, so (byte) -1 gives ff. The StringBuilder itself is returned, and case
            // 226 turns it into a String.
            case 225: {
                StringBuilder hex = new StringBuilder();
                for (byte b : (byte[]) a[0]) {
                    hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
                }
                return hex;
            }
            // MAC_NAME names the algorithm for both the Mac and the key, and the key is a[1]
            // encoded with ENCODING. An unknown name makes Mac.getInstance throw
            // NoSuchAlgorithmException.
            case 226: {
                String name = (String) get(H, "MAC_NAME");
                Mac mac = Mac.getInstance(name);
                mac.init(new SecretKeySpec(((String) a[1]).getBytes((String) get(H, "ENCODING")), name));
                return invoke(H, "bytesToHexString", (Object) mac.doFinal((byte[]) a[0])).toString();
            }
            default:
                // Resource look-ups: the index minus the range start picks the type slot; for
                // example, 58 gives slot 13, string.
                if (index >= 45 && index <= 59) {
                    return resource((Context) get(B, "context"), BILLING_TYPES, index - 45, a);
                }
                if (index >= 130 && index <= 146) {
                    return resource((Context) get(M, "context"), MEDIA_TYPES, index - 130, a);
                }
                throw new IllegalArgumentException("no method for index " + index);
        }
    }

    // the loader's host, frame, params, a new ad container and a new MMAdConfig; returns the container
    private static ViewGroup adFrame(Object loader, Activity host, Object frame, FrameLayout.LayoutParams params) throws Exception {
        // A new container on every call replaces the loader's earlier one; all five fields are set
        // so later cases can read them by name.
        ViewGroup container = new FrameLayout(host);
        set(loader, "mHost", host);
        set(loader, "mContainer", frame);
        set(loader, "container", container);
        set(loader, "layoutParams", params);
        set(loader, "adConfig", new MMAdConfig());
        return container;
    }

    // puts the view into the frame again, with these params
    private static Object reattach(FrameLayout frame, View view, FrameLayout.LayoutParams params) {
        // Removing first lets addView succeed when the view already sits in this frame; removing a
        // view the frame does not hold does nothing.
        frame.removeView(view);
        frame.addView(view, params);
        return null;
    }

    /**
     * Both kinds of purchase end here. The host must already be set, and the listener receives the
     * result code.
     */
    private static Object pay(MiBuyInfo info, OnPayProcessListener listener) {
        MiCommplatform.getInstance().miUniPay(MioBillingManager.billingHost, info, listener);
        return null;
    }

    // the id of a[0] of types[i] in the app's package (a[1] where that is null); i 0 is
    // getDimensionPixelSize, which returns that dimension's size
    private static int resource(Context context, String[] types, int i, Object[] a) {
        // getIdentifier returns 0 for an unknown name; in slot 0 that id is then asked for a size,
        // which throws Resources.NotFoundException.
        Resources res = context.getResources();
        int id = res.getIdentifier((String) a[0], types[i] != null ? types[i] : (String) a[1], context.getPackageName());
        return i == 0 ? res.getDimensionPixelSize(id) : id;
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        // Only fields declared on that exact class are found, not inherited ones; setAccessible
        // opens private ones.
        Field f = (target instanceof Class ? (Class<?>) target : target.getClass()).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    // target: the object, or the class for a static field
    private static Object get(Object target, String name) throws Exception {
        return field(target, name).get(target instanceof Class ? null : target);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        field(target, name).set(target instanceof Class ? null : target, value);
    }

    // the method of that name and number of arguments; target: the object, or the class for a
    // static method
    private static Object invoke(Object target, String name, Object... args) throws Exception {
        Class<?> c = target instanceof Class ? (Class<?>) target : target.getClass();
        // Matching uses the name and argument count only, not the types, and takes the first such
        // method; inherited methods are not searched.
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                return m.invoke(target instanceof Class ? null : target, args);
            }
        }
        throw new NoSuchMethodException(c.getName() + "." + name);
    }

    // a new object of the named class, by the constructor with that number of arguments
    @SuppressWarnings("unchecked")
    private static <T> T make(String className, Object... args) throws Exception {
        // The first declared constructor whose parameter count matches is used, private ones
        // included.
        for (Constructor<?> c : Class.forName(className).getDeclaredConstructors()) {
            if (c.getParameterTypes().length == args.length) {
                c.setAccessible(true);
                return (T) c.newInstance(args);
            }
        }
        throw new NoSuchMethodException(className + ".<init>");
    }
}
