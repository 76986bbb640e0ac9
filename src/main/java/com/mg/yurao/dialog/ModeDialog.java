/*
 * Declares a BaseDialog subtype that has only a protected no-argument constructor.
 */
package com.mg.yurao.dialog;

import android.os.Bundle;

public class ModeDialog extends BaseDialog {

    protected ModeDialog() {
        super(null, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }
}
