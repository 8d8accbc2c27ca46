/*
 * Requests native template ads for a FrameLayout and is its own listener for the load result.
 * init, load and both listener methods pass this and their arguments to Vmp.call1.
 * onTemplateAdLoaded hands over the whole list, which can hold more than one ad.
 */
package org.garlebex.mio.media;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

import org.garlebex.vmp.Vmp;

public class NativeLoader implements MMAdTemplate.TemplateAdListener {
    /**
     * Dimensions are in dip per their comments; they are static, so every NativeLoader shares
     * them.
     */
    public static int nativeWidth = 700;//dip
    public static int nativeHeight = 394;//dip
    private static int mSize = 50;
    private MMAdTemplate mNative;
    private Activity mHost;
    private FrameLayout mContainer;
    private ViewGroup container;
    // 配置
    private MMAdConfig adConfig;
    private FrameLayout.LayoutParams layoutParams;

    // 以下访问方法由受保护的代码按名称调用
    static ViewGroup access$000(NativeLoader loader) {
        return (ViewGroup) Vmp.call1(165, new Object[]{loader});
    }

    static FrameLayout.LayoutParams access$100(NativeLoader loader) {
        return (FrameLayout.LayoutParams) Vmp.call1(166, new Object[]{loader});
    }

    static FrameLayout access$200(NativeLoader loader) {
        return (FrameLayout) Vmp.call1(167, new Object[]{loader});
    }

    /**
     * final only stops container from being reassigned inside this method; it is passed straight
     * on with this and activity.
     */
    public void init(Activity activity, final FrameLayout container) {
        Vmp.call1(168, new Object[]{this, activity, container});
    }

    public void load() {
        Vmp.call1(169, new Object[]{this});
    }

    @Override
    public void onTemplateAdLoadError(MMAdError mmAdError) {
        Vmp.call1(170, new Object[]{this, mmAdError});
    }

    /**
     * The list goes to Vmp.call1 as received, whether empty or null.
     */
    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {
        Vmp.call1(171, new Object[]{this, list});
    }


}
