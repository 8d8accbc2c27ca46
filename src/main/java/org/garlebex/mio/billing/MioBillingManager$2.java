/*
 * Receives the login result from the game center SDK and passes the result code and account info
 * to Vmp.call1 unchanged.
 */
package org.garlebex.mio.billing;

import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.garlebex.vmp.Vmp;

// 登录流程回调
final class MioBillingManager$2 implements OnLoginProcessListener {
    @Override
    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
        Vmp.call1(38, new Object[]{this, code, accountInfo});
    }
}
