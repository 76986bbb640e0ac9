/*
 * Holds the views of the story result panel as public final fields and hands the same sixteen
 * views, in the same order, to LayoutBinding. Nothing is stored or computed beyond these
 * references, and none of them change after construction.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoryResultViewV2Binding extends unnamed.LayoutBinding {


    public final ImageView aiIcon;
    public final TextView aiText;
    public final LinearLayout bottomBar;
    public final ScrollView contentScroll;
    public final ImageView copyButton;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final LinearLayout dragHandle;
    public final FrameLayout loadingContainer;
    public final LinearLayout originalSection;
    public final TextView originalText;
    public final TextView resultTitle;
    public final ImageView speakButton;
    public final TextView statusText;
    public final LinearLayout translateSection;

    /**
     * StoryResultViewV2BindingImpl forwards to this constructor in this exact order. Groups of
     * parameters share a type: four LinearLayouts, four TextViews, three ImageViews and three
     * plain Views. Swapping two of the same type, such as originalText and aiText, compiles and
     * attaches the wrong view to both the fields and the superclass.
     */
    public StoryResultViewV2Binding(DataBindingComponent _bindingComponent, View _root, LinearLayout dragHandle, TextView resultTitle, ImageView aiIcon, ScrollView contentScroll, ImageView copyButton, View divider1, View divider2, LinearLayout originalSection, LinearLayout translateSection, TextView originalText, View divider3, FrameLayout loadingContainer, ImageView speakButton, TextView statusText, LinearLayout bottomBar, TextView aiText) {
        // StoryResultView reads the views through LayoutBinding, which takes them in this order.
        super(_bindingComponent, _root, dragHandle, resultTitle, aiIcon, contentScroll, copyButton, divider1, divider2, originalSection, translateSection, originalText, divider3, loadingContainer, speakButton, statusText, bottomBar, aiText);
        // Fields are set only after super() returns, so they are still unset while the superclass
        // constructor runs. Assignment is by name, so the declaration order above does not matter.
        this.dragHandle = dragHandle;
        this.resultTitle = resultTitle;
        this.aiIcon = aiIcon;
        this.contentScroll = contentScroll;
        this.copyButton = copyButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.originalSection = originalSection;
        this.translateSection = translateSection;
        this.originalText = originalText;
        this.divider3 = divider3;
        this.loadingContainer = loadingContainer;
        this.speakButton = speakButton;
        this.statusText = statusText;
        this.bottomBar = bottomBar;
        this.aiText = aiText;
    }




}
