package unnamed;

import android.view.View;

public final class PageClickListener implements android.view.View.OnClickListener {

    public final HistoryEntryAdapter.EntryHolder holderRef;
    public final int position;

    public PageClickListener(HistoryEntryAdapter.EntryHolder holder, int pos) {
        holderRef = holder;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        HistoryToListener listener = holderRef.outer.listener;
        // With no listener attached, the click is ignored.
        if (listener != null) {
            TranslationHistoryDetailFragment fragment = listener.owner;
            // The bound position is rechecked against the current entries, so a stale or negative
            // position does nothing.
            if (position >= 0 && position < fragment.entries.size()) {
                String copiedText = fragment.entries.get(position).original;
                fragment.copyText(copiedText, true);
            }
        }
    }
}
