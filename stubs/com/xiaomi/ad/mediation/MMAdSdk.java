// Stand-in for the Xiaomi ad mediation SDK (see README).
// No ad network is reached: each load answers at once, on the calling thread, with a placeholder ad.
package com.xiaomi.ad.mediation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class MMAdSdk {
    /** The app id given to init; until then every load answers with an error. */
    public static String appId;

    public static void init(Context context, String appId) {
        MMAdSdk.appId = appId;
    }

    /** The error that a load gets before init, or null after it. */
    public static MMAdError notReady() {
        return appId == null ? new MMAdError(-1, "MMAdSdk.init has not been called") : null;
    }

    /** A placeholder ad: a plain view of one solid colour, filling the container. */
    public static View placeholder(ViewGroup container, int color) {
        View ad = new View(container.getContext());
        ad.setBackgroundColor(color);
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return ad;
    }
}
