/*
 * Abstract binding for the translation image editor that holds the two colour preview views, each
 * set once in the constructor and never reassigned.
 */
package com.mg.yurao.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTranslationImageEditorBinding extends ViewDataBinding {

    public final View viewBgColorPreview;

    public final View viewColorPreview;

    // Entry point used by generated code.
    public ActivityTranslationImageEditorBinding(
        DataBindingComponent bindingComponent,
        View root,
        View viewBgColorPreviewParam,
        View viewColorPreviewParam
    ) {
        // Zero local fields, because the layout observes no data objects.
        super(bindingComponent, root, 0);
        this.viewBgColorPreview = viewBgColorPreviewParam;
        this.viewColorPreview = viewColorPreviewParam;
    }
}
