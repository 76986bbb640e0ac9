/*
 * A BaseDialog subclass whose only constructor is protected and passes a null context and theme 0
 * to the base.
 */
package com.mg.yurao.dialog;

import android.os.Bundle;

public class ScreenGuidDialog extends BaseDialog {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    protected ScreenGuidDialog() {
        super(null, 0);
    }
}
