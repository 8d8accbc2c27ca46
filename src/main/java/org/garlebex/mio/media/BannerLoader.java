/*
 * Shows a banner ad from the ad mediation SDK inside a FrameLayout, and acts as its own
 * interaction listener. The public methods and SDK callbacks each pass this and their arguments to
 * Vmp.call1, so each instance's state stays in the private fields declared here. The static size
 * fields and IS_BANNER_SHOW are shared by every instance.
 */
package org.garlebex.mio.media;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;

import org.garlebex.vmp.Vmp;

public class BannerLoader implements MMAdBanner.BannerAdInteractionListener {
    // 请求广告间隔
    private int refreshInterval = 400;
    /**
     * Starts true; it is private and has no Java setter here, so it changes only behind Vmp.call1.
     */
    private boolean lastIsTop = true;
    private Activity mHost;
    private FrameLayout mContainer;
    private ViewGroup container;
    private MMAdBanner mBanner;
    // 配置
    private MMAdConfig adConfig;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * MioMediaManager declares its own bannerWidth and bannerHeight with the same defaults, so
     * changing one pair leaves the other unchanged.
     */
    public static int bannerWidth = 360;//dip
    public static int bannerHeight = 54;//dip
    public static boolean IS_BANNER_SHOW = false; // banner是否显示

    // 以下访问方法由受保护的代码按名称调用
    static ViewGroup access$000(BannerLoader loader) {
        return (ViewGroup) Vmp.call1(76, new Object[]{loader});
    }

    static FrameLayout access$100(BannerLoader loader) {
        return (FrameLayout) Vmp.call1(77, new Object[]{loader});
    }

    static FrameLayout.LayoutParams access$200(BannerLoader loader) {
        return (FrameLayout.LayoutParams) Vmp.call1(78, new Object[]{loader});
    }

    static boolean access$300(BannerLoader loader) {
        return (Boolean) Vmp.call1(79, new Object[]{loader});
    }

    // 销毁banner广告
    private void destroyAd() {
        Vmp.call1(80, new Object[]{this});
    }

    // 隐藏banner广告
    public void hide() {
        Vmp.call1(81, new Object[]{this});
    }

    // 初始化广告
    public void init(Activity activity, FrameLayout landingMediaContainer) {
        Vmp.call1(82, new Object[]{this, activity, landingMediaContainer});
    }

    //展示banner广告
    public void load(boolean isTop) {
        // isTop is boxed and passed on; the no-argument load uses a different constant, 83.
        Vmp.call1(84, new Object[]{this, isTop});
    }

    public void load() {
        Vmp.call1(83, new Object[]{this});
    }

    @Override
    public void onAdClicked() {
        Vmp.call1(85, new Object[]{this});
    }

    @Override
    public void onAdDismissed() {
        Vmp.call1(86, new Object[]{this});
    }

    @Override
    public void onAdLoad() {
        Vmp.call1(87, new Object[]{this});
    }

    @Override
    public void onAdShow() {
        Vmp.call1(88, new Object[]{this});
    }

    /**
     * The MMAdError goes to Vmp.call1 as received, null included.
     */
    @Override
    public void onError(MMAdError mmAdError) {
        Vmp.call1(89, new Object[]{this, mmAdError});
    }
}
