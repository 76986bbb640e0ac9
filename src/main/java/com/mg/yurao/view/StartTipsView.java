/*
 * Empty LinearLayout subclass whose only constructor passes a null Context up.
 */
package com.mg.yurao.view;

import android.widget.LinearLayout;

public class StartTipsView extends LinearLayout {
    protected StartTipsView() {
        super(null);
    }
}
