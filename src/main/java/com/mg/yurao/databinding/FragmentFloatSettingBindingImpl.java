/*
 * Fills FragmentFloatSettingBinding from an inflated view tree. The static table gives each id a
 * slot, mapBindings collects the views into a 36-entry array, and the private constructor hands
 * selected slots to the base fields. The layout has no variables and no binding expressions, so
 * executeBindings only clears the dirty flag that the constructor's invalidateAll set.
 * hasPendingBindings therefore stays true from construction until that first run.
 */
package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.mg.yurao.R;

public class FragmentFloatSettingBindingImpl extends FragmentFloatSettingBinding  {

    // Maps each view id to its index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices begin at 1 because slot 0 holds the root; the largest index, 35, gives the array
        // size of 36 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        // setting_float_top_view is mapped but handed to no field, and the same holds for views
        // such as the title and summary views at slots 5, 6, 10 and 11.
        sViewsWithIds.put(R.id.setting_float_top_view, 1);
        sViewsWithIds.put(R.id.iv_capture, 2);
        sViewsWithIds.put(R.id.setting_content_layout, 3);
        sViewsWithIds.put(R.id.setting_float_welt_layout, 4);
        sViewsWithIds.put(R.id.setting_float_welt_titleview, 5);
        sViewsWithIds.put(R.id.setting_float_background_summary_titleview, 6);
        sViewsWithIds.put(R.id.setting_float_welt_switch, 7);
        sViewsWithIds.put(R.id.setting_space01, 8);
        sViewsWithIds.put(R.id.setting_float_hiddle_layout, 9);
        sViewsWithIds.put(R.id.setting_float_hiddle_titleview, 10);
        sViewsWithIds.put(R.id.setting_float_hiddle_summary_titleview, 11);
        sViewsWithIds.put(R.id.setting_float_hiddle_switch, 12);
        sViewsWithIds.put(R.id.setting_space02, 13);
        sViewsWithIds.put(R.id.setting_float_background_alpha_layout, 14);
        sViewsWithIds.put(R.id.setting_float_background_alpha_textview, 15);
        sViewsWithIds.put(R.id.setting_float_background_apha_seekbar, 16);
        sViewsWithIds.put(R.id.setting_space03, 17);
        sViewsWithIds.put(R.id.setting_float_size_view, 18);
        sViewsWithIds.put(R.id.setting_float_size_textview, 19);
        sViewsWithIds.put(R.id.setting_float_size_seekbar, 20);
        sViewsWithIds.put(R.id.setting_space04, 21);
        sViewsWithIds.put(R.id.setting_space05, 22);
        sViewsWithIds.put(R.id.speed_title_textview, 23);
        sViewsWithIds.put(R.id.setting_float_click_layout, 24);
        sViewsWithIds.put(R.id.setting_float_click_titleview, 25);
        sViewsWithIds.put(R.id.setting_float_click_summary_titleview, 26);
        sViewsWithIds.put(R.id.setting_space06, 27);
        sViewsWithIds.put(R.id.setting_float_double_click_layout, 28);
        sViewsWithIds.put(R.id.setting_float_double_click_titleview, 29);
        sViewsWithIds.put(R.id.setting_float_double_click_summary_titleview, 30);
        sViewsWithIds.put(R.id.setting_space07, 31);
        sViewsWithIds.put(R.id.setting_float_long_click_layout, 32);
        sViewsWithIds.put(R.id.setting_float_long_click_titleview, 33);
        sViewsWithIds.put(R.id.setting_float_long_click_summary_titleview, 34);
        sViewsWithIds.put(R.id.setting_space08, 35);
    }
    /**
     * Every bit is set until invalidateAll replaces the value with 0x1 during construction, so the
     * binding never reads as clean before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentFloatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A slot whose id mapBindings does not find stays null, and the casts below pass that null
        // through to the base field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private FragmentFloatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor exactly: bindings[12],
        // setting_float_hiddle_switch, lands in hiddenSwitch, and bindings[7],
        // setting_float_welt_switch, lands in weltSwitch, although both have the same type.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (com.mg.base.view.SafeNestedScrollView) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.SeekBar) bindings[20]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            );
        // scrollRoot is bindings[0], the root itself, so its tag is cleared before setRootTag
        // stores this binding on root.
        scrollRoot.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because it schedules the rebind that leads to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is evaluated; clearing the flags under the lock is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the writers, since a plain long field is not guaranteed to be read
        // in one atomic step without it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Marks the single flag bit, then calls requestRebind after the lock is released, so
        // scheduling does not happen while the lock is held.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // This layout has no observable fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false;
    }

    // The layout declares no variables, so none is accepted
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
