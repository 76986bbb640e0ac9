/*
 * Holds direct references to the widgets of the float setting screen as public final fields. They
 * are filled once by the constructor, which FragmentFloatSettingBindingImpl calls with views taken
 * from its bindings array. Callers read these fields rather than looking views up by id, and the
 * fields never change after construction.
 */
package com.mg.yurao.databinding;

import androidx.databinding.ViewDataBinding;

import com.mg.base.view.SafeNestedScrollView;

/**
 * A data binding class representing the fragment_float_setting layout.
 */
public  abstract class FragmentFloatSettingBinding extends ViewDataBinding {

    /**
     * Receives the view with id iv_capture, slot 2 in the Impl's id table.
     */
    public final android.widget.ImageView captureImage;

    /**
     * Holds the layout's root view: the Impl passes bindings[0], the slot mapBindings reserves for
     * root.
     */
    public final SafeNestedScrollView scrollRoot;

    public final android.view.View contentLayout;

    /**
     * alphaSeekBar receives setting_float_background_apha_seekbar (slot 16), and sizeSeekBar below
     * receives setting_float_size_seekbar (slot 20).
     */
    public final android.widget.SeekBar alphaSeekBar;

    public final android.widget.RelativeLayout clickLayout;

    public final android.widget.TextView clickSummaryText;

    public final android.widget.RelativeLayout doubleClickLayout;

    public final android.widget.TextView doubleClickSummaryText;

    /**
     * hiddenSwitch receives setting_float_hiddle_switch and weltSwitch receives
     * setting_float_welt_switch; the field names differ from the ids, so the Impl's argument order
     * is the only link between them.
     */
    public final androidx.appcompat.widget.SwitchCompat hiddenSwitch;

    public final android.widget.RelativeLayout longClickLayout;

    public final android.widget.TextView longClickSummaryText;

    public final android.widget.SeekBar sizeSeekBar;

    public final androidx.appcompat.widget.SwitchCompat weltSwitch;

    /**
     * spacer01 through spacer08 receive setting_space01 through setting_space08 in order, from
     * table slots 8, 13, 17, 21, 22, 27, 31 and 35.
     */
    public final android.view.View spacer01;

    public final android.view.View spacer02;

    public final android.view.View spacer03;

    public final android.view.View spacer04;

    public final android.view.View spacer05;

    public final android.view.View spacer06;

    public final android.view.View spacer07;

    public final android.view.View spacer08;

    /**
     * Parameters are positional and many share a type, such as the eight spacer Views and the
     * three RelativeLayouts, so the caller must pass them in exactly this order; the compiler
     * would not catch two of them swapped.
     */
    public FragmentFloatSettingBinding(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root_
        , final android.widget.ImageView captureImage
        , final SafeNestedScrollView scrollRoot
        , final android.view.View contentLayout
        , final android.widget.SeekBar alphaSeekBar
        , final android.widget.RelativeLayout clickLayout
        , final android.widget.TextView clickSummaryText
        , final android.widget.RelativeLayout doubleClickLayout
        , final android.widget.TextView doubleClickSummaryText
        , final androidx.appcompat.widget.SwitchCompat hiddenSwitch
        , final android.widget.RelativeLayout longClickLayout
        , final android.widget.TextView longClickSummaryText
        , final android.widget.SeekBar sizeSeekBar
        , final androidx.appcompat.widget.SwitchCompat weltSwitch
        , final android.view.View spacer01
        , final android.view.View spacer02
        , final android.view.View spacer03
        , final android.view.View spacer04
        , final android.view.View spacer05
        , final android.view.View spacer06
        , final android.view.View spacer07
        , final android.view.View spacer08
    ) {
        // The 0 tells ViewDataBinding that no local observable fields are tracked, which agrees
        // with the Impl's onFieldChange always returning false.
        super(bindingComponent, root_, 0);
        this.captureImage = captureImage;
        this.scrollRoot = scrollRoot;
        this.contentLayout = contentLayout;
        this.alphaSeekBar = alphaSeekBar;
        this.clickLayout = clickLayout;
        this.clickSummaryText = clickSummaryText;
        this.doubleClickLayout = doubleClickLayout;
        this.doubleClickSummaryText = doubleClickSummaryText;
        this.hiddenSwitch = hiddenSwitch;
        this.longClickLayout = longClickLayout;
        this.longClickSummaryText = longClickSummaryText;
        this.sizeSeekBar = sizeSeekBar;
        this.weltSwitch = weltSwitch;
        this.spacer01 = spacer01;
        this.spacer02 = spacer02;
        this.spacer03 = spacer03;
        this.spacer04 = spacer04;
        this.spacer05 = spacer05;
        this.spacer06 = spacer06;
        this.spacer07 = spacer07;
        this.spacer08 = spacer08;
    }

}
