/*
 * Binds KeyVo items into rows inflated from bottom_item_view, showing each item's name and
 * highlighting one of them. The highlighted flag is final and fixed at construction. Each bind
 * compares the item's flag with it and always sets both the background and the text color, so a
 * recycled row never keeps the previous row's look.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.vo.KeyVo;
import com.mg.yurao.R;

public class KeyAdapter extends BaseQuickAdapter<KeyVo, QuickViewHolder> {

    public final Context context;
    /**
     * Flag of the row to highlight; compared by value with KeyVo.getFlag() on every bind.
     */
    public final int selectedFlag;

    public KeyAdapter(@NonNull FragmentActivity context, int selectedFlag) {
        this.context = context;
        this.selectedFlag = selectedFlag;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable KeyVo item) {

        if (selectedFlag == item.getFlag()){
            int normalColor = ContextCompat.getColor(context, R.color.white);
            holder.getView(R.id.layout).setBackgroundColor(normalColor);
            holder.setTextColor(R.id.tv,ContextCompat.getColor(context,R.color.colorPrimary));
        }else {
            holder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context, R.drawable.ripple_bg));
            holder.setTextColor(R.id.tv,ContextCompat.getColor(context,R.color.black));
        }
        holder.setText(R.id.tv,item.getName());

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.bottom_item_view, parent);
    }


}
