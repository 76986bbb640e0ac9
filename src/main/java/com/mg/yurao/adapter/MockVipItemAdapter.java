/*
 * Fills vip_item_view_v4 rows for placeholder plans: every row gets blank name and price text and
 * hidden badges, and only the first position shows the selected indicator. MockVipPlan carries no
 * data, so nothing is read from the item beyond a null check.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.yurao.R;

/**
 * VIP 套餐列表的 mock adapter, 复用 {@link R.layout#vip_item_view_v4} 行布局。
 */
public class MockVipItemAdapter extends BaseQuickAdapter<MockVipPlan, QuickViewHolder> {

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.vip_item_view_v4, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable MockVipPlan item) {
        if (item == null) {
            return;
        }

        // 名字 / 价格 / 单位全部清空。
        holder.setText(R.id.tips_name, null);
        holder.setText(R.id.price_name, null);
        holder.setText(R.id.price_unit, null);

        // 推荐徽标 / 节省金额 / 原价 全部不显示。
        holder.getView(R.id.recommend_tag).setVisibility(View.INVISIBLE);
        holder.getView(R.id.save_amount).setVisibility(View.INVISIBLE);
        // GONE rather than INVISIBLE, so the original price takes no space, while the badge and
        // saving views above keep theirs.
        holder.getView(R.id.original_price).setVisibility(View.GONE);

        // 第一项显示选中标记。
        View indicator = holder.getView(R.id.selected_indicator);
        // A recycled row moved away from position 0 gets GONE, which hides an indicator left over
        // from its earlier position.
        indicator.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }
}
