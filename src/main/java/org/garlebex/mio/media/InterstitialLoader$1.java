/*
 * Listens to one full-screen interstitial ad's click, close, render failure, show, video
 * completion and skip events for the InterstitialLoader held in this$0. Each handler passes itself
 * and the ad to Vmp.call1 under its own constant, 96 to 101.
 */
package org.garlebex.mio.media;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.garlebex.vmp.Vmp;

class InterstitialLoader$1 implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    final InterstitialLoader this$0;

    InterstitialLoader$1(InterstitialLoader interstitialLoader) {
        this.this$0 = interstitialLoader;
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Vmp.call1(96, new Object[]{this, mmFullScreenInterstitialAd});
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Vmp.call1(97, new Object[]{this, mmFullScreenInterstitialAd});
    }

    /**
     * The only handler with extra data: code is boxed to Integer, and message is passed as given,
     * null included.
     */
    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String message) {
        Vmp.call1(98, new Object[]{this, mmFullScreenInterstitialAd, code, message});
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Vmp.call1(99, new Object[]{this, mmFullScreenInterstitialAd});
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Vmp.call1(100, new Object[]{this, mmFullScreenInterstitialAd});
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        Vmp.call1(101, new Object[]{this, mmFullScreenInterstitialAd});
    }
}
