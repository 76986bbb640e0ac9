/*
 * Shows purchase plans as rows with a tips name and formatted price, and shows the selection
 * indicator only on the row whose PayVO is the selectedItem.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.base.BaseUtils;
import com.mg.yurao.R;
import com.mg.yurao.module.buy.PayVO;

public class VipItemAdapterV4 extends BaseQuickAdapter<PayVO, QuickViewHolder> {
    
    /**
     * Compared by reference, so only the same PayVO instance from the list counts as selected, and
     * null leaves every indicator hidden. Setting it does not refresh rows, so callers must rebind
     * afterwards.
     */
    public PayVO selectedItem;
    
    
    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.vip_item_view_v4, viewGroup);
    }
    
    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PayVO item) {
        if (item == null) return;
        
        // 设置价格数据
        holder.setText(R.id.tips_name, item.getTipsName());
        holder.setText(R.id.price_name, BaseUtils.FormetMoneySize(item.getPrice()));
        
        // 设置选中状态指示器
        View selectedIndicator = holder.getView(R.id.selected_indicator);
        // Both branches set the visibility, so a recycled row never keeps an indicator from its
        // earlier item.
        if (selectedItem == item) {
            selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            selectedIndicator.setVisibility(View.GONE);
        }
        
    }
    
}
