package com.mg.translation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;

import unnamed.ConversationResultBinding;

/**
 * Holds the views of the conversation result layout. Each field is final and set once in the
 * constructor, so a view cannot be swapped after binding.
 */
public abstract class ConversationResultViewBinding extends ConversationResultBinding {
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
    public final ImageView voiceCenterView;

    /**
     * Subclasses pass views by position, and several share a type. Reordering these parameters
     * still compiles but wires the wrong views.
     */
    public ConversationResultViewBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView closeButton, TextView fromLanguageText, TextView toLanguageText, View bottomLineView,
        View topLineView, ImageView optionAddView, ImageView optionCloseView, ImageView optionMinusView,
        ImageView optionVoiceView, RecyclerView recyclerView, ConstraintLayout rootLayout,
        ImageView voiceCenterView) {
        // ConversationResultView casts to ConversationResultBinding, so the views go up under the
        // names it reads: icon = open the app, arrow = typed input (option_move_view, no field
        // here), thumbnail = grow, close = shrink, action = swap languages (the view between
        // them), badge = voice. rootLayout is the base's field.
        super(_bindingComponent, _root, rootLayout, recyclerView, fromLanguageText, toLanguageText,
            optionCloseView, voiceCenterView, _root.findViewById(R.id.option_move_view),
            optionVoiceView, optionAddView, optionMinusView);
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
        this.voiceCenterView = voiceCenterView;
    }
}
