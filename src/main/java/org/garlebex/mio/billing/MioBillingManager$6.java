/*
 * A Runnable whose run method hands only itself to Vmp.call1.
 */
package org.garlebex.mio.billing;

import org.garlebex.vmp.Vmp;

final class MioBillingManager$6 implements Runnable {
    @Override
    public void run() {
        Vmp.call1(37, new Object[]{this});
    }
}
