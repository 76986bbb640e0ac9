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

import unnamed.ErrorUtils;

public class MenuAdapter extends BaseQuickAdapter<MenuItem, QuickViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MenuItem item) {
        ((ImageView) holder.a(R.id.iv_icon)).setImageResource(0);
        holder.b(R.id.tv_title, null);

        // The cast requires rlRoot in personal_item_menu to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) holder.a(R.id.rlRoot);
        // When e is null, the background step is skipped and only ErrorUtils.error is called with
        // the message below.
        if (this.e != null) {
            Context context = this.e.getContext();
            root.setBackground(ContextCompat.getDrawable(context, R.drawable.personal_selector_my_item_middle));
        } else {
            ErrorUtils.error("Please get it after onAttachedToRecyclerView()");
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return  new QuickViewHolder(parent, R.layout.personal_item_menu);
    }


}
