/*
 * Lists translation modes as radio-style rows of name and content, marking a row checked when its
 * item flag is 0 and unchecked otherwise.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.yurao.R;
import com.mg.yurao.vo.TranslateModeVO;

public class TranslateModeAdapter extends BaseQuickAdapter<TranslateModeVO, QuickViewHolder> {

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.mode_item_view, viewGroup);
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TranslateModeVO item) {
        if (item == null){
            return;
        }
        holder.setText(R.id.textview,item.getName());
        holder.setText(R.id.content_textview,item.getContent());
        // The checked state is tied to the flag value 0, not to a stored selection, so every item
        // whose flag is 0 shows checked. To move the check, change the items' flags and rebind.
        boolean flag = item.getFlag() == 0 ? true : false;
        ((ImageView) holder.getView(R.id.check_flag_view)).setImageResource(flag ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        holder.itemView.setSelected(flag);
    }
}
