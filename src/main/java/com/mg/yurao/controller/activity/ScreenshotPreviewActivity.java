package com.mg.yurao.controller.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.mg.base.BaseUtils;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.view.floating.vo.ExtraConst;

import unnamed.ToolbarLayoutBinding;

/**
 * Shows what a screen hands over: the recognised or translated text ("extra_ocr_text"), its
 * languages ("extra_source_lang" / "extra_target_lang"), and the screenshot when a path or uri is
 * given ("extra_screenshot_path"). With "extra_is_edit_mode" the text can be edited before it is
 * copied. The toolbar and frame come from activity_base, as on the app's other toolbar screens.
 */
public class ScreenshotPreviewActivity extends BaseActivity<ToolbarLayoutBinding> {

    public static final String EXTRA_OCR_TEXT = "extra_ocr_text";
    public static final String EXTRA_SOURCE_LANG = "extra_source_lang";
    public static final String EXTRA_TARGET_LANG = "extra_target_lang";
    public static final String EXTRA_IS_EDIT_MODE = "extra_is_edit_mode";
    public static final String EXTRA_SCREENSHOT_PATH = "extra_screenshot_path";

    public ImageView screenshotImageView;
    public TextView languageTextView;
    public EditText textEditText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public final void initView() {
        super.initView();
        // activity_base, shared with the toolbar screens, with their insets
        BaseToolbarActivity.applyInsets(mViewDataBinding);

        // The title names where the content came from; without it the screen is the screenshot view.
        String source = getIntent().getStringExtra(ExtraConst.EXTRA_SCREENSHOT_SOURCE);
        setToolbar(mViewDataBinding.toolbar, TextUtils.isEmpty(source) ? getString(R.string.screenshot) : source);

        View content = LayoutInflater.from(this).inflate(R.layout.activity_screenshot_preview,
                mViewDataBinding.overlayContainer, true);
        screenshotImageView = content.findViewById(R.id.screenshotImageView);
        languageTextView = content.findViewById(R.id.screenshotLanguageTextView);
        textEditText = content.findViewById(R.id.screenshotTextEditText);
        Button copyButton = content.findViewById(R.id.screenshotCopyButton);
        copyButton.setOnClickListener(v -> copyText());
    }

    @Override
    public final void initData() {
        super.initData();
        String text = getIntent().getStringExtra(EXTRA_OCR_TEXT);
        textEditText.setText(text != null ? text : "");
        // Outside edit mode the text stays selectable but takes no typing.
        if (!getIntent().getBooleanExtra(EXTRA_IS_EDIT_MODE, false)) {
            textEditText.setKeyListener(null);
        }

        String sourceLang = getIntent().getStringExtra(EXTRA_SOURCE_LANG);
        String targetLang = getIntent().getStringExtra(EXTRA_TARGET_LANG);
        if (!TextUtils.isEmpty(sourceLang) || !TextUtils.isEmpty(targetLang)) {
            languageTextView.setText((sourceLang != null ? sourceLang : "") + " → " + (targetLang != null ? targetLang : ""));
            languageTextView.setVisibility(View.VISIBLE);
        }

        // A file path or a content/file uri; ImageView resolves both.
        String screenshot = getIntent().getStringExtra(EXTRA_SCREENSHOT_PATH);
        if (!TextUtils.isEmpty(screenshot)) {
            screenshotImageView.setImageURI(Uri.parse(screenshot));
            screenshotImageView.setVisibility(View.VISIBLE);
        }
    }

    /** Copies the text as it stands, edits included. */
    public final void copyText() {
        String text = textEditText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showToast(R.string.no_content_to_copy);
            return;
        }
        BaseUtils.copy(this, text);
        showToast(R.string.copied_to_clipboard);
    }
}
