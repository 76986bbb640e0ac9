/*
 * Shows one saved subtitle session as a list of its lines, with the language pair, the save time,
 * an entry count, and buttons that copy all source or all translated lines at once. The record's
 * original text holds a JSON array of line objects. onViewCreated parses that array into the
 * shared entries list, which the adapter reads directly, and then notifies the adapter. If a
 * record is present but has no stored text, fails to parse or has zero lines, the list and buttons
 * are hidden and an empty-state message shows instead.
 */
package com.mg.yurao.module.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentSubtitleHistoryDetailBinding;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 모든 자막 항목을 포함한 Subtitle 히스토리 항목 상세 정보 표시
 */
public class SubtitleHistoryDetailFragment extends BaseFragment<FragmentSubtitleHistoryDetailBinding> {

    public TranslationHistoryItem historyItem;
    public SubtitleEntryAdapter adapter;
    /**
     * A single list instance shared with the adapter. It is cleared and refilled in place, never
     * replaced, so the adapter always reads the same object.
     */
    public final ArrayList<SubtitleEntryItem> entries = new ArrayList<>();

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_subtitle_history_detail;
    }

    @Override
    public final void initView() {
        // 뷰는 onViewCreated에서 설정합니다.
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

        // RecyclerView를 설정합니다.
        if (binding != null) {
            // The adapter is created over the still-empty list; rows appear only after parsing
            // fills the list and notifies.
            adapter = new SubtitleEntryAdapter(entries, new SubtitleEntryAdapter.OnItemClickListener() {
            });
            binding.listviewHistoryEntries.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.listviewHistoryEntries.setAdapter(adapter);

            // 버튼 클릭 리스너
            binding.buttonCopyOriginal.setOnClickListener(v -> {
                StringBuilder originalText = new StringBuilder();
                for (SubtitleEntryItem entry : entries) {
                    if (!TextUtils.isEmpty(entry.originalText)) {
                        originalText.append("[").append(entry.index).append("] ").append(entry.originalText).append("\n\n");
                    }
                }
                copyText(originalText.toString(), true);
            });

            binding.buttonCopyTranslated.setOnClickListener(v -> {
                StringBuilder translatedText = new StringBuilder();
                for (SubtitleEntryItem entry : entries) {
                    if (!TextUtils.isEmpty(entry.translatedText)) {
                        translatedText.append("[").append(entry.index).append("] ").append(entry.translatedText).append("\n\n");
                    }
                }
                copyText(translatedText.toString(), false);
            });
        }

        if (historyItem != null && binding != null) {
            // 소스-타겟 언어 정보 표시
            String lang = "";
            if (!TextUtils.isEmpty(historyItem.getSourceLanguage()) && !TextUtils.isEmpty(historyItem.getTargetLanguage())) {
                // The pair is shown only when both languages are set, for example "en → ko";
                // otherwise the view is hidden.
                lang = historyItem.getSourceLanguage() + " → " + historyItem.getTargetLanguage();
            }
            binding.textLanguageInfo.setText(lang);
            binding.textLanguageInfo.setVisibility(TextUtils.isEmpty(lang) ? View.GONE : View.VISIBLE);

            // 타임스탬프를 설정합니다.
            if (historyItem.getTimestamp() > 0) {
                // Reached only for a positive timestamp, read as epoch milliseconds. Otherwise the
                // view keeps its layout text.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                binding.textDetailTimestamp.setText(dateFormat.format(new Date(historyItem.getTimestamp())));
            }

            // JSON 배열을 파싱합니다.
            String jsonArrayStr = historyItem.getOriginalText(); // subtitle로 JSON 배열 저장
            if (TextUtils.isEmpty(jsonArrayStr)) {
                // With no stored text, the list is never touched and the empty state shows.
                showEmptyState();
                return;
            }

            try {
                JSONArray jsonArray = new JSONArray(jsonArrayStr);
                // Clearing first keeps a second onViewCreated on this instance from doubling the
                // entries.
                entries.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // getJSONObject throws if an element is not an object, which sends control to
                    // the catch and the empty state.
                    JSONObject entryObj = jsonArray.getJSONObject(i);
                    SubtitleEntryItem entry = new SubtitleEntryItem();
                    // Missing keys default to 0 and "". For example,
                    // [{"original":"Hi","translated":"Hola"}] gives one entry with index 1 and
                    // timestamp 0, so its row shows no time.
                    entry.timestamp = entryObj.optLong("timestamp", 0);
                    entry.originalText = entryObj.optString("original", "");
                    entry.translatedText = entryObj.optString("translated", "");
                    // A 1-based array position, used both for the row number and for the copy
                    // prefixes.
                    entry.index = i + 1;
                    entries.add(entry);
                }

                // 빈 상태를 업데이트합니다.
                if (entries.isEmpty()) {
                    showEmptyState();
                } else {
                    // 빈 화면 표시를 숨기고 목록을 표시합니다.
                    if (binding != null) {
                        // Shows the same three views that showEmptyState hides.
                        binding.listviewHistoryEntries.setVisibility(View.VISIBLE);
                        binding.textEmptyState.setVisibility(View.GONE);
                        binding.layoutBottomButtons.setVisibility(View.VISIBLE);
                    }

                    // 어댑터를 업데이트합니다.
                    adapter.notifyDataSetChanged();

                    // 항목 개수를 설정합니다.
                    binding.textEntryCount.setText(getString(R.string.subtitle_entry_count, entries.size()));
                }
            } catch (Exception e) {
                e.getMessage();
                // Any parse failure, such as text that is not a JSON array, ends in the empty
                // state.
                showEmptyState();
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * 텍스트를 클립보드에 복사
     */
    public final void copyText(String text, boolean isOriginal) {
        if (!isAdded() || getContext() == null) {
            return; // 프래그먼트가 분리된 상태면 복사하지 않음
        }

        // Reached when no line has the requested kind of text, because both builders skip empty
        // lines.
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

    public final void showEmptyState() {
        // Does nothing before the view exists.
        if (binding == null) {
            return;
        }
        binding.listviewHistoryEntries.setVisibility(View.GONE);
        binding.textEmptyState.setVisibility(View.VISIBLE);
        binding.layoutBottomButtons.setVisibility(View.GONE);
    }

    @Override
    public final void releaseResources() {
    }

    /**
     * Subtitle 항목 데이터를 표시하기 위한 클래스
     */
    public static class SubtitleEntryItem {
        /**
         * The 1-based position in the stored array, assigned during parsing.
         */
        public int index;
        /**
         * The stored capture time, read as epoch milliseconds; 0 when the key is absent. Rows show
         * it only when it is positive.
         */
        public long timestamp;
        public String originalText;
        public String translatedText;
    }
}
