/*
 * Concrete binding for the speed settings panel that binds no data. The constructor forwards all
 * fifteen views to SpeedSettingViewBinding unchanged and in the same order. The static table lists
 * nineteen view ids with indices 1 to 19. At runtime the class only tracks whether a rebind is
 * pending. invalidateAll() sets mDirtyFlags to 1 and requests a rebind, the scheduled rebind runs
 * executeBindings(), which resets it to 0, and hasPendingBindings() reads it. Each access holds
 * this object's monitor.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedSettingViewBindingImpl extends SpeedSettingViewBinding  {

    /**
     * Built once in the static initializer and shared by all instances. Each resource id appears
     * once, mapped to its position in the put sequence.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.mg.translation.R.id.translation_result_root_view, 1);
        sViewsWithIds.put(com.mg.translation.R.id.speed_top_view, 2);
        sViewsWithIds.put(com.mg.translation.R.id.setting_title_textiew, 3);
        sViewsWithIds.put(com.mg.translation.R.id.close_btn, 4);
        sViewsWithIds.put(com.mg.translation.R.id.speed_setting_hide_source_textview, 5);
        sViewsWithIds.put(com.mg.translation.R.id.speed_setting_hide_source_switch, 6);
        sViewsWithIds.put(com.mg.translation.R.id.speed_option_view, 7);
        sViewsWithIds.put(com.mg.translation.R.id.speed_option_switch, 8);
        sViewsWithIds.put(com.mg.translation.R.id.space_view, 9);
        sViewsWithIds.put(com.mg.translation.R.id.text_size_textview, 10);
        sViewsWithIds.put(com.mg.translation.R.id.textsize_seekbar, 11);
        sViewsWithIds.put(com.mg.translation.R.id.size_textsize, 12);
        sViewsWithIds.put(com.mg.translation.R.id.text_apha_textview, 13);
        sViewsWithIds.put(com.mg.translation.R.id.textapha_seekbar, 14);
        sViewsWithIds.put(com.mg.translation.R.id.apha_textsize, 15);
        sViewsWithIds.put(com.mg.translation.R.id.text_background_textview, 16);
        sViewsWithIds.put(com.mg.translation.R.id.recyclerview, 17);
        sViewsWithIds.put(com.mg.translation.R.id.textcolor_textview, 18);
        sViewsWithIds.put(com.mg.translation.R.id.textcolorrecyclerview, 19);
    }
    /**
     * Only 0 or 1 is written in this class, and hasPendingBindings() treats any nonzero value as
     * pending.
     */
    public long mDirtyFlags;

    /**
     * Argument order must match SpeedSettingViewBinding's constructor. The four TextView
     * parameters (alphaLabel, titleText, optionLabel, textSizeLabel) could be swapped without a
     * compile error.
     */
    public SpeedSettingViewBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView alphaLabel, LinearLayout sourceHideLayout, ImageView closeButton, RecyclerView styleRecyclerView, TextView titleText, View topDivider, AppCompatCheckBox optionSwitch, TextView optionLabel, AppCompatCheckBox hideSourceSwitch, TextView textSizeLabel, ImageView alphaIcon, SeekBar alphaSeekBar, RecyclerView colorRecyclerView, SeekBar textSizeSeekBar, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, alphaLabel, sourceHideLayout, closeButton, styleRecyclerView, titleText, topDivider, optionSwitch, optionLabel, hideSourceSwitch, textSizeLabel, alphaIcon, alphaSeekBar, colorRecyclerView, textSizeSeekBar, rootLayout);
    }

    /**
     * No view is written, since the layout binds nothing; clearing the flag is the whole effect.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the synchronized block, so requestRebind() never executes while this monitor is held.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * For example, right after invalidateAll() this returns true, and once executeBindings() has
     * run it returns false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, so a field change never schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
