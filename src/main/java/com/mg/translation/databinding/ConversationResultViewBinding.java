/*
 * Holds direct references to the twelve views of a conversation result layout, so callers reach
 * them without searching the view tree. A subclass finds and casts the views and passes them to
 * the constructor, which stores each one in a final field. Nothing here binds data, and the super
 * call declares zero observed local fields.
 */
package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConversationResultViewBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final TextView fromLanguageText;
    public final TextView toLanguageText;
    public final View bottomLineView;
    public final View topLineView;
    public final ImageView optionAddView;
    public final ImageView optionCloseView;
    public final ImageView optionMinusView;
    public final ImageView optionVoiceView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final ImageView voiceCenterView;

    /**
     * The arguments are matched by position and must follow the casts in the subclass constructor.
     * Swapping two ImageView arguments still compiles, but it would then wire, for example, the
     * closeButton field to the add option view.
     */
    public ConversationResultViewBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView closeButton, TextView fromLanguageText, TextView toLanguageText, View bottomLineView,
        View topLineView, ImageView optionAddView, ImageView optionCloseView, ImageView optionMinusView,
        ImageView optionVoiceView, RecyclerView recyclerView, ConstraintLayout rootLayout,
        ImageView voiceCenterView) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.fromLanguageText = fromLanguageText;
        this.toLanguageText = toLanguageText;
        this.bottomLineView = bottomLineView;
        this.topLineView = topLineView;
        this.optionAddView = optionAddView;
        this.optionCloseView = optionCloseView;
        this.optionMinusView = optionMinusView;
        this.optionVoiceView = optionVoiceView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.voiceCenterView = voiceCenterView;
    }
}
