/*
 * Lists PayVO purchase options, one vip_item_view row each. Each bind styles the row as selected
 * or not by comparing the item with selectedItem by reference. It shows the tehui_flag view only
 * when getSpecialOffer() is 1, then writes the name and the formatted price.
 */
package com.mg.yurao.datapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.base.BaseUtils;
import com.mg.yurao.R;
import com.mg.yurao.module.buy.PayVO;

public class VipItemAdapter extends BaseQuickAdapter<PayVO, QuickViewHolder> {

    /**
     * Compared with == in onBindViewHolder, so it must be the same instance as a list entry.
     * Assigning it does not redraw rows; only a later rebind picks the change up.
     */
    public PayVO selectedItem;
    public final Context context;

    public VipItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.vip_item_view, parent);
    }

    @Override
    public final void onBindViewHolder(QuickViewHolder vh, int position, PayVO item) {
        // A null item returns early, leaving the recycled row's previous background, colours and
        // text in place.
        if (item == null) return;
        if (selectedItem == item) {
            vh.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_sub_bg);
            vh.setTextColor(R.id.tips_name, ContextCompat.getColor(context, R.color.clolor_4a2e1e));
            vh.setTextColor(R.id.price_name, ContextCompat.getColor(context, R.color.clolor_4c2f1f));
            vh.setTextColor(R.id.price_unit_textview, ContextCompat.getColor(context, R.color.clolor_4c2f1f));
            vh.setTextColor(R.id.tip_textviews, ContextCompat.getColor(context, R.color.clolor_a6876f));
        } else {
            vh.getView(R.id.item_view).setBackgroundResource(R.drawable.vip_item_bg);
            vh.setTextColor(R.id.tips_name, ContextCompat.getColor(context, R.color.clolor_f9ddc5));
            vh.setTextColor(R.id.price_name, ContextCompat.getColor(context, R.color.clolor_f9ddc5));
            vh.setTextColor(R.id.price_unit_textview, ContextCompat.getColor(context, R.color.clolor_f9ddc5));
            vh.setTextColor(R.id.tip_textviews, ContextCompat.getColor(context, R.color.clolor_aaabaf));
        }
        // Any other value, 0 included, hides the flag with GONE so that it takes no space in the
        // row.
        if (item.getSpecialOffer() == 1) {
            vh.getView(R.id.tehui_flag).setVisibility(View.VISIBLE);
        } else {
            vh.getView(R.id.tehui_flag).setVisibility(View.GONE);
        }
        vh.setText(R.id.tips_name, item.getName());
        vh.setText(R.id.price_name, BaseUtils.FormetMoneySize(item.getPrice()));
    }
}
