/*
 * A Runnable bound to one BannerLoader through this$0; run passes only itself to Vmp.call1.
 */
package org.garlebex.mio.media;

import org.garlebex.vmp.Vmp;

class BannerLoader$1 implements Runnable {
    final BannerLoader this$0;
    BannerLoader$1(BannerLoader bannerLoader){
        this.this$0 = bannerLoader;
    }

    @Override
    public void run() {
        Vmp.call1(95, new Object[]{this});
    }
}
