/*
 * Creates the playground binding. mapBindings puts the root ScrollView in slot 0 and the twenty
 * ids below in slots 1 to 20, then the private constructor casts chosen slots into the superclass
 * fields. The layout has no expressions or variables, so invalidateAll only schedules a pass,
 * executeBindings only clears the dirty flag, and setVariable accepts nothing.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ScrollView;

public class FragmentOnDevicePlaygroundBindingImpl extends FragmentOnDevicePlaygroundBinding {

    /**
     * These slot numbers are the indices the constructor reads back, so moving an id means editing
     * the matching bindings[...] cast too.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.mg.yurao.R.id.layoutModelWarning, 1);
        sViewsWithIds.put(com.mg.yurao.R.id.tvModelWarning, 2);
        sViewsWithIds.put(com.mg.yurao.R.id.btnGoDownload, 3);
        sViewsWithIds.put(com.mg.yurao.R.id.etInput, 4);
        sViewsWithIds.put(com.mg.yurao.R.id.btnVoiceInput, 5);
        sViewsWithIds.put(com.mg.yurao.R.id.spinnerSource, 6);
        sViewsWithIds.put(com.mg.yurao.R.id.btnSwapLanguage, 7);
        sViewsWithIds.put(com.mg.yurao.R.id.spinnerTarget, 8);
        sViewsWithIds.put(com.mg.yurao.R.id.btnTranslate, 9);
        sViewsWithIds.put(com.mg.yurao.R.id.progressTranslate, 10);
        sViewsWithIds.put(com.mg.yurao.R.id.tvTranslateResult, 11);
        sViewsWithIds.put(com.mg.yurao.R.id.btnSpeakTranslation, 12);
        sViewsWithIds.put(com.mg.yurao.R.id.tvOcrNotAvailable, 13);
        sViewsWithIds.put(com.mg.yurao.R.id.ivOcrImage, 14);
        sViewsWithIds.put(com.mg.yurao.R.id.tvImageHint, 15);
        sViewsWithIds.put(com.mg.yurao.R.id.btnPickImage, 16);
        sViewsWithIds.put(com.mg.yurao.R.id.btnOcr, 17);
        sViewsWithIds.put(com.mg.yurao.R.id.progressOcr, 18);
        sViewsWithIds.put(com.mg.yurao.R.id.tvOcrResult, 19);
        sViewsWithIds.put(com.mg.yurao.R.id.btnSpeakOcr, 20);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    public FragmentOnDevicePlaygroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots hold the root at index 0 plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentOnDevicePlaygroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's runtime class, or construction throws
        // ClassCastException. The order follows the superclass parameters, so slot 15 arrives
        // sixteenth and becomes layoutImageHint.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, and that pass then just resets the flags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass has cleared the flag, and false after
            // that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to evaluate, clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The false result tells the caller that the variable id was not recognized.
        return false;
    }
}
