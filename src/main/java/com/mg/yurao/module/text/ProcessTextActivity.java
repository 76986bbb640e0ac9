package com.mg.yurao.module.text;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.yurao.R;
import com.mg.yurao.databinding.ActivityProcessTextBinding;

import unnamed.ClearButtonClickListener;
import unnamed.ClickHandler3;
import unnamed.ClickHandler7;
import unnamed.ClickHandler8;
import unnamed.FavoriteChipClickListener;
import unnamed.ObserverDispatch;
import unnamed.ObserverDispatcher;
import unnamed.PreferenceStore2;
import unnamed.ProcessTextTranslateCallback;
import unnamed.SwitchClickListener2;
import unnamed.TranslateManager;
import unnamed.ViewClickDispatcher2;
import unnamed.ViewUpdateHandler;

/**
 * 划词翻译: text selected in another app ("Translate" in the selection menu, ACTION_PROCESS_TEXT)
 * is shown with its translation in a card over that app. The source can be edited and translated
 * again; both sides can be read aloud and copied.
 */
public class ProcessTextActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public ActivityProcessTextBinding binding;
    public String sourceText;
    // The source as it was when editing began, so an unchanged edit is not translated again.
    public String originalText;
    public String sourceLanguage;
    public String targetLanguage;
    public String translatedText;
    // Each request gets a new id; a reply is shown only while its id and text are still current.
    public long requestCounter;
    public long currentRequestId = -1L;
    public String currentRequestText;
    public boolean isTranslating;
    public boolean editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_process_text);
        CharSequence text = getIntent().getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT);
        sourceText = text != null ? text.toString().trim() : "";
        sourceLanguage = PreferenceStore2.getInstance(this).getString("source_country_language", null);
        targetLanguage = PreferenceStore2.getInstance(this).getString("translate_country_language", null);

        binding.btnClose.setOnClickListener(new FavoriteChipClickListener(this, 11));
        binding.scrollView.setOnClickListener(new ViewClickDispatcher2(this, 9));
        binding.btnTranslate.setOnClickListener(new ClickHandler8(this, 8));
        binding.btnSourceSpeak.setOnClickListener(new ClearButtonClickListener(this, 7));
        binding.btnSourceCopy.setOnClickListener(new ClickHandler3(this, 9));
        binding.btnTargetCopy.setOnClickListener(new ClickHandler7(this, 10));
        binding.unlockMoreBtn.setOnClickListener(new SwitchClickListener2(this, 8));
        binding.etSourceText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !editing) {
                editing = true;
                originalText = sourceText;
            }
        });

        // 语言或翻译引擎在设置里改变后重新翻译
        LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).observe(this, new ObserverDispatch(this, 5));
        LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).observe(this, new ObserverDispatcher(this, 2));
        LiveEventBus.get("TRANSLATE_TYPE_CHANGE", String.class).observe(this, new ViewUpdateHandler(this, 2));

        updateLanguageViews();
        updateSourceView();
        requestTranslate();
    }

    public final void updateSourceView() {
        binding.etSourceText.setText(sourceText);
    }

    public final void updateLanguageViews() {
        binding.tvSourceLang.setText(AiEnhancementManager.getLanguageDisplayName(this, sourceLanguage, true));
        binding.tvTargetLang.setText(AiEnhancementManager.getLanguageDisplayName(this, targetLanguage, false));
    }

    /** The text in the source field, trimmed unless raw is set. */
    public final String getInputText(boolean raw) {
        CharSequence text = binding.etSourceText.getText();
        String value = text != null ? text.toString() : "";
        return raw ? value : value.trim();
    }

    public final void showLoading() {
        binding.translationSection.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.tvTranslatedText.setText("");
    }

    /** Clears the last result, so a reply to an older request has nowhere to go. */
    public final void resetTranslateState() {
        currentRequestId = -1L;
        currentRequestText = null;
        isTranslating = false;
        translatedText = null;
        binding.progressBar.setVisibility(View.GONE);
        binding.tvTranslatedText.setText("");
        binding.grammarSection.setVisibility(View.GONE);
        binding.alternativesSection.setVisibility(View.GONE);
    }

    /** Translates the current source text; an empty source starts nothing. */
    public final void requestTranslate() {
        if (TextUtils.isEmpty(sourceText)) {
            return;
        }
        long requestId = ++requestCounter;
        currentRequestId = requestId;
        currentRequestText = sourceText;
        isTranslating = true;
        showLoading();
        TranslateManager.getInstance(this).translate(sourceText, sourceLanguage, targetLanguage, new ProcessTextTranslateCallback(this, requestId, sourceText));
    }

    public final void retranslate() {
        resetTranslateState();
        requestTranslate();
    }

    public final boolean isCurrentRequest(long requestId, String text) {
        return requestId == currentRequestId && TextUtils.equals(text, currentRequestText);
    }

    public final void finishRequest(long requestId, String text) {
        if (isCurrentRequest(requestId, text)) {
            isTranslating = false;
        }
    }

    public final void onTranslationShown() {
        binding.translationSection.setVisibility(View.VISIBLE);
    }

    public final void exitEditMode() {
        editing = false;
        binding.etSourceText.clearFocus();
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etSourceText.getWindowToken(), 0);
        }
    }

    /** Before closing: a reply still on its way is dropped. */
    public final void releaseResources() {
        resetTranslateState();
    }
}
