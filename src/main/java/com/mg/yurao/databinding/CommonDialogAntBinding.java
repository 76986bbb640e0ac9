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
 * Binding of the update dialog layout: title, message, progress and the confirm and close buttons.
 * The fields follow the order in which the Impl constructor passes the views.
 */
public abstract class CommonDialogAntBinding extends ViewDataBinding {
    @Nullable
    public final android.widget.ImageView closeBtn;

    @Nullable
    public final android.widget.TextView contentTextview;

    @Nullable
    public final android.widget.RelativeLayout dialogLayout;

    @Nullable
    public final android.widget.ProgressBar myProgress;

    @Nullable
    public final android.widget.TextView okBtn;

    @Nullable
    public final android.widget.TextView preogressText;

    @Nullable
    public final android.widget.TextView titleTextview;

    public CommonDialogAntBinding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.ImageView closeBtn,
            android.widget.TextView contentTextview,
            android.widget.RelativeLayout dialogLayout,
            android.widget.ProgressBar myProgress,
            android.widget.TextView okBtn,
            android.widget.TextView preogressText,
            android.widget.TextView titleTextview) {
        super(bindingComponent, root, 0);
        this.closeBtn = closeBtn;
        this.contentTextview = contentTextview;
        this.dialogLayout = dialogLayout;
        this.myProgress = myProgress;
        this.okBtn = okBtn;
        this.preogressText = preogressText;
        this.titleTextview = titleTextview;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static CommonDialogAntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonDialogAntBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<CommonDialogAntBinding>inflateInternal(inflater, R.layout.common_dialog_ant, root, attachToRoot, component);
    }

    @NonNull
    public static CommonDialogAntBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonDialogAntBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (CommonDialogAntBinding) ViewDataBinding.bind(component, view, R.layout.common_dialog_ant);
    }
}
