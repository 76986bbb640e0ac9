/*
 * Lists typeface choices. The row whose item position equals the selectedPosition given at
 * construction is highlighted with a white background and primary-colored text, and the other rows
 * get a ripple background and black text.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.yurao.R;
import com.mg.yurao.vo.TypeFaceVO;

public class TypeFaceAdapter extends BaseQuickAdapter<TypeFaceVO, QuickViewHolder> {

    public final Context context;
    /**
     * Compared with each item's getPosition(), not with the adapter position. It is final, so the
     * highlighted choice stays fixed for this adapter's lifetime.
     */
    public final int selectedPosition;

    public TypeFaceAdapter(Context context, int selectedPosition) {
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.bottom_item_view, viewGroup);
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TypeFaceVO item) {
        if (selectedPosition == item.getPosition()) {
            holder.getView(R.id.layout).setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            holder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            // Resetting the background on every bind keeps a recycled row from holding on to the
            // white selected background.
            holder.getView(R.id.layout).setBackground(AppCompatResources.getDrawable(context, R.drawable.ripple_bg));
            holder.setTextColor(R.id.tv, ContextCompat.getColor(context, R.color.black));
        }
        holder.setText(R.id.tv, item.getName());
    }
}
