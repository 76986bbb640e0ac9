/*
 * Shows one saved screen-translation record: the screenshot file, its source text and its
 * translation, each with a copy-to-clipboard button. The record is read from the "arg_item"
 * argument in onCreate. onViewCreated records the current orientation, then wires the buttons and
 * fills the views. When the orientation later changes, onConfigurationChanged swaps the root view
 * in place for a freshly inflated layout and rebinds it. It then repeats the same two steps,
 * because setupListeners and updateContent must both run against each new binding.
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
import com.mg.yurao.databinding.FragmentScreenTranslationDetailBinding;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

/**
 * 단일 스크린 번역 항목 상세 정보 표시 (이미지 + 원문 + 번역)
 */
public class ScreenTranslationDetailFragment extends BaseFragment<FragmentScreenTranslationDetailBinding> {

    /**
     * The record read from the arguments. It is null when there are no arguments or no "arg_item"
     * entry, and in that case updateContent leaves every view as the layout built it.
     */
    public TranslationHistoryItem historyItem;
    /**
     * The orientation the current layout was built for. It stays ORIENTATION_UNDEFINED until
     * onViewCreated sets it, so configuration changes that arrive before the view exists are
     * ignored.
     */
    public int lastOrientation = Configuration.ORIENTATION_UNDEFINED;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_screen_translation_detail;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Only a real change after the first layout triggers a rebuild. For example, portrait to
        // landscape swaps the view, while a configuration change that keeps the orientation does
        // nothing here.
        if (lastOrientation != Configuration.ORIENTATION_UNDEFINED && lastOrientation != newConfig.orientation) {
            lastOrientation = newConfig.orientation;

            // 뷰계층이 사용 가능(Available)한지 체크
            if (getView() != null && getActivity() != null) {
                // 현재 뷰를 교체하기 위해 부모 뷰를 가져옴
                // The current root is the one held by binding, which follows earlier swaps.
                View current = binding != null ? binding.getRoot() : getView();
                ViewGroup parent = (ViewGroup) current.getParent();
                if (parent != null) {
                    // 루트 뷰 레이아웃을 다시 설정하기 위한 처리
                    int index = parent.indexOfChild(current);
                    // The index is taken before removal so the new view takes the same slot among
                    // its siblings and the parent's child order is kept.
                    parent.removeView(current);
                    // 현재 방향에 맞는 레이아웃을 다시 로드
                    View newView = getLayoutInflater().inflate(getLayoutResId(), parent, false);
                    // The inflate call uses the parent only for layout params and does not attach,
                    // so addView places the view explicitly at the saved index. The inflater picks
                    // the resource variant for the new orientation.
                    parent.addView(newView, index);
                    // 바인딩 재설정
                    binding = DataBindingUtil.bind(newView);
                    // The new views have no listeners and no content yet. Both setup steps are
                    // repeated against the new binding; without them the buttons would do nothing
                    // and the texts would show layout defaults.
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

        // Seeds the orientation baseline that the next onConfigurationChanged compares against.
        lastOrientation = getResources().getConfiguration().orientation;

        setupListeners();
        updateContent();
    }

    public final void updateContent() {
        // If either is missing, the views are left unchanged. The binding is null before the view
        // exists.
        if (historyItem == null || binding == null) {
            return;
        }

        // 스크린샷 이미지 로드
        String imagePath = historyItem.getFilePath();
        if (!TextUtils.isEmpty(imagePath)) {
            File imageFile = new File(imagePath);
            // A stored path that no longer points to an existing file falls back to the
            // placeholder.
            if (imageFile.exists()) {
                try {
                    // Glide loads into the ImageView asynchronously. The try covers only
                    // exceptions thrown while the request is being set up.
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
        String originalText = historyItem.getOriginalText();
        if (!TextUtils.isEmpty(originalText)) {
            binding.originalText.setText(originalText);
        } else {
            // An empty text shows the no-content string in the hint colour. The colour is set only
            // in this branch, so filled text keeps the layout's colour.
            binding.originalText.setText(R.string.no_content_to_copy);
            binding.originalText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
        }

        // 번역 텍스트
        String translatedText = historyItem.getTranslatedText();
        if (!TextUtils.isEmpty(translatedText)) {
            binding.translatedText.setText(translatedText);
        } else {
            binding.translatedText.setText(R.string.no_content_to_copy);
            binding.translatedText.setTextColor(getResources().getColor(R.color.text_hint_v4, requireContext().getTheme()));
        }
    }

    public final void setupListeners() {
        if (binding == null) {
            return;
        }
        // The text is read from the record at click time, so the copy matches the stored value and
        // never the placeholder string. Empty text reaches copyText, which reports it with a
        // toast.
        binding.copyOriginal.setOnClickListener(v -> {
            String originalText = historyItem.getOriginalText();
            copyText(originalText, true);
        });

        binding.copyTranslated.setOnClickListener(v -> {
            String translatedText = historyItem.getTranslatedText();
            copyText(translatedText, false);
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

        // Null or empty text ends with a toast instead of placing an empty clip on the clipboard.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The label is only metadata on the clip. Any call with false gets the translated-text
            // label.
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
