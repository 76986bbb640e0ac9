/*
 * Creates and binds header rows for the translation type list: it inflates
 * translate_type_header_view and shows the item's name in header_title.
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

class TranslateTypeHeaderListener implements BaseMultiItemAdapter.OnMultiItemAdapterListener<TranslateTypeVO, QuickViewHolder> {

    @NonNull
    @Override
    public final QuickViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.translate_type_header_view, viewGroup);
    }

    @Override
    public final void onBind(@NonNull QuickViewHolder holder, int position, @Nullable TranslateTypeVO item) {
        // With a null item the recycled header keeps whatever title it showed before, since
        // setText is skipped.
        if (item == null){
            return;
        }
        holder.setText(R.id.header_title,item.getName());
    }

}
