/*
 * Supplies the view holders for non-header rows of the translation type list by inflating
 * translate_type_item_view; binding a null item returns at once without touching the row.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;

class TranslateTypeItemListener implements BaseMultiItemAdapter.OnMultiItemAdapterListener<TranslateTypeVO, QuickViewHolder> {

    @NonNull
    @Override
    public final QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        // This is the same layout TranslateTypeSingleAdapter inflates, so both lists present the
        // same row structure.
        return new QuickViewHolder(R.layout.translate_type_item_view, viewGroup);
    }

    @Override
    public final void onBind(@NonNull QuickViewHolder holder, int position, @Nullable TranslateTypeVO item) {
        if (item == null){
            return;
        }
        int headerType = TranslateTypeAdapter.HEADER_TYPE;
        // 非空项在此处抛出 NullPointerException
        throw null;
    }
}
