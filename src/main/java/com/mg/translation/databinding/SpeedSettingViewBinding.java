/*
 * Holds the views of the speed settings panel, taking them once in the constructor and exposing
 * each as a public final field. The same views, except titleText, are also handed to
 * BaseViewBinding in an order of its own. The base class therefore receives the same view objects
 * that these fields hold. Nothing here changes after construction.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BaseViewBinding;

public abstract class SpeedSettingViewBinding extends BaseViewBinding {


    public final TextView alphaLabel;
    public final ImageView alphaIcon;
    public final SeekBar alphaSeekBar;
    public final ImageView closeButton;
    public final RecyclerView colorRecyclerView;
    public final AppCompatCheckBox hideSourceSwitch;
    public final LinearLayout sourceHideLayout;
    public final TextView optionLabel;
    public final AppCompatCheckBox optionSwitch;
    public final ConstraintLayout rootLayout;
    public final TextView textSizeLabel;
    public final SeekBar textSizeSeekBar;
    public final RecyclerView styleRecyclerView;
    public final TextView titleText;
    public final View topDivider;

    /**
     * This parameter order is the one SpeedSettingViewBindingImpl forwards, and it differs from
     * the order passed to super. For example, textSizeLabel is tenth here but fifth in the super
     * call. Several parameters share a type: four TextViews, two ImageViews, two SeekBars, two
     * RecyclerViews and two checkboxes. A swapped argument compiles and only shows up at runtime
     * as the wrong view.
     */
    public SpeedSettingViewBinding(DataBindingComponent _bindingComponent, View _root, TextView alphaLabel, LinearLayout sourceHideLayout, ImageView closeButton, RecyclerView styleRecyclerView, TextView titleText, View topDivider, AppCompatCheckBox optionSwitch, TextView optionLabel, AppCompatCheckBox hideSourceSwitch, TextView textSizeLabel, ImageView alphaIcon, SeekBar alphaSeekBar, RecyclerView colorRecyclerView, SeekBar textSizeSeekBar, ConstraintLayout rootLayout) {
        // SpeedSettingView reads the same views under BaseViewBinding's names.
        super(_bindingComponent, _root, alphaLabel, sourceHideLayout, closeButton, styleRecyclerView,
                textSizeLabel, hideSourceSwitch, optionLabel, optionSwitch, topDivider, alphaIcon,
                alphaSeekBar, colorRecyclerView, textSizeSeekBar, rootLayout);
        // Fields are assigned by name, so their declaration order above does not need to match the
        // parameter order.
        this.alphaLabel = alphaLabel;
        this.sourceHideLayout = sourceHideLayout;
        this.closeButton = closeButton;
        this.styleRecyclerView = styleRecyclerView;
        // titleText is stored only here; it is the one view not passed to the superclass.
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.optionSwitch = optionSwitch;
        this.optionLabel = optionLabel;
        this.hideSourceSwitch = hideSourceSwitch;
        this.textSizeLabel = textSizeLabel;
        this.alphaIcon = alphaIcon;
        this.alphaSeekBar = alphaSeekBar;
        this.colorRecyclerView = colorRecyclerView;
        this.textSizeSeekBar = textSizeSeekBar;
        this.rootLayout = rootLayout;
    }




}
