/*
 * Compares the adapter's current items, as the old list, with a new list for DiffUtil. Two rows
 * are the same entry when their language codes match. They are unchanged when ready, downloading
 * and name all match, so the same code with downloading flipped from false to true is reported as
 * a change to that row.
 */
package com.mg.yurao.module.setting.offline;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

class OfflineModelDiffCallback extends DiffUtil.Callback {
    /**
     * A raw list, cast to OfflineModelItem on each read.
     */
    public final List values;
    public final OfflineModelAdapter outerAdapter;

    public OfflineModelDiffCallback(OfflineModelAdapter adapter, List list) {
        values = list;
        outerAdapter = adapter;
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        OfflineModelItem oi = outerAdapter.items.get(oldItemPosition);
        OfflineModelItem ni = (OfflineModelItem) values.get(newItemPosition);
        return oi.ready == ni.ready
                && oi.downloading == ni.downloading
                && oi.languageName.equals(ni.languageName);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return outerAdapter.items.get(oldItemPosition).languageCode
                .equals(((OfflineModelItem) values.get(newItemPosition)).languageCode);
    }

    @Override
    public final int getNewListSize() {
        return values.size();
    }

    @Override
    public final int getOldListSize() {
        return outerAdapter.items.size();
    }
}
