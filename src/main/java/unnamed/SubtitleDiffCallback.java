package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diff between ModelAdapter's current rows and a new row list of the offline model screen: rows
 * are the same language by code, and unchanged when their states match.
 */
public final class SubtitleDiffCallback extends DiffUtil.Callback {
    public final List<OfflineModelLanguageItem> oldItems;
    public final List<OfflineModelLanguageItem> newItems;

    public SubtitleDiffCallback(ModelAdapter adapter, List<OfflineModelLanguageItem> newItems) {
        this.oldItems = adapter.models;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        String oldCode = oldItems.get(oldPosition).code;
        return oldCode != null && oldCode.equals(newItems.get(newPosition).code);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        OfflineModelLanguageItem a = oldItems.get(oldPosition);
        OfflineModelLanguageItem b = newItems.get(newPosition);
        return a.downloaded == b.downloaded && a.downloading == b.downloading && a.deleting == b.deleting
                && (a.label == null ? b.label == null : a.label.equals(b.label));
    }
}
