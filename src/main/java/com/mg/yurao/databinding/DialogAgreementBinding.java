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
 * Binding of the agreement dialog layout: the agreement text and its cancel and OK buttons.
 * The fields follow the order in which the Impl constructor passes the views.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
    @Nullable
    public final android.view.View bottomSpaceView;

    @Nullable
    public final android.widget.TextView cancelBtn;

    @Nullable
    public final android.view.View centerLine;

    @Nullable
    public final android.widget.LinearLayout bottomView;

    @Nullable
    public final android.widget.TextView okBtn;

    @Nullable
    public final android.widget.TextView tvContent;

    public DialogAgreementBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.view.View bottomSpaceView,
            android.widget.TextView cancelBtn,
            android.view.View centerLine,
            android.widget.LinearLayout bottomView,
            android.widget.TextView okBtn,
            android.widget.TextView tvContent) {
        super(bindingComponent, root, 0);
        this.bottomSpaceView = bottomSpaceView;
        this.cancelBtn = cancelBtn;
        this.centerLine = centerLine;
        this.bottomView = bottomView;
        this.okBtn = okBtn;
        this.tvContent = tvContent;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (DialogAgreementBinding) ViewDataBinding.bind(component, view, R.layout.dialog_agreement);
    }
}
