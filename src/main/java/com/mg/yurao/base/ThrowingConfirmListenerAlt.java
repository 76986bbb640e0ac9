/*
 * Click listener whose confirm throws NullPointerException each time and whose cancel does
 * nothing.
 */
package com.mg.yurao.base;

import com.mg.yurao.module.pop.CommonDialog;

class ThrowingConfirmListenerAlt implements CommonDialog.CommonClickListen{
    @Override
    public final void onConfirm() {
        throw new NullPointerException();
    }

    @Override
    public final void onCancel() {

    }
}
