// Stand-in for the Xiaomi ad mediation SDK (see README).
package com.xiaomi.ad.mediation.template;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.MMAdSdk;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {
    public MMAdTemplate(Context context, String posId) {
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        MMAdError error = MMAdSdk.notReady();
        if (error != null) {
            listener.onTemplateAdLoadError(error);
        } else {
            listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config.templateContainer)));
        }
    }

    public interface TemplateAdListener {
        void onTemplateAdLoadError(MMAdError error);
        void onTemplateAdLoaded(List<MMTemplateAd> list);
    }
}
