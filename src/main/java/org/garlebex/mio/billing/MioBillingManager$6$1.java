/*
 * Click handler for a dialog button; it holds the enclosing Runnable in this$0 and passes itself,
 * the dialog and the button index to Vmp.call1.
 */
package org.garlebex.mio.billing;

import android.content.DialogInterface;

import org.garlebex.vmp.Vmp;

class MioBillingManager$6$1 implements DialogInterface.OnClickListener {
    final MioBillingManager$6 this$0;
    MioBillingManager$6$1(MioBillingManager$6 dialogRunnable){
        this.this$0 = dialogRunnable;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Vmp.call1(36, new Object[]{this, dialog, which});
    }
}
