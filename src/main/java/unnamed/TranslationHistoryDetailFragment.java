/*
 * Shows one saved translation history item: its language pair, a formatted time, and a list of
 * entries parsed from a JSON array stored as the item's original text. onCreate reads the item
 * from the "arg_item" argument. onViewCreated wires the adapter and buttons, then fills the shared
 * entries list from the JSON. Every failure path, whether a missing item, empty text, bad JSON or
 * an empty array, ends in showEmptyState. Per-entry and whole-text copies go through copyText. The
 * edit button opens a preview screen with the full translated text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class TranslationHistoryDetailFragment extends BaseFragment<com.mg.yurao.databinding.FragmentSubtitleHistoryDetailBinding> {

    /**
     * This stays null when arguments are missing or lack the item. Every handler checks it before
     * use.
     */
    public TranslationHistoryItem historyItem;
    public SubtitleEntryAdapter adapter;
    /**
     * Passed to the adapter at construction. It is cleared and refilled in place and never
     * reassigned.
     */
    public final ArrayList<HistoryEntry> entries = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_subtitle_history_detail;
    }

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, historyItem stays null, and onViewCreated then shows the
            // empty state.
            historyItem = getArguments().getParcelable("arg_item");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The JSON parsing path below also requires a binding, so adapter is already set whenever
        // notifyDataSetChanged runs.
        if (mViewDataBinding != null) {
            // 设置RecyclerView用于显示字幕条目
            adapter = new SubtitleEntryAdapter(entries, new SubtitleEntryAdapter.OnEntryActionListener() {
                @Override
                public void onCopyOriginal(HistoryEntry item) {
                    // Copies from a single row are labeled as original text, and the translated
                    // copy below is labeled as translation.
                    copyText(item.original, true);
                }

                @Override
                public void onCopyTranslated(HistoryEntry item) {
                    copyText(item.translated, false);
                }
            });
            mViewDataBinding.y.setLayoutManager(new LinearLayoutManager(requireContext()));
            mViewDataBinding.y.setAdapter(adapter);

            // 复制全部 (打开编辑页面)
            mViewDataBinding.s.setOnClickListener(v -> {
                if (historyItem != null) {
                    String translatedText = historyItem.getTranslatedText();
                    if (!TextUtils.isEmpty(translatedText)) {
                        String sourceLang = historyItem.getSourceLanguage();
                        String targetLang = historyItem.getTargetLanguage();
                        
                        android.content.Intent intent = new android.content.Intent(requireContext(), com.mg.yurao.controller.activity.ScreenshotPreviewActivity.class);
                        intent.putExtra(com.mg.yurao.view.floating.vo.ExtraConst.EXTRA_SCREENSHOT_SOURCE, "地球快翻");
                        intent.putExtra("extra_ocr_text", translatedText);
                        intent.putExtra("extra_source_lang", sourceLang != null ? sourceLang : "");
                        intent.putExtra("extra_target_lang", targetLang != null ? targetLang : "");
                        intent.putExtra("extra_is_edit_mode", true);
                        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return;
                    }
                }
                Toast.makeText(requireContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            });

            // 复制全部译文
            mViewDataBinding.t.setOnClickListener(v -> {
                // Copies the whole translated text with the translation label, not the original
                // label.
                if (historyItem != null && !TextUtils.isEmpty(historyItem.getTranslatedText())) {
                    copyText(historyItem.getTranslatedText(), false);
                } else {
                    Toast.makeText(requireContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
                }
            });
        }

        if (historyItem != null && mViewDataBinding != null) {
            // 设置源语言->目标语言
            String languagePair = "";
            // The pair is shown only when both languages are non-empty. Otherwise the label is
            // cleared and hidden.
            if (!TextUtils.isEmpty(historyItem.getSourceLanguage()) && !TextUtils.isEmpty(historyItem.getTargetLanguage())) {
                languagePair = historyItem.getSourceLanguage() + " → " + historyItem.getTargetLanguage();
            }
            mViewDataBinding.x.setText(languagePair);
            mViewDataBinding.x.setVisibility(TextUtils.isEmpty(languagePair) ? View.GONE : View.VISIBLE);

            // 设置时间戳
            if (historyItem.getTimestamp() > 0) {
                // Formats in the default locale and default time zone, down to the minute.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                mViewDataBinding.z.setText(sdf.format(new Date(historyItem.getTimestamp())));
            }

            // 解析 original_text 的 JSON 数据
            String originalText = historyItem.getOriginalText();
            if (TextUtils.isEmpty(originalText)) {
                showEmptyState();
                return;
            }

            try {
                // The text must be a JSON array of objects. A non-array string or a non-object
                // element throws into the catch below, which shows the empty state.
                JSONArray jsonArray = new JSONArray(originalText);
                entries.clear();
                
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    HistoryEntry entry = new HistoryEntry();
                    // Missing keys default to 0 and to empty strings. The index is 1-based, so
                    // element 0 gets 1.
                    entry.timestamp = obj.optLong("timestamp", 0);
                    entry.original = obj.optString("original", "");
                    entry.translated = obj.optString("translated", "");
                    entry.index = i + 1;
                    entries.add(entry);
                }

                // A text like [] parses but adds no entries, so it also ends in the empty state.
                if (entries.isEmpty()) {
                    showEmptyState();
                    return;
                }

                // 显示字幕列表
                if (mViewDataBinding != null) {
                    mViewDataBinding.y.setVisibility(View.VISIBLE);
                    mViewDataBinding.u.setVisibility(View.GONE);
                    mViewDataBinding.w.setVisibility(View.VISIBLE);
                }

                // 更新适配器数据
                adapter.notifyDataSetChanged();
                
                // 显示字幕统计
                mViewDataBinding.v.setText(
                        getString(R.string.subtitle_entry_count, entries.size())
                );

            } catch (Exception e) {
                e.getMessage();
                showEmptyState();
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * 复制文本到剪贴板
     */
    public final void copyText(String text, boolean isOriginal) {
        // Returns silently when the fragment is detached, because requireContext would throw in
        // that state.
        if (!isAdded() || getContext() == null) return;

        // Null or empty text shows the no-content toast and leaves the clipboard untouched.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), R.string.no_content_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is the localized original-text or translated-text string, chosen by
            // isOriginal.
            ClipData clip = ClipData.newPlainText(isOriginal ? getString(R.string.original_text) : getString(R.string.translated_text), text);
            clipboard.setPrimaryClip(clip);
            
            Toast.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any exception while reaching the clipboard is reduced to a copy-failed toast.
            e.getMessage();
            Toast.makeText(getContext(), R.string.copy_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the three bound views to the reverse of the success path: y and w gone, u visible. It
     * does nothing without a binding.
     */
    public final void showEmptyState() {
        if (mViewDataBinding == null) return;
        mViewDataBinding.y.setVisibility(View.GONE);
        mViewDataBinding.u.setVisibility(View.VISIBLE);
        mViewDataBinding.w.setVisibility(View.GONE);
    }

    /**
     * 字幕条目数据类
     */
    public static final class HistoryEntry {
        /**
         * Read from the element's "timestamp" key, or 0 when the key is absent.
         */
        public long timestamp;
        public String original;
        public String translated;
        /**
         * The 1-based position in the JSON array, set while parsing.
         */
        public int index;
    }
}
