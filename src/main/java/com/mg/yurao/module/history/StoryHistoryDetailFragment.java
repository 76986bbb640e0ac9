/*
 * Shows one saved story record: the screenshot, the source text, the translation and an optional
 * explanation, each copyable. The stored translated text may be a JSON object. onViewCreated
 * splits it once into the translatedText and explanation fields, and both updateContent and the
 * copy buttons read those fields rather than the record. On an orientation change, a freshly
 * inflated root replaces the current one and setupListeners and updateContent run again. This
 * works because the parsed fields stay on the fragment while the views are replaced.
 */
package com.mg.yurao.module.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentStoryHistoryDetailBinding;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

import org.json.JSONObject;

/**
 * 단일 Story 히스토리 항목 상세 정보 표시 (이미지 + 원문 + 번역 + 설명)
 */
public class StoryHistoryDetailFragment extends BaseFragment<FragmentStoryHistoryDetailBinding> {

    /**
     * The record read from the "arg_item" argument; null when it is absent, in which case nothing
     * is parsed or shown.
     */
    public TranslationHistoryItem historyItem;
    /**
     * The parsed display values, kept on the fragment so a view rebuild can refill the new layout
     * without parsing again. They stay empty strings until onViewCreated runs with a record.
     */
    public String originalText = "";
    public String translatedText = "";
    public String explanation = "";
    /**
     * Stays ORIENTATION_UNDEFINED until onViewCreated, so configuration changes before the view
     * exists are ignored.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_story_history_detail;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rebuilds only when the orientation actually differs from the one last laid out, for
        // example portrait to landscape.
        if (lastOrientation != Configuration.ORIENTATION_UNDEFINED && lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation;

            // 안전하게 체크하기
            // The current root is the one held by binding, which follows earlier swaps.
            View currentView = binding != null ? binding.getRoot() : getView();
            if (currentView != null && getActivity() != null) {
                ViewGroup parent = (ViewGroup) currentView.getParent();
                if (parent != null) {
                    int index = parent.indexOfChild(currentView);
                    // The index is taken before removal so the replacement keeps the same position
                    // among its siblings.
                    parent.removeView(currentView);
                    View newView = getLayoutInflater().inflate(getLayoutResId(), parent, false);
                    parent.addView(newView, index);
                    // Rebinding replaces the binding field, so the following setup calls, and any
                    // later ones, target the new views.
                    binding = DataBindingUtil.bind(newView);
                    setupListeners();
                    updateContent();
                }
            }
        }
    }

    @Override
    public final void initView() {
        // 결과 뷰는 onViewCreated에서 동적으로 업데이트됨
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            historyItem = getArguments().getParcelable("arg_item");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Seeds the baseline that onConfigurationChanged compares against.
        lastOrientation = getResources().getConfiguration().orientation;

        // Listeners can be attached before parsing because they read the fields at click time, not
        // at attach time.
        setupListeners();

        // 번역 텍스트(JSON)를 파싱하자
        if (historyItem != null) {
            // A null source text becomes "" so the later emptiness checks treat it the same as an
            // empty string.
            originalText = historyItem.getOriginalText() != null ? historyItem.getOriginalText() : "";

            String fullText = historyItem.getTranslatedText();
            if (!TextUtils.isEmpty(fullText)) {
                try {
                    // 저장된 번역 텍스트는 text / aiExplanation 키를 가진 JSON 객체로 저장됨
                    JSONObject jsonObj = new JSONObject(fullText);
                    // With a default given, optString yields "" for a missing key. For example,
                    // {"text":"Hello","aiExplanation":""} gives translatedText "Hello" and hides
                    // the explanation section.
                    translatedText = jsonObj.optString("text", "");
                    explanation = jsonObj.optString("aiExplanation", "");
                    TextUtils.isEmpty(explanation);
                } catch (Exception e) {
                    // JSON이 아니면 평문으로 취급하자
                    translatedText = fullText;
                    explanation = "";
                }
            } else {
                // Resets values that an earlier onViewCreated on this same instance may have left.
                translatedText = "";
                explanation = "";
            }
        }

        updateContent();
    }

    public final void updateContent() {
        // If either is missing, the views are left unchanged; the binding is null before the view
        // exists.
        if (historyItem == null || binding == null) {
            return;
        }

        // 스크린샷 이미지 로드
        String imagePath = historyItem.getFilePath();
        if (!TextUtils.isEmpty(imagePath)) {
            File imageFile = new File(imagePath);
            // A path whose file no longer exists falls back to the placeholder.
            if (imageFile.exists()) {
                try {
                    // Glide loads asynchronously; the try covers only exceptions thrown while the
                    // request is being built.
                    Glide.with(this)
                        .load(imageFile)
                        // the renamed transform call: the screenshot is shown whole, scaled to fit
                        .fitCenter()
                        .into(binding.screenshotImage);
                    binding.screenshotImage.setVisibility(View.VISIBLE);
                    binding.noScreenshotLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    // 이미지를 로딩하지 못할 경우 대체 이미지(=No Image) View 표시
                    e.getMessage();
                    showPlaceholder();
                }
            } else {
                // 파일이 없으면 대체 이미지(=No Image) 표시
                showPlaceholder();
            }
        } else {
            // 대체 이미지(=No Image) 표시
            showPlaceholder();
        }

        // 원본 텍스트
        if (!TextUtils.isEmpty(originalText)) {
            binding.originalText.setText(originalText);
        } else {
            binding.originalText.setText(R.string.no_content_to_copy);
            // The hint colour is applied only for the placeholder string; filled text keeps the
            // layout's colour.
            binding.originalText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
        }

        // 번역 텍스트
        if (!TextUtils.isEmpty(translatedText)) {
            binding.translatedText.setText(translatedText);
        } else {
            binding.translatedText.setText(R.string.no_content_to_copy);
            binding.translatedText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
        }

        // 스토리 설명
        if (!TextUtils.isEmpty(explanation)) {
            // The section shows only for a non-empty explanation. It stays hidden when the key is
            // missing, when its value is empty, or when the stored text was plain.
            binding.aiExplanationSection.setVisibility(View.VISIBLE);
            binding.aiExplanationText.setText(explanation);
        } else {
            binding.aiExplanationSection.setVisibility(View.GONE);
        }
    }

    public final void setupListeners() {
        if (binding == null) {
            return;
        }
        // These copy the parsed fields, so the user gets the translation text itself and never the
        // raw JSON.
        binding.copyOriginal.setOnClickListener(v -> {
            copyText(originalText, true);
        });

        binding.copyTranslated.setOnClickListener(v -> {
            copyText(translatedText, false);
        });

        binding.copyAiExplanation.setOnClickListener(v -> {
            // The explanation is copied under the translated-text label, because copyText tells
            // apart only original text and everything else.
            copyText(explanation, false);
        });

        binding.screenshotImage.setOnClickListener(v -> {
        });
    }

    /**
     * 텍스트를 클립보드에 복사
     */
    public final void copyText(String text, boolean isOriginal) {
        if (!isAdded() || getContext() == null) {
            return; // 프래그먼트가 분리된 상태면 복사하지 않음
        }

        // Null or empty text shows a toast and leaves the clipboard untouched.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            String label = isOriginal ? getString(R.string.original_text) : getString(R.string.translated_text);
            ClipData clip = ClipData.newPlainText(label, text);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
            Toast.makeText(getContext(), R.string.copy_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 대체 이미지(=No Image) 표시
     */
    public final void showPlaceholder() {
        // Does nothing before the view exists.
        if (binding == null) {
            return;
        }
        binding.screenshotImage.setVisibility(View.GONE);
        binding.noScreenshotLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void releaseResources() {
    }
}
