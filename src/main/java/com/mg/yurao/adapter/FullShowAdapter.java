/*
 * Lists FullShowVo options in bottom_item_view rows and highlights the one whose flag equals the
 * selectedFlag given to the constructor. The selected row gets a white background and
 * primary-colored text; every other row gets the ripple background and black text. Both branches
 * set background and text color so a reused holder drops its previous look, and the name is set
 * last for every row.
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
import com.mg.translation.vo.FullShowVo;
import com.mg.yurao.R;

public class FullShowAdapter extends BaseQuickAdapter<FullShowVo, QuickViewHolder> {

    public final Context context;
    /**
     * Fixed at construction, so showing a different selection needs a new adapter.
     */
    public final int selectedFlag;

    public FullShowAdapter(FragmentActivity activity, int selectedFlag) {
        this.context = activity;
        this.selectedFlag = selectedFlag;
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.bottom_item_view, viewGroup);
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable FullShowVo item) {
        if (selectedFlag == item.getFlag()) {
            holder.getView(R.id.layout).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            holder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context, R.drawable.ripple_bg));
            holder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.black));
        }
        holder.setText(R.id.tv, item.getName());
    }
}
