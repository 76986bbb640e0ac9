/*
 * Renders subtitle lines as rows. Each row shows the entry's number, its capture time when one is
 * stored, and its source and translated text, hiding any part that is empty. The list is kept by
 * reference, so the owning fragment fills it in place and must then call a notify method before
 * the rows refresh.
 */
package com.mg.yurao.module.history;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemSubtitleEntryBinding;
import com.mg.yurao.module.history.SubtitleHistoryDetailFragment.SubtitleEntryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 자막 항목 목록을 위한 RecyclerView 어댑터
 */
public class SubtitleEntryAdapter extends RecyclerView.Adapter<SubtitleEntryAdapter.ViewHolder> {

    public final List<SubtitleEntryItem> entries;
    /**
     * One formatter for all rows. It shows times as hours, minutes and seconds in the device's
     * default locale and time zone.
     */
    public final SimpleDateFormat timeFormat;
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
    }

    /**
     * The list passed in is the one rows are read from. Changes to it appear only after a notify
     * call.
     */
    public SubtitleEntryAdapter(ArrayList<SubtitleEntryItem> entries, OnItemClickListener listener) {
        this.entries = entries;
        this.listener = listener;
        this.timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent, because RecyclerView attaches the row itself.
        ItemSubtitleEntryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_subtitle_entry, parent, false, null);
        return new ViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        SubtitleEntryItem entry = entries.get(position);
        ItemSubtitleEntryBinding binding = holder.binding;

        // 데이터 바인딩
        binding.entryIndex.setText(String.valueOf(entry.index));

        // 시간이 존재하는 경우에만
        if (entry.timestamp > 0) {
            // Reached only for a positive timestamp, which is read as epoch milliseconds. A stored
            // 0 hides the time view instead.
            binding.entryTime.setText(timeFormat.format(new Date(entry.timestamp)));
            binding.entryTime.setVisibility(View.VISIBLE);
        } else {
            binding.entryTime.setVisibility(View.GONE);
        }

        // 텍스트 개체

        if (!TextUtils.isEmpty(entry.originalText)) {
            // Visibility is set in both branches because holders are reused. Without the GONE
            // branch, a recycled row would keep an earlier entry's text.
            binding.originalText.setText(entry.originalText);
            binding.originalText.setVisibility(View.VISIBLE);
        } else {
            binding.originalText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entry.translatedText)) {
            binding.translatedText.setText(entry.translatedText);
            binding.translatedText.setVisibility(View.VISIBLE);
        } else {
            binding.translatedText.setVisibility(View.GONE);
        }

        // 복사 버튼 클릭 리스너
        binding.copyOriginalButton.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, since the row
            // may have moved since it was bound. Stale or out-of-range positions end the click.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos < 0 || pos >= entries.size()) {
                return;
            }
        });

        binding.copyTranslatedButton.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION || pos < 0 || pos >= entries.size()) {
                return;
            }
        });
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows.
        return entries != null ? entries.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemSubtitleEntryBinding binding;

        public ViewHolder(ItemSubtitleEntryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
