/*
 * Lists translation engine choices in a floating panel and highlights the selected one. Each bind
 * compares an item's flag with the "translate_type" value in stored settings, so refreshing after
 * that value changes moves the highlight. Item clicks go to an optional listener, which is
 * responsible for saving the choice.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.ArrayList;
import java.util.List;

public class FloatTranslateTypeSingleAdapter extends RecyclerView.Adapter<FloatTranslateTypeSingleAdapter.ViewHolder> {

    public final Context context;
    /**
     * Starts empty and is public; callers fill or replace it and then notify the adapter.
     */
    public List<TranslateTypeVO> items;
    public OnItemClickListener itemClickListener;

    public FloatTranslateTypeSingleAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }


    @Override
    public final int getItemCount() {
        // A null list is treated as having no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        TranslateTypeVO item = items.get(position);
        // A null entry returns before binding, so the row keeps its previous content.
        if (item == null) {
            return;
        }
        Context ctx = context;
        // Read on each bind with default 2: when nothing is stored, the item whose flag is 2
        // appears selected.
        int selectedType = MmkvUtils.getInstance(ctx).getInt("translate_type", 2);
        boolean isSelected = item.getFlag() == selectedType;
        TextView tvName = viewHolder.nameView;
        TextView tvDescription = viewHolder.descriptionView;

        tvName.setText(item.getName());
        // Name colour, check mark and selection all depend on the same flag comparison.
        if (isSelected) {
            tvName.setTextColor(ContextCompat.getColor(ctx, R.color.color_4a75f2));
        } else {
            tvName.setTextColor(ContextCompat.getColor(ctx, R.color.color_1d1d1d));
        }

        // An empty or null description collapses the description line with GONE.
        if (!TextUtils.isEmpty(item.getDescription())) {
            tvDescription.setText(item.getDescription());
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        viewHolder.aiTagView.setVisibility(item.isAi() ? View.VISIBLE : View.GONE);
        viewHolder.vipTagView.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        viewHolder.selectedView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        // The listener is looked up when the row is clicked, not when it is bound.
        viewHolder.layout.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.float_translate_type_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.layout = view.findViewById(R.id.layout);
        holder.nameView = view.findViewById(R.id.tv_name);
        holder.descriptionView = view.findViewById(R.id.tv_description);
        holder.aiTagView = view.findViewById(R.id.tag_ai);
        holder.vipTagView = view.findViewById(R.id.tag_vip);
        holder.selectedView = view.findViewById(R.id.iv_selected);
        return holder;
    }

    /**
     * Passing null makes row clicks do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public TextView nameView, descriptionView, aiTagView, vipTagView;
        public ImageView selectedView;

        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the clicked translation type; this adapter does not update "translate_type" itself.
     */
    public interface OnItemClickListener {
        void onItemClick(TranslateTypeVO item);
    }
}
