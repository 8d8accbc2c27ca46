/*
 * Receives the game center SDK's initialization callbacks and hands each one, with its arguments,
 * to Vmp.call1 under its own constant.
 */
package org.garlebex.mio.billing;

import com.xiaomi.gamecenter.sdk.OnInitProcessListener;

import java.util.List;

import org.garlebex.vmp.Vmp;

// 初始化流程回调
final class MioBillingManager$1 implements OnInitProcessListener {
    @Override
    public void finishInitProcess(List<String> list, int errCode) {
        Vmp.call1(34, new Object[]{this, list, errCode});
    }
    @Override
    public void onMiSplashEnd() {
        Vmp.call1(35, new Object[]{this});
    }
}
