// Stand-in for the Xiaomi ad mediation SDK (see README).
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.graphics.Color;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

/** The splash ad: shown in the splash container, then dismissed at once. */
public class MMAdSplash {
    public MMAdSplash(Context context, String posId) {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        MMAdError error = MMAdSdk.notReady();
        if (error != null) {
            listener.onError(error);
            return;
        }
        MMAdSdk.placeholder(config.splashContainer, Color.rgb(255, 140, 0));
        listener.onAdShow();
        listener.onAdDismissed();
    }

    public interface SplashAdInteractionListener {
        void onAdShow();
        void onAdDismissed();
        void onAdSkip();
        void onAdClicked();
        void onError(MMAdError error);
    }
}
