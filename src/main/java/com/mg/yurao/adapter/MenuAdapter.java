/*
 * Binds personal-menu rows from personal_item_menu. Each bind resets the icon and title to empty
 * and applies the middle-item selector background, without reading the MenuItem or the position.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.yurao.R;
import com.mg.yurao.module.userinfo.mine.MenuItem;


public class MenuAdapter extends BaseQuickAdapter<MenuItem, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MenuItem item) {
        ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(0);
        // Clearing both views on every bind keeps a recycled row from showing the previous row's
        // icon or title.
        holder.setText(R.id.tv_title, null);

        ConstraintLayout root = (ConstraintLayout) holder.getView(R.id.rlRoot);
        // getContext() throws "Please get it after onAttachedToRecyclerView()" while the adapter is detached.
        root.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.personal_selector_my_item_middle));
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return  new QuickViewHolder(R.layout.personal_item_menu, parent);
    }


}
