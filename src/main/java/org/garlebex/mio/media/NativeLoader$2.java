/*
 * Listens to one template ad's click, dismiss, load, render failure, show and error events for the
 * NativeLoader held in this$0. Each handler passes itself to Vmp.call1 under a constant from 102
 * to 107, and only onError also passes the MMAdError.
 */
package org.garlebex.mio.media;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import org.garlebex.vmp.Vmp;

class NativeLoader$2 implements MMTemplateAd.TemplateAdInteractionListener {
    final NativeLoader this$0;

    NativeLoader$2(NativeLoader nativeLoader) {
        this.this$0 = nativeLoader;
    }

    @Override
    public void onAdClicked() {
        Vmp.call1(102, new Object[]{this});
    }

    @Override
    public void onAdDismissed() {
        Vmp.call1(103, new Object[]{this});
    }

    @Override
    public void onAdLoaded() {
        Vmp.call1(104, new Object[]{this});
    }

    @Override
    public void onAdRenderFailed() {
        Vmp.call1(105, new Object[]{this});
    }

    @Override
    public void onAdShow() {
        Vmp.call1(106, new Object[]{this});
    }

    @Override
    public void onError(MMAdError mmAdError) {
        Vmp.call1(107, new Object[]{this, mmAdError});
    }
}
