// Stand-in for the Xiaomi ad mediation SDK (see README).
package com.xiaomi.ad.mediation;

import android.view.ViewGroup;

/** Where each kind of ad is shown. */
public class MMAdConfig {
    public ViewGroup bannerContainer;
    public ViewGroup templateContainer;
    public ViewGroup splashContainer;

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }

    public void setTemplateContainer(ViewGroup container) {
        templateContainer = container;
    }

    public void setSplashContainer(ViewGroup container) {
        splashContainer = container;
    }
}
