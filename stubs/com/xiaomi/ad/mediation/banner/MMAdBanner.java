// Stand-in for the Xiaomi ad mediation SDK (see README).
package com.xiaomi.ad.mediation.banner;

import android.content.Context;
import android.graphics.Color;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

public class MMAdBanner {
    public MMAdBanner(Context context, String posId) {
    }

    public void load(MMAdConfig config, BannerAdInteractionListener listener) {
        MMAdError error = MMAdSdk.notReady();
        if (error != null) {
            listener.onError(error);
            return;
        }
        MMAdSdk.placeholder(config.bannerContainer, Color.BLUE);
        listener.onAdLoad();
        listener.onAdShow();
    }

    public interface BannerAdInteractionListener {
        void onAdClicked();
        void onAdDismissed();
        void onAdLoad();
        void onAdShow();
        void onError(MMAdError error);
    }
}
