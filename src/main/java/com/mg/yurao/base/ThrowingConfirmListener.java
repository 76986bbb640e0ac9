/*
 * Click listener whose confirm throws a NullPointerException on every call and whose cancel is
 * empty.
 */
package com.mg.yurao.base;

import com.mg.yurao.module.pop.CommonDialog;

class ThrowingConfirmListener implements CommonDialog.CommonClickListen {
    @Override
    public final void onConfirm() {
        throw new NullPointerException();
    }

    @Override
    public final void onCancel() {
        // Empty default for cancel.
    }
}
