package com.mg.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.translation.R;

public class TranslationSettingViewBindingImpl extends TranslationSettingViewBinding {

    /** Root (translationSettingRootLayout) at slot 0, the eight child views at 1 to 8. */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resultSetting, 1);
        sViewsWithIds.put(R.id.ocrLayout, 2);
        sViewsWithIds.put(R.id.translateLayout, 3);
        sViewsWithIds.put(R.id.translationSourceSpanner, 4);
        sViewsWithIds.put(R.id.translationToSpanner, 5);
        sViewsWithIds.put(R.id.ocrTypeSpanner, 6);
        sViewsWithIds.put(R.id.translationTypeSpanner, 7);
        sViewsWithIds.put(R.id.resultTypeSpanner, 8);
    }

    public TranslationSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TranslationSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (Spinner) bindings[6]
            , (View) bindings[1]
            , (Spinner) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (Spinner) bindings[4]
            , (Spinner) bindings[5]
            , (Spinner) bindings[7]
            );
        this.translationSettingRootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
