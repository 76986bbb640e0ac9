/*
 * Declares a BaseDialog subtype that has only a protected no-argument constructor.
 */
package com.mg.yurao.dialog;

import android.os.Bundle;

public class ChatGuidDialog extends BaseDialog {

    protected ChatGuidDialog() {
        super(null, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }
}
