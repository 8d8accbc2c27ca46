/*
 * Loads full-screen interstitial ads and is its own listener for the load result. init, preLoad
 * and load each pass this to Vmp.call1, and the SDK reports back through the two listener methods,
 * which pass on the error or the loaded ad.
 */
package org.garlebex.mio.media;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.garlebex.vmp.Vmp;

public class InterstitialLoader implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    private MMAdFullScreenInterstitial mInter;
    private Activity mHost;

    private MMAdConfig adConfig;

    // 初始化插页广告
    public void init(Activity activity) {
        Vmp.call1(90, new Object[]{this, activity});
    }

    // 预加载广告，以便需要显示时直接展示
    public void preLoad() {
        Vmp.call1(94, new Object[]{this});
    }

    public void load() {
        Vmp.call1(91, new Object[]{this});
    }

    /**
     * Load errors and loaded ads use separate constants, 92 and 93; the error object is not
     * checked before it is passed on.
     */
    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
        Vmp.call1(92, new Object[]{this, mmAdError});
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Vmp.call1(93, new Object[]{this, mmFullScreenInterstitialAd});
    }


}
