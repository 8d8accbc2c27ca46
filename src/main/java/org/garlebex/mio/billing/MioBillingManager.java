/*
 * Static entry point for game center login, payment, real-name checks, exit handling and
 * resource-id lookups. Each method puts its arguments in an Object array and passes it to
 * Vmp.call1 with its own constant, and the typed wrappers cast the result back, so the behaviour
 * is decided behind that call. State is held in static fields shared by every caller, such as the
 * host activity, session and account info, and the numbered listener classes in this package pass
 * their events to Vmp.call1 the same way.
 */
package org.garlebex.mio.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.garlebex.vmp.Vmp;

public class MioBillingManager {
    public static final String TAG = "MIO_BILLING";

    // login flag
    private static int loginFlag = 0;
    // 是否已登录标识
    private static boolean isLogin = false;

    /**
     * Public and mutable, so any class can replace the host activity; it starts null.
     */
    public static Activity billingHost = null;
    private static Application appApp;
    private static Context context;
    private static final String LOGIN_SHARED_NAME = "ZCS_LOGIN";
    private static final String LOGIN_STATE_KEY = "LOGIN_STATE";
    private static final String UNIQUE_ID_KEY = "UNIQUE_ID";


    public static String session;
    public static MiAccountInfo accountInfo = null; // 用户信息

    /**
     * Holds three pay strings, all null until assigned. parsePayInfo returns one, and
     * MioBillingManager$5 keeps one in a final field for the pay callback.
     */
    static class ProxyPayInfo {

        String payAmount;     //支付的金额
        String payTitle;      //游戏道具信息,String
        String payDesc;      //游戏道具信息描述,String
    }

    // 以下访问方法由受保护的代码按名称调用
    static boolean access$002(boolean value) {
        // The Boolean cast and unboxing throw NullPointerException if Vmp.call1 returns null, and
        // ClassCastException if it returns another type. The same holds for every int-returning
        // wrapper below.
        return (Boolean) Vmp.call1(39, new Object[]{value});
    }

    static void access$100(String value) {
        Vmp.call1(40, new Object[]{value});
    }

    /**
     * payAmount is a long, so it is autoboxed to Long in the array. This matches the
     * three-argument onPaySuccess, which passes the same shape under 68.
     */
    static void access$200(String productId, String miOrderId, long payAmount) {
        Vmp.call1(41, new Object[]{productId, miOrderId, payAmount});
    }

    static void access$300(String value) {
        Vmp.call1(42, new Object[]{value});
    }


    // 对于需要在Application的onCreate函数中做的初始化，将初始化的代码放到该函数中，
    // 并在Application的onCreate中调用
    public static void onApplicationCreate(Application application) {
        Vmp.call1(64, new Object[]{application});
    }

    public static void onActivityCreate(Activity act){
        Vmp.call1(62, new Object[]{act});
    }

    // 登录
    public static void login(Activity act) {
        Vmp.call1(61, new Object[]{act});
    }

    //退出时的接口
    public static void onExit() {
        Vmp.call1(65, new Object[0]);
    }

    // 登录状态设置
    public static void setLoginState(boolean islogin, String userName) {
        // The flag is boxed and the name is passed unchecked; a null userName goes into the array
        // as it is.
        Vmp.call1(72, new Object[]{islogin, userName});
    }

    private static void getUserStateByMisdk(String uid) {
        Vmp.call1(60, new Object[]{uid});
    }

    //生命周期回调
    public static void onActivityDestroy(){
        Vmp.call1(63, new Object[0]);
    }

    public static void cancelPay() {
        Vmp.call1(43, new Object[0]);
    }

    /**
     * payNew takes only a product id, while payOld takes an order string and user data; they go to
     * separate constants, 70 and 71.
     */
    public static void payNew(String productId) {
        Vmp.call1(70, new Object[]{productId});
    }

    public static void payOld(String orderInfo, String userData) {
        Vmp.call1(71, new Object[]{orderInfo, userData});
    }

    /**
     * The cast to ProxyPayInfo lets a null result through without error, so callers must handle a
     * missing result themselves.
     */
    private static ProxyPayInfo parsePayInfo(String userData) {
        return (ProxyPayInfo) Vmp.call1(69, new Object[]{userData});
    }

    /**
     * Two onPaySuccess overloads exist: this one sends product id, order id and amount under 68,
     * and the one-argument version sends only the order id under 67.
     */
    private static void onPaySuccess(String productId, String miOrderId, long payAmount) {
        Vmp.call1(68, new Object[]{productId, miOrderId, payAmount});
    }

    private static void verifyRealname(){
        Vmp.call1(73, new Object[0]);
    }
    private static void onPaySuccess(String miOrderId) {
        Vmp.call1(67, new Object[]{miOrderId});
    }

    private static void onPayFail(String miOrderId){
        Vmp.call1(66, new Object[]{miOrderId});
    }

    private static void forceLoginDialog() {
        Vmp.call1(44, new Object[0]);
    }

    /**
     * Each getResource wrapper passes the resource name under its own constant and unboxes the
     * Integer result, so a null result throws NullPointerException.
     */
    public static int getResourceLayout(String name) {
        return (Integer) Vmp.call1(56, new Object[]{name});
    }

    public static int getResourceId(String name) {
        return (Integer) Vmp.call1(53, new Object[]{name});
    }
    /**
     * The two-argument overload also passes defType and uses 54 instead of 53.
     */
    public static int getResourceId(String name,String defType) {
        return (Integer) Vmp.call1(54, new Object[]{name, defType});
    }

    public static int getResourceAnim(String name) {
        return (Integer) Vmp.call1(46, new Object[]{name});
    }

    public static int getResourceColor(String name) {
        return (Integer) Vmp.call1(50, new Object[]{name});
    }

    public static int getResourceDimen(String name) {
        return (Integer) Vmp.call1(51, new Object[]{name});
    }

    /**
     * Like the lookups, it passes name and defType and unboxes an Integer from Vmp.call1 under 45.
     */
    public static int getDimensionPixelSize(String name,String defType) {
        return (Integer) Vmp.call1(45, new Object[]{name, defType});
    }

    public static int getResourceStyle(String name) {
        return (Integer) Vmp.call1(59, new Object[]{name});
    }

    public static int getResourceString(String name) {
        return (Integer) Vmp.call1(58, new Object[]{name});
    }

    public static int getResourceDrawable(String name) {
        return (Integer) Vmp.call1(52, new Object[]{name});
    }

    public static int getResourceMenu(String name) {
        return (Integer) Vmp.call1(57, new Object[]{name});
    }

    public static int getResourceBool(String name) {
        return (Integer) Vmp.call1(49, new Object[]{name});
    }

    public static int getResourceArray(String name) {
        return (Integer) Vmp.call1(47, new Object[]{name});
    }

    public static int getResourceInteger(String name) {
        return (Integer) Vmp.call1(55, new Object[]{name});
    }

    public static int getResourceAttr(String name) {
        return (Integer) Vmp.call1(48, new Object[]{name});
    }
}
