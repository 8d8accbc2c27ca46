/*
 * Receives the payment result for one purchase. The constructor stores the product id, buy info,
 * callback string and parsed pay info in final fields, so the handler can pass just itself and the
 * code to Vmp.call1 and still reach the purchase details through that object.
 */
package org.garlebex.mio.billing;

import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.garlebex.vmp.Vmp;

// 支付流程回调
final class MioBillingManager$5 implements OnPayProcessListener {
    final String val$productId;
    final MiBuyInfo val$miBuyInfo;
    final String val$callbackStr;
    final MioBillingManager.ProxyPayInfo val$proxyPayInfo;
    MioBillingManager$5(String productId, MiBuyInfo miBuyInfo, String callbackStr, MioBillingManager.ProxyPayInfo proxyPayInfo){
        this.val$productId = productId;
        this.val$miBuyInfo = miBuyInfo;
        this.val$callbackStr = callbackStr;
        this.val$proxyPayInfo = proxyPayInfo;
    }

    @Override
    public void finishPayProcess(int code) {
        Vmp.call1(74, new Object[]{this, code});
    }
}
