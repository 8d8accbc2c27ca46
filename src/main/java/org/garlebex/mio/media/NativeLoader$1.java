/*
 * A Runnable bound to one NativeLoader through this$0; run passes only itself to Vmp.call1.
 */
package org.garlebex.mio.media;

import org.garlebex.vmp.Vmp;

class NativeLoader$1 implements Runnable {
    final NativeLoader this$0;

    NativeLoader$1(NativeLoader nativeLoader) {
        this.this$0 = nativeLoader;
    }

    @Override
    public void run() {
        Vmp.call1(164, new Object[]{this});
    }
}
