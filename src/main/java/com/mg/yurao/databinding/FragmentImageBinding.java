/*
 * Holds fifteen view references for a layout, each received once through the constructor and
 * exposed as a public final field that a subclass supplies. No observable fields are tracked, so
 * this class adds no rebind logic of its own.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentImageBinding extends ViewDataBinding {
    /**
     * Parameters are matched by position, so a subclass must pass views in this exact order; many
     * share the type ImageView, so a swapped pair still compiles but binds the wrong view.
     */
    public  FragmentImageBinding(DataBindingComponent _bindingComponent, View _root
        ,@NonNull final ImageView ivPreviewOverlay
        ,@NonNull final com.mg.yurao.module.camera.FocusImageView focusImageView
        ,@NonNull final com.mg.translation.floatview.FullTranslationView fullTranslationView
        ,@NonNull final ImageView ivFlash
        ,@NonNull final ImageView ivSwitchCamera
        ,@NonNull final ImageView ivGallery
        ,@NonNull final androidx.camera.view.PreviewView previewView
        ,@NonNull final ImageView ivShutter
        ,@NonNull final ImageView ivCloseOverlay
        ,@NonNull final RelativeLayout rootLayout
        ,@NonNull final ImageView ivHelp
        ,@NonNull final ImageView ivTorch
        ,@NonNull final ImageView ivLensToggle
        ,@NonNull final TextView tvHint
        ,@NonNull final TextView tvStatus
    ) {
        // The 0 is the count of observable local fields, so no field-change slots are reserved for
        // this binding.
        super(_bindingComponent, _root, 0);
        this.ivPreviewOverlay = ivPreviewOverlay;
        this.focusImageView = focusImageView;
        this.fullTranslationView = fullTranslationView;
        this.ivFlash = ivFlash;
        this.ivSwitchCamera = ivSwitchCamera;
        this.ivGallery = ivGallery;
        this.previewView = previewView;
        this.ivShutter = ivShutter;
        this.ivCloseOverlay = ivCloseOverlay;
        this.rootLayout = rootLayout;
        this.ivHelp = ivHelp;
        this.ivTorch = ivTorch;
        this.ivLensToggle = ivLensToggle;
        this.tvHint = tvHint;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public final ImageView ivPreviewOverlay;
    @NonNull
    public final com.mg.yurao.module.camera.FocusImageView focusImageView;
    @NonNull
    public final com.mg.translation.floatview.FullTranslationView fullTranslationView;
    @NonNull
    public final ImageView ivFlash;
    @NonNull
    public final ImageView ivSwitchCamera;
    @NonNull
    public final ImageView ivGallery;
    @NonNull
    public final androidx.camera.view.PreviewView previewView;
    @NonNull
    public final ImageView ivShutter;
    @NonNull
    public final ImageView ivCloseOverlay;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivTorch;
    @NonNull
    public final ImageView ivLensToggle;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvStatus;
}
