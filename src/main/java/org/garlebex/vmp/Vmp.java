package org.garlebex.vmp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.ad.mediation.MMAdSdk;
import com.xiaomi.gamecenter.sdk.MiAppInfo;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.MiErrorCode;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.garlebex.mio.billing.MioBillingManager;
import org.garlebex.mio.media.MioMediaManager;
import org.garlebex.util.HmacSHA1Encryption;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Runs the body of every method of the library: call1(index, args) does what the method that
 * passes that index does. For an instance method args[0] is this; private members are reached by
 * name.
 */
public class Vmp {
    private static final Class<?> B = MioBillingManager.class;
    private static final Class<?> M = MioMediaManager.class;
    private static final Class<?> H = HmacSHA1Encryption.class;
    private static final String BILLING = "org.garlebex.mio.billing.";
    private static final String MEDIA = "org.garlebex.mio.media.";
    // resource types of the look-ups 45-59 and 130-146, by index; null: the caller gives defType
    private static final String[] BILLING_TYPES = {null, "anim", "array", "attr", "bool", "color",
            "dimen", "drawable", "id", null, "integer", "layout", "menu", "string", "style"};
    private static final String[] MEDIA_TYPES = {null, "anim", "animator", "array", "attr", "bool",
            "color", "dimen", "drawable", "id", null, "integer", "layout", "menu", "string", "style", "xml"};

    public static Object call1(int index, Object[] args) {
        try {
            return run(index, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static Object run(int index, Object[] a) throws Exception {
        switch (index) {
            // billing
            case 34:
                Log.d(MioBillingManager.TAG, "finishInitProcess: " + a[2]);
                return null;
            case 35:
                Log.d(MioBillingManager.TAG, "onMiSplashEnd");
                return null;
            case 64: {
                set(B, "appApp", a[0]);
                set(B, "context", a[0]);
                MiAppInfo info = new MiAppInfo();
                info.setAppId(org.garlebex.mio.billing.Constants.APP_ID);
                info.setAppKey(org.garlebex.mio.billing.Constants.APP_KEY);
                MiCommplatform.Init((Context) a[0], info, make(BILLING + "MioBillingManager$1"));
                return null;
            }
            case 62:
                MioBillingManager.billingHost = (Activity) a[0];
                set(B, "context", a[0]);
                return null;
            case 61:
                MioBillingManager.billingHost = (Activity) a[0];
                MiCommplatform.getInstance().miLogin((Activity) a[0], make(BILLING + "MioBillingManager$2"));
                return null;
            case 38: {
                MiAccountInfo info = (MiAccountInfo) a[2];
                boolean ok = (Integer) a[1] == MiErrorCode.LOGIN_SUCCESS && info != null;
                if (ok) {
                    MioBillingManager.accountInfo = info;
                    MioBillingManager.session = info.getSessionId();
                }
                invoke(B, "access$002", ok);
                invoke(B, "access$100", ok ? info.getUid() : null);
                return null;
            }
            case 39:
                set(B, "isLogin", a[0]);
                return a[0];
            case 40:
                return invoke(B, "getUserStateByMisdk", a[0]);
            case 60:
                if (a[0] == null) {
                    return invoke(B, "forceLoginDialog");
                }
                MioBillingManager.setLoginState(true, (String) a[0]);
                return invoke(B, "verifyRealname");
            case 72:
                ((Context) get(B, "context")).getSharedPreferences((String) get(B, "LOGIN_SHARED_NAME"), Context.MODE_PRIVATE).edit()
                        .putBoolean((String) get(B, "LOGIN_STATE_KEY"), (Boolean) a[0])
                        .putString((String) get(B, "UNIQUE_ID_KEY"), (String) a[1]).apply();
                set(B, "isLogin", a[0]);
                return null;
            case 73:
                MiCommplatform.getInstance().realNameVerify(MioBillingManager.billingHost, make(BILLING + "MioBillingManager$3"));
                return null;
            case 30:
            case 31:
            case 32:
                Log.d(MioBillingManager.TAG, index == 30 ? "closeProgress" : index == 31 ? "realNameVerify onFailure" : "realNameVerify onSuccess");
                return null;
            case 44:
                MioBillingManager.billingHost.runOnUiThread(make(BILLING + "MioBillingManager$6"));
                return null;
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
            case 36:
                ((DialogInterface) a[1]).dismiss();
                MioBillingManager.login(MioBillingManager.billingHost);
                return null;
            case 75:
                ((DialogInterface) a[1]).dismiss();
                MioBillingManager.onExit();
                return null;
            case 65:
                MiCommplatform.getInstance().miAppExit(MioBillingManager.billingHost, make(BILLING + "MioBillingManager$4"));
                return null;
            case 33:
                if ((Integer) a[1] == MiErrorCode.EXIT) {
                    MioBillingManager.billingHost.finish();
                }
                return null;
            case 63:
                MioBillingManager.billingHost = null;
                return null;
            case 70: {
                MiBuyInfo info = new MiBuyInfo();
                info.setCpOrderId(UUID.randomUUID().toString());
                info.setProductCode((String) a[0]);
                info.setCount(1);
                return pay(info, make(BILLING + "MioBillingManager$5", a[0], info, null, null));
            }
            case 71: {
                Object payInfo = invoke(B, "parsePayInfo", a[1]);
                MiBuyInfo info = new MiBuyInfo();
                info.setCpOrderId((String) a[0]);
                info.setAmount(Integer.parseInt((String) get(payInfo, "payAmount")));
                info.setCpUserInfo((String) a[1]);
                return pay(info, make(BILLING + "MioBillingManager$5", get(payInfo, "payTitle"), info, a[1], payInfo));
            }
            case 69: {
                JSONObject json = new JSONObject((String) a[0]);
                Object payInfo = make(BILLING + "MioBillingManager$ProxyPayInfo");
                for (String name : new String[]{"payAmount", "payTitle", "payDesc"}) {
                    set(payInfo, name, json.getString(name));
                }
                return payInfo;
            }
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
            case 68: {
                Log.d(MioBillingManager.TAG, "onPaySuccess: productId=" + a[0] + " miOrderId=" + a[1] + " payAmount=" + a[2]);
                Context context = (Context) get(B, "context");
                Toast.makeText(context, context.getString(MioBillingManager.getResourceString("mio_pay_success"), a[0]), Toast.LENGTH_SHORT).show();
                return invoke(B, "onPaySuccess", a[1]);
            }
            case 67:
                Log.d(MioBillingManager.TAG, "paid order " + a[0]);
                return null;
            case 66:
                Log.d(MioBillingManager.TAG, "onPayFail: " + a[0]);
                Toast.makeText((Context) get(B, "context"), MioBillingManager.getResourceString("mio_pay_fail"), Toast.LENGTH_SHORT).show();
                return null;
            case 43:
                return invoke(B, "onPayFail", (Object) null);
            // ads
            case 154:
                set(M, "context", a[0]);
                MMAdSdk.init((Context) a[0], org.garlebex.mio.media.Constants.APP_ID);
                return null;
            case 129:
                return (int) ((Float) a[1] * ((Context) a[0]).getResources().getDisplayMetrics().density + 0.5f);
            // org.garlebex.util.HmacSHA1Encryption
            case 224:
                return HmacSHA1Encryption.hmacSHA1Encrypt(((String) a[0]).getBytes((String) get(H, "ENCODING")), (String) a[1]);
            case 225: {
                StringBuilder hex = new StringBuilder();
                for (byte b : (byte[]) a[0]) {
                    hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
                }
                return hex;
            }
            case 226: {
                String name = (String) get(H, "MAC_NAME");
                Mac mac = Mac.getInstance(name);
                mac.init(new SecretKeySpec(((String) a[1]).getBytes((String) get(H, "ENCODING")), name));
                return invoke(H, "bytesToHexString", (Object) mac.doFinal((byte[]) a[0])).toString();
            }
            default:
                if (index >= 45 && index <= 59) {
                    return resource((Context) get(B, "context"), BILLING_TYPES, index - 45, a);
                }
                if (index >= 130 && index <= 146) {
                    return resource((Context) get(M, "context"), MEDIA_TYPES, index - 130, a);
                }
                throw new IllegalArgumentException("no method for index " + index);
        }
    }

    private static Object pay(MiBuyInfo info, OnPayProcessListener listener) {
        MiCommplatform.getInstance().miUniPay(MioBillingManager.billingHost, info, listener);
        return null;
    }

    // the id of a[0] of types[i] in the app's package (a[1] where that is null); i 0 is
    // getDimensionPixelSize, which returns that dimension's size
    private static int resource(Context context, String[] types, int i, Object[] a) {
        Resources res = context.getResources();
        int id = res.getIdentifier((String) a[0], types[i] != null ? types[i] : (String) a[1], context.getPackageName());
        return i == 0 ? res.getDimensionPixelSize(id) : id;
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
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
        for (Constructor<?> c : Class.forName(className).getDeclaredConstructors()) {
            if (c.getParameterTypes().length == args.length) {
                c.setAccessible(true);
                return (T) c.newInstance(args);
            }
        }
        throw new NoSuchMethodException(className + ".<init>");
    }
}
