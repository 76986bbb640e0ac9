package com.mg.yurao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

/**
 * Binding of the voice recognition dialog.
 * One field per view id of the layout, in name order.
 */
public abstract class DialogVoiceRecognitionBinding extends unnamed.ResultPanelBinding {
    @NonNull
    public final android.widget.TextView actionText;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.ProgressBar progressView;

    @NonNull
    public final android.view.View pulseRing1;

    @NonNull
    public final android.view.View pulseRing2;

    @NonNull
    public final android.view.View pulseRing3;

    @NonNull
    public final android.widget.LinearLayout resultContainer;

    @NonNull
    public final android.widget.TextView resultText;

    @NonNull
    public final android.widget.ScrollView scrollView;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView stopButton;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View view1;

    @NonNull
    public final android.view.View view2;

    @NonNull
    public final android.view.View view3;

    protected DialogVoiceRecognitionBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            android.widget.TextView actionText,
            android.widget.ImageView closeButton,
            android.widget.TextView messageText,
            android.widget.ProgressBar progressBar,
            android.widget.ProgressBar progressView,
            android.view.View pulseRing1,
            android.view.View pulseRing2,
            android.view.View pulseRing3,
            android.widget.LinearLayout resultContainer,
            android.widget.TextView resultText,
            android.widget.ScrollView scrollView,
            android.widget.TextView statusText,
            android.widget.TextView stopButton,
            android.widget.TextView subtitleText,
            android.widget.TextView titleText,
            android.view.View view1,
            android.view.View view2,
            android.view.View view3) {
        super((DataBindingComponent) bindingComponent, root, titleText, subtitleText, progressBar, scrollView, messageText, actionText, view1, view2, view3);
        this.actionText = actionText;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.pulseRing1 = pulseRing1;
        this.pulseRing2 = pulseRing2;
        this.pulseRing3 = pulseRing3;
        this.resultContainer = resultContainer;
        this.resultText = resultText;
        this.scrollView = scrollView;
        this.statusText = statusText;
        this.stopButton = stopButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @NonNull
    public static DialogVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<DialogVoiceRecognitionBinding>inflateInternal(inflater, R.layout.dialog_voice_recognition, root, attachToRoot, component);
    }

    @NonNull
    public static DialogVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<DialogVoiceRecognitionBinding>inflateInternal(inflater, R.layout.dialog_voice_recognition, null, false, component);
    }

    @NonNull
    public static DialogVoiceRecognitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVoiceRecognitionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogVoiceRecognitionBinding) ViewDataBinding.bind(component, view, R.layout.dialog_voice_recognition);
    }
}
