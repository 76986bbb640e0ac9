/*
 * Declares a BaseDialog subtype with a protected no-argument constructor and an empty nested
 * OnGetClickListen interface.
 */
package com.mg.yurao.dialog;

import android.os.Bundle;

public class InfoErrorDialog extends BaseDialog {

    protected InfoErrorDialog() {
        super(null, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        throw null;
    }

    public interface OnGetClickListen {
    }
}
