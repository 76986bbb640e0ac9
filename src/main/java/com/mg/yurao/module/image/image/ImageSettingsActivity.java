package com.mg.yurao.module.image.image;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;


import com.mg.base.PreferenceUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.module.pop.BottomOcrDialog;
import com.mg.yurao.module.pop.BottomSoureDialog;
import com.mg.yurao.module.pop.BottomToDialog;
import com.mg.yurao.module.pop.BottomTranslateDialog;

import unnamed.ToolbarLayoutBinding;

/**
 * Settings of the image/text translation screen (TextFragment's menu): source and target
 * language, OCR engine and translation engine. Each row shows the stored choice and opens the
 * app's own picker for it; the pickers store the choice and post the change events themselves.
 */
public class ImageSettingsActivity extends BaseActivity<ToolbarLayoutBinding> {

    public TextView sourceTextView;
    public TextView targetTextView;
    public TextView ocrTypeTextView;
    public TextView translateTypeTextView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public final void initView() {
        super.initView();
        // activity_base, shared with the toolbar screens, with their insets
        BaseToolbarActivity.applyInsets(mViewDataBinding);
        setToolbar(mViewDataBinding.toolbar, getString(R.string.translation_setting_title));

        View content = LayoutInflater.from(this).inflate(R.layout.activity_image_settings,
                mViewDataBinding.overlayContainer, true);
        sourceTextView = content.findViewById(R.id.imageSettingSourceTextView);
        targetTextView = content.findViewById(R.id.imageSettingTargetTextView);
        ocrTypeTextView = content.findViewById(R.id.imageSettingOcrTypeTextView);
        translateTypeTextView = content.findViewById(R.id.imageSettingTranslateTypeTextView);

        sourceTextView.setOnClickListener(v -> {
            BottomSoureDialog dialog = new BottomSoureDialog(this, R.style.BottomDialogStyle);
            showPicker(dialog);
            // Title and list go in after show(), once the dialog's views exist (as TextFragment does).
            dialog.setTitle(getString(R.string.translation_setting_source_title));
            dialog.setList(translator().ocrControl.getSupportLanguages());
        });
        targetTextView.setOnClickListener(v -> {
            BottomToDialog dialog = new BottomToDialog(this, R.style.BottomDialogStyle);
            showPicker(dialog);
            dialog.setTitle(getString(R.string.translation_setting_to_title));
            dialog.setList(translator().translateControl.getSupportLanguages());
        });
        ocrTypeTextView.setOnClickListener(v -> {
            BottomOcrDialog dialog = new BottomOcrDialog(this, R.style.BottomDialogStyle);
            showPicker(dialog);
            dialog.setTitle(getString(R.string.ocr_engine));
            // Named in the dialog's toast when the new engine lacks the source language.
            dialog.setSourceStr(sourceLanguageName());
        });
        translateTypeTextView.setOnClickListener(v -> {
            BottomTranslateDialog dialog = new BottomTranslateDialog(this, R.style.BottomDialogStyle);
            showPicker(dialog);
            dialog.setTitle(getString(R.string.translation_engine));
            dialog.setTranslateStr(targetLanguageName());
        });
    }

    @Override
    public final void initData() {
        super.initData();
        refreshLabels();
    }

    /** The rows are relabelled when a picker closes, since a choice can change the others too. */
    public final void showPicker(Dialog dialog) {
        dialog.setOnDismissListener(d -> refreshLabels());
        dialog.show();
    }

    public final void refreshLabels() {
        sourceTextView.setText(getString(R.string.translation_setting_source_title) + ": " + sourceLanguageName());
        targetTextView.setText(getString(R.string.translation_setting_to_title) + ": " + targetLanguageName());

        // The engines are stored by flag under the same keys TextFragment reads; default 2.
        int ocrType = PreferenceUtils.getInstance(this).getInt("ocr_type", 2);
        String ocrName = "";
        for (Object item : translator().ocrTypes) {
            if (item instanceof OcrTypeVO && ((OcrTypeVO) item).getFlag() == ocrType) {
                ocrName = ((OcrTypeVO) item).getName();
                break;
            }
        }
        ocrTypeTextView.setText(getString(R.string.ocr_engine) + ": " + ocrName);

        int translateType = PreferenceUtils.getInstance(this).getInt("translate_type", 2);
        String translateName = "";
        for (Object item : translator().translateTypes) {
            if (item instanceof TranslateTypeVO && ((TranslateTypeVO) item).getFlag() == translateType) {
                translateName = ((TranslateTypeVO) item).getName();
                break;
            }
        }
        translateTypeTextView.setText(getString(R.string.translation_engine) + ": " + translateName);
    }

    public final String sourceLanguageName() {
        String key = PreferenceUtils.getInstance(this).getString("source_country_language", null);
        LanguageVO vo = translator().ocrControl.getLanguageVO(key);
        return vo != null ? getString(vo.getCountry()) : "";
    }

    public final String targetLanguageName() {
        String key = PreferenceUtils.getInstance(this).getString("translate_country_language", null);
        LanguageVO vo = translator().translateControl.getLanguageVO(key, false);
        return vo != null ? getString(vo.getCountry()) : "";
    }

    public final MangoAnalyzerTranslator translator() {
        return MangoAnalyzerTranslator.getInstance(getApplicationContext());
    }
}
