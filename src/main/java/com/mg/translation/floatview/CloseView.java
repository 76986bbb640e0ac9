/*
 * A LinearLayout that only inflates the translation close view layout into itself as a child; it
 * has no state or listeners of its own.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import unnamed.LayoutRes;

public class CloseView extends LinearLayout {
    public CloseView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DataBindingUtil.inflate(inflater, LayoutRes.translation_close_view, this, true, null);
    }
}
