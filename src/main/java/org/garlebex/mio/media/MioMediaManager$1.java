/*
 * A Runnable whose run method passes only itself to Vmp.call1.
 */
package org.garlebex.mio.media;

import org.garlebex.vmp.Vmp;

final class MioMediaManager$1 implements Runnable {
    @Override
    public void run() {
        Vmp.call1(127, new Object[]{this});
    }
}
