/*
 * Exposes the crop result root layout and translated text view under the names rootLayout and
 * translateTextView. The constructor hands both views to the parent binding type and also stores
 * them here, so each pair of fields shares one view instance.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import unnamed.CropResultBinding;

public abstract class CropResultViewBinding extends CropResultBinding {
    public final RelativeLayout rootLayout;
    public final TextView translateTextView;

    public CropResultViewBinding(DataBindingComponent _bindingComponent, View _root,
        RelativeLayout rootLayout, TextView translateTextView) {
        // No observed local fields; CropResultView reads the same views as contentLayout and
        // resultTextView.
        super(_bindingComponent, _root, rootLayout, translateTextView);
        this.rootLayout = rootLayout;
        this.translateTextView = translateTextView;
    }
}
