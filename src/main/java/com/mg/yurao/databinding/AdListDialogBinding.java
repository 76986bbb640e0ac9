/*
 * Abstract binding for the ad list dialog; of the five views its constructor receives, it keeps
 * only the close-click view as a field, assigned once.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdListDialogBinding extends ViewDataBinding {

    public final View msgCloseClick;

    // Entry point used by generated code.
    public AdListDialogBinding(
        DataBindingComponent bindingComponent,
        View root,
        RelativeLayout adViewLayoutParam,
        View msgCloseClickParam,
        RelativeLayout noticeViewLayoutParam,
        RelativeLayout subtitleViewLayoutParam,
        RelativeLayout voiceViewLayoutParam
    ) {
        // Passes zero local fields since nothing is observed.
        super(bindingComponent, root, 0);
        this.msgCloseClick = msgCloseClickParam;
    }
}
