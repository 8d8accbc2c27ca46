/*
 * Receives the SDK exit callback and passes its int code, boxed, to Vmp.call1.
 */
package org.garlebex.mio.billing;

import com.xiaomi.gamecenter.sdk.OnExitListner;

import org.garlebex.vmp.Vmp;

// 退出回调
final class MioBillingManager$4 implements OnExitListner {
    @Override
    public void onExit(int code) {
        Vmp.call1(33, new Object[]{this, code});
    }
}
