/*
 * Receives the three real-name verification callbacks; each passes only the listener itself to
 * Vmp.call1, under 30, 31 or 32.
 */
package org.garlebex.mio.billing;

import com.xiaomi.gamecenter.sdk.OnRealNameVerifyProcessListener;

import org.garlebex.vmp.Vmp;

// 实名认证回调
final class MioBillingManager$3 implements OnRealNameVerifyProcessListener {
    @Override
    public void closeProgress() {
        Vmp.call1(30, new Object[]{this});
    }

    @Override
    public void onFailure() {
        Vmp.call1(31, new Object[]{this});
    }

    @Override
    public void onSuccess() {
        Vmp.call1(32, new Object[]{this});
    }
}
