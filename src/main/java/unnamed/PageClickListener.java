/*
 * Handles a click on one adapter row by passing the entry at the captured position to the
 * adapter's listener as a copy-original action.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class PageClickListener implements android.view.View.OnClickListener {

    public final SubtitleEntryAdapter.EntryHolder holderRef;
    public final int position;

    public PageClickListener(SubtitleEntryAdapter.EntryHolder holder, int pos) {
        holderRef = holder;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        SubtitleEntryAdapter.OnEntryActionListener listener = holderRef.adapter.listener;
        if (listener != null) {
            List<TranslationHistoryDetailFragment.HistoryEntry> entries = holderRef.adapter.entries;
            // A position outside the current entries list, or a missing listener, makes the click
            // do nothing instead of throwing.
            if (position >= 0 && position < entries.size()) {
                // The fragment's listener copies the entry's original text.
                listener.onCopyOriginal(entries.get(position));
            }
        }
    }
}
