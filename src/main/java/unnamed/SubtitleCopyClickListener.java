/*
 * On click, passes the entry at the captured position to the adapter listener's onCopyTranslated.
 * It does nothing when no listener is set or the position is out of range.
 */
package unnamed;

import android.view.View;

/**
 * Copies the translated text of the clicked entry, if the position is still valid.
 */
public final class SubtitleCopyClickListener implements View.OnClickListener {
    public final SubtitleEntryAdapter.EntryHolder holder;
    public final int position;

    public SubtitleCopyClickListener(SubtitleEntryAdapter.EntryHolder entryHolder, int n) {
        this.holder = entryHolder;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        SubtitleEntryAdapter.OnEntryActionListener callback2 = this.holder.adapter.listener;
        if (callback2 != null) {
            SubtitleEntryAdapter adapter = this.holder.adapter;
            // The position is fixed when the listener is created, so it can point past the end
            // after the list shrinks. This range check turns such clicks into no-ops.
            if (this.position >= 0 && this.position < adapter.entries.size()) {
                callback2.onCopyTranslated(adapter.entries.get(this.position));
            }
        }
    }
}
