/*
 * Lists translation styles as radio-style rows of name and content, checking each row whose item
 * flag equals the adapter's selectedFlag.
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
import com.mg.yurao.vo.TranslateStyleVO;

public class TranslateStyleAdapter extends BaseQuickAdapter<TranslateStyleVO, QuickViewHolder> {

    /**
     * Flag of the style to show as checked; it starts at 0. Assigning it triggers no refresh, so
     * rows only show a new value after they are rebound, for example through notifyDataSetChanged.
     */
    public int selectedFlag;

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.mode_item_view, viewGroup);
    }
    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TranslateStyleVO item) {
        if (item == null){
            return;
        }
        holder.setText(R.id.textview,item.getName());
        holder.setText(R.id.content_textview,item.getContent());
        // Example: with selectedFlag 2, an item with flag 2 gets the checked icon and selected
        // state, while items with any other flag show unchecked.
        boolean flag = item.getFlag() == selectedFlag ? true : false;
        ((ImageView) holder.getView(R.id.check_flag_view)).setImageResource(flag ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        holder.itemView.setSelected(flag);
    }
}
