package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout item_smart_detection_result (a row of SmartDetectionResultAdapter). */
public abstract class ItemSmartDetectionResultBinding extends ViewDataBinding {
    public final TextView actionButton;
    public final LinearLayout contentLayout;
    public final ImageView expandIcon;
    public final LinearLayout extraLayout;
    public final TextView extraText;
    public final View highlightView;
    public final LinearLayout originalLayout;
    public final TextView originalText;
    public final LinearLayout sceneLayout;
    public final TextView sceneText;
    public final View selectedView;
    public final TextView timeText;
    public final LinearLayout translatedLayout;
    public final TextView translatedText;
    public final TextView typeText;

    public ItemSmartDetectionResultBinding(DataBindingComponent _bindingComponent, View _root, TextView actionButton,
                                           LinearLayout contentLayout, ImageView expandIcon, LinearLayout extraLayout,
                                           TextView extraText, View highlightView, LinearLayout originalLayout,
                                           TextView originalText, LinearLayout sceneLayout, TextView sceneText,
                                           View selectedView, TextView timeText, LinearLayout translatedLayout,
                                           TextView translatedText, TextView typeText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.expandIcon = expandIcon;
        this.extraLayout = extraLayout;
        this.extraText = extraText;
        this.highlightView = highlightView;
        this.originalLayout = originalLayout;
        this.originalText = originalText;
        this.sceneLayout = sceneLayout;
        this.sceneText = sceneText;
        this.selectedView = selectedView;
        this.timeText = timeText;
        this.translatedLayout = translatedLayout;
        this.translatedText = translatedText;
        this.typeText = typeText;
    }
}
