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
 * Binding of the File tab's layout (fragment_file_v4 and its land, sw600dp and sw720dp variants).
 * The view fields are the union of all layout variants, in name order; a variant that lacks a
 * view leaves its field null.
 */
public abstract class FragmentFileV4Binding extends unnamed.CardItemBinding2 {
    @Nullable
    public final android.widget.TextView cancelProgressBtn;

    @Nullable
    public final android.widget.FrameLayout cloudTranslateBtn;

    @Nullable
    public final android.view.View divider;

    @Nullable
    public final android.widget.LinearLayout emptyStateLayout;

    @Nullable
    public final android.view.View fileTypeImage;

    @Nullable
    public final android.view.View fileTypePdf;

    @Nullable
    public final android.view.View fileTypeText;

    @Nullable
    public final android.view.View fileTypeWord;

    @Nullable
    public final android.widget.FrameLayout headerSettingsBtn;

    @Nullable
    public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;

    @Nullable
    public final android.widget.FrameLayout loadingOverlay;

    @Nullable
    public final android.widget.TextView progressCancelBtn;

    @Nullable
    public final android.widget.TextView progressPercent;

    @Nullable
    public final android.widget.TextView progressStage;

    @Nullable
    public final android.widget.TextView progressStageText;

    @Nullable
    public final android.widget.TextView progressText;

    @Nullable
    public final android.widget.FrameLayout selectFileBtn;

    @Nullable
    public final android.widget.LinearLayout selectFileBtnLoading;

    @Nullable
    public final android.widget.LinearLayout selectFileBtnNormal;

    @Nullable
    public final android.widget.LinearLayout sourceLanguageBtn;

    @Nullable
    public final android.widget.ImageView sourceLanguageFlag;

    @Nullable
    public final android.widget.TextView sourceLanguageText;

    @Nullable
    public final android.widget.ImageView swapLanguageBtn;

    @Nullable
    public final android.widget.LinearLayout targetLanguageBtn;

    @Nullable
    public final android.widget.ImageView targetLanguageFlag;

    @Nullable
    public final android.widget.TextView targetLanguageText;

    @Nullable
    public final android.widget.TextView viewMoreHistoryBtn;

    public FragmentFileV4Binding(@Nullable Object bindingComponent, @NonNull View root,
            android.widget.TextView cancelProgressBtn,
            android.widget.FrameLayout cloudTranslateBtn,
            android.view.View divider,
            android.widget.LinearLayout emptyStateLayout,
            android.view.View fileTypeImage,
            android.view.View fileTypePdf,
            android.view.View fileTypeText,
            android.view.View fileTypeWord,
            android.widget.FrameLayout headerSettingsBtn,
            androidx.recyclerview.widget.RecyclerView historyRecyclerView,
            android.widget.FrameLayout loadingOverlay,
            android.widget.TextView progressCancelBtn,
            android.widget.TextView progressPercent,
            android.widget.TextView progressStage,
            android.widget.TextView progressStageText,
            android.widget.TextView progressText,
            android.widget.FrameLayout selectFileBtn,
            android.widget.LinearLayout selectFileBtnLoading,
            android.widget.LinearLayout selectFileBtnNormal,
            android.widget.LinearLayout sourceLanguageBtn,
            android.widget.ImageView sourceLanguageFlag,
            android.widget.TextView sourceLanguageText,
            android.widget.ImageView swapLanguageBtn,
            android.widget.LinearLayout targetLanguageBtn,
            android.widget.ImageView targetLanguageFlag,
            android.widget.TextView targetLanguageText,
            android.widget.TextView viewMoreHistoryBtn) {
        // FileTranslateFragment (BaseBindingFragment<CardItemBinding2>) reads these views under
        // CardItemBinding2's names (same types, same order; its card slot is a CardView, which the
        // landscape divider is not).
        super((androidx.databinding.DataBindingComponent) bindingComponent, root,
                cancelProgressBtn, cloudTranslateBtn, divider instanceof androidx.cardview.widget.CardView ? (androidx.cardview.widget.CardView) divider : null, emptyStateLayout, fileTypeImage, fileTypePdf, fileTypeText, fileTypeWord, headerSettingsBtn, historyRecyclerView, loadingOverlay, progressCancelBtn, progressPercent, progressStage, progressStageText, progressText, selectFileBtn, selectFileBtnLoading, selectFileBtnNormal, sourceLanguageBtn, sourceLanguageFlag, sourceLanguageText, swapLanguageBtn, targetLanguageBtn, targetLanguageFlag, targetLanguageText, viewMoreHistoryBtn);
        this.cancelProgressBtn = cancelProgressBtn;
        this.cloudTranslateBtn = cloudTranslateBtn;
        this.divider = divider;
        this.emptyStateLayout = emptyStateLayout;
        this.fileTypeImage = fileTypeImage;
        this.fileTypePdf = fileTypePdf;
        this.fileTypeText = fileTypeText;
        this.fileTypeWord = fileTypeWord;
        this.headerSettingsBtn = headerSettingsBtn;
        this.historyRecyclerView = historyRecyclerView;
        this.loadingOverlay = loadingOverlay;
        this.progressCancelBtn = progressCancelBtn;
        this.progressPercent = progressPercent;
        this.progressStage = progressStage;
        this.progressStageText = progressStageText;
        this.progressText = progressText;
        this.selectFileBtn = selectFileBtn;
        this.selectFileBtnLoading = selectFileBtnLoading;
        this.selectFileBtnNormal = selectFileBtnNormal;
        this.sourceLanguageBtn = sourceLanguageBtn;
        this.sourceLanguageFlag = sourceLanguageFlag;
        this.sourceLanguageText = sourceLanguageText;
        this.swapLanguageBtn = swapLanguageBtn;
        this.targetLanguageBtn = targetLanguageBtn;
        this.targetLanguageFlag = targetLanguageFlag;
        this.targetLanguageText = targetLanguageText;
        this.viewMoreHistoryBtn = viewMoreHistoryBtn;
    }

    /** The layout declares no variables, so none is accepted. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @NonNull
    public static FragmentFileV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFileV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ViewDataBinding.<FragmentFileV4Binding>inflateInternal(inflater, R.layout.fragment_file_v4, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFileV4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFileV4Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentFileV4Binding) ViewDataBinding.bind(component, view, R.layout.fragment_file_v4);
    }
}
