/*
 * Holds eighteen views of the on-device playground layout as final fields, filled once by a
 * generated subclass through the constructor.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentOnDevicePlaygroundBinding extends ViewDataBinding {

    public final MaterialButton btnGoDownload;
    public final MaterialButton btnOcr;
    public final MaterialButton btnPickImage;
    public final ImageButton btnSpeakOcr;
    public final ImageButton btnSpeakTranslation;
    public final ImageButton btnSwapLanguage;
    public final MaterialButton btnTranslate;
    public final ImageButton btnVoiceInput;
    public final TextInputEditText etInput;
    public final ImageView ivOcrImage;
    public final LinearLayout layoutImageHint;
    public final LinearLayout layoutModelWarning;
    public final ProgressBar progressOcr;
    public final ProgressBar progressTranslate;
    public final Spinner spinnerSource;
    public final Spinner spinnerTarget;
    public final TextView tvOcrResult;
    public final TextView tvTranslateResult;

    /**
     * Parameter order differs from field order: the image-hint layout comes sixteenth, after
     * spinnerTarget, and is stored as layoutImageHint. A subclass must follow this signature, not
     * the field list.
     */
    public FragmentOnDevicePlaygroundBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnGoDownload, MaterialButton btnOcr, MaterialButton btnPickImage, ImageButton btnSpeakOcr, ImageButton btnSpeakTranslation, ImageButton btnSwapLanguage, MaterialButton btnTranslate, ImageButton btnVoiceInput, TextInputEditText etInput, ImageView ivOcrImage, LinearLayout layoutModelWarning, ProgressBar progressOcr, ProgressBar progressTranslate, Spinner spinnerSource, Spinner spinnerTarget, LinearLayout imageHint, TextView tvOcrResult, TextView tvTranslateResult) {
        // Zero observed local fields, so no observable ever triggers a rebind of this binding.
        super(bindingComponent, root, 0);
        this.btnGoDownload = btnGoDownload;
        this.btnOcr = btnOcr;
        this.btnPickImage = btnPickImage;
        this.btnSpeakOcr = btnSpeakOcr;
        this.btnSpeakTranslation = btnSpeakTranslation;
        this.btnSwapLanguage = btnSwapLanguage;
        this.btnTranslate = btnTranslate;
        this.btnVoiceInput = btnVoiceInput;
        this.etInput = etInput;
        this.ivOcrImage = ivOcrImage;
        this.layoutModelWarning = layoutModelWarning;
        this.progressOcr = progressOcr;
        this.progressTranslate = progressTranslate;
        this.spinnerSource = spinnerSource;
        this.spinnerTarget = spinnerTarget;
        this.layoutImageHint = imageHint;
        this.tvOcrResult = tvOcrResult;
        this.tvTranslateResult = tvTranslateResult;
    }
}
