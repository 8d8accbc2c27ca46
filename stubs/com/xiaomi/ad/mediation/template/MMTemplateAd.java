// Stand-in for the Xiaomi ad mediation SDK (see README).
package com.xiaomi.ad.mediation.template;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

/** A loaded template ad: shown in its container; a tap on it closes it. */
public class MMTemplateAd {
    private final ViewGroup container;

    MMTemplateAd(ViewGroup container) {
        this.container = container;
    }

    public void showAd(final TemplateAdInteractionListener listener) {
        View ad = MMAdSdk.placeholder(container, Color.GREEN);
        ad.setOnClickListener(v -> listener.onAdDismissed());
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public interface TemplateAdInteractionListener {
        void onAdClicked();
        void onAdDismissed();
        void onAdLoaded();
        void onAdRenderFailed();
        void onAdShow();
        void onError(MMAdError error);
    }
}
