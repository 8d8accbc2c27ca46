/*
 * Static front for the ad mediation SDK. It owns one BannerLoader, InterstitialLoader,
 * RewardVideoLoader and NativeLoader, each created when the class initializes and shared by all
 * callers. Each static method passes its arguments to Vmp.call1 under its own constant, and mHost
 * and mContainer are public and start null.
 */
package org.garlebex.mio.media;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import org.garlebex.vmp.Vmp;

public class MioMediaManager {
    public static final String TAG = "MIO_MEDIA_MIMO";

    private static Context context;
    public static Activity mHost = null;

    public static FrameLayout mContainer;
    private static FrameLayout bannerContainer;
    /**
     * These are public and non-final, so assigning a new loader changes what every later reader of
     * the field gets.
     */
    public static BannerLoader bannerLoader = new BannerLoader();
    public static InterstitialLoader interstitialLoader = new InterstitialLoader();
    public static RewardVideoLoader rewardVideoLoader = new RewardVideoLoader();
    public static NativeLoader nativeLoader = new NativeLoader();
    /**
     * These duplicate BannerLoader's fields of the same names and defaults, but they are separate
     * variables.
     */
    public static int bannerWidth = 360;//dip
    public static int bannerHeight = 54;//dip

    // 由受保护的代码按名称调用
    static FrameLayout access$000() {
        return (FrameLayout) Vmp.call1(128, new Object[0]);
    }

    // 对于需要在Application的onCreate函数中做的初始化，将初始化的代码放到该函数中，
    // 并在Application的onCreate中调用
    public static void onApplicationCreate(Application application) {
        Vmp.call1(154, new Object[]{application});
    }

    // 初始化SDK相关
    public static void onActivityCreate(Activity activity, FrameLayout container) {
        Vmp.call1(153, new Object[]{activity, container});
    }

    // 加载banner广告
    public static void loadBanner() {
        Vmp.call1(148, new Object[0]);
    }

    // 加载banner广告
    public static void loadBanner(boolean isTop) {
        // The boolean overload boxes isTop and uses 149, while the no-argument form uses 148.
        Vmp.call1(149, new Object[]{isTop});
    }

    // 加载插页广告
    public static void loadInter() {
        Vmp.call1(150, new Object[0]);
    }

    // 显示插页广告
    public static void showInter() {
        // Showing uses a separate constant (155) from loading (150), so the two are separate
        // calls.
        Vmp.call1(155, new Object[0]);
    }

    // 加载激励视频广告
    public static void loadVideo() {
        Vmp.call1(152, new Object[0]);
    }

    // 加载原生广告
    public static void loadNative() {
        Vmp.call1(151, new Object[0]);
    }

    // 隐藏banner广告
    public static void hideBanner() {
        Vmp.call1(147, new Object[0]);
    }

    /**
     * dpValue is boxed to Float and the result is unboxed from Integer, so a null result throws
     * NullPointerException.
     */
    public static int dip2px(Context context, float dpValue) {
        return (Integer) Vmp.call1(129, new Object[]{context, dpValue});
    }


    /**
     * The resource wrappers pass the name under their own constants and unboxes an Integer result.
     */
    public static int getResourceLayout(String name) {
        return (Integer) Vmp.call1(142, new Object[]{name});
    }

    public static int getResourceId(String name) {
        return (Integer) Vmp.call1(139, new Object[]{name});
    }

    public static int getResourceId(String name, String defType) {
        return (Integer) Vmp.call1(140, new Object[]{name, defType});
    }

    public static int getResourceAnim(String name) {
        return (Integer) Vmp.call1(131, new Object[]{name});
    }

    /**
     * getResourceAnimator and getResourceXML have no counterpart in MioBillingManager.
     */
    public static int getResourceAnimator(String name) {
        return (Integer) Vmp.call1(132, new Object[]{name});
    }

    public static int getResourceColor(String name) {
        return (Integer) Vmp.call1(136, new Object[]{name});
    }

    public static int getResourceDimen(String name) {
        return (Integer) Vmp.call1(137, new Object[]{name});
    }

    public static int getDimensionPixelSize(String name, String defType) {
        return (Integer) Vmp.call1(130, new Object[]{name, defType});
    }

    public static int getResourceStyle(String name) {
        return (Integer) Vmp.call1(145, new Object[]{name});
    }

    public static int getResourceString(String name) {
        return (Integer) Vmp.call1(144, new Object[]{name});
    }

    public static int getResourceXML(String name) {
        return (Integer) Vmp.call1(146, new Object[]{name});
    }

    public static int getResourceDrawable(String name) {
        return (Integer) Vmp.call1(138, new Object[]{name});
    }

    public static int getResourceMenu(String name) {
        return (Integer) Vmp.call1(143, new Object[]{name});
    }

    public static int getResourceBool(String name) {
        return (Integer) Vmp.call1(135, new Object[]{name});
    }

    public static int getResourceArray(String name) {
        return (Integer) Vmp.call1(133, new Object[]{name});
    }

    public static int getResourceInteger(String name) {
        return (Integer) Vmp.call1(141, new Object[]{name});
    }

    public static int getResourceAttr(String name) {
        return (Integer) Vmp.call1(134, new Object[]{name});
    }
}
