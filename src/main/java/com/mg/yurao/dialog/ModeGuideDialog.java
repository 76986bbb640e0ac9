/*
 * Declares a BaseDialog subtype that has only a protected no-argument constructor.
 */
package com.mg.yurao.dialog;

import android.os.Bundle;

public class ModeGuideDialog extends BaseDialog {

    protected ModeGuideDialog() {
        super(null, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }
}
