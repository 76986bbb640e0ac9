/*
 * Renders Play Billing SkuDetails as buy_item_view rows. Each row shows the price with a period
 * suffix chosen by product id. Its title depends on whether the list shows subscriptions or ad
 * removal. The title switches to a success string when the product id is in the owned list passed
 * to setSubList.
 */
package com.mg.yurao.datapter;

import android.content.Context;

import com.android.billingclient.api.SkuDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.yurao.R;

import java.util.List;

public class BillingIItemAdapter extends BaseQuickAdapter<SkuDetails, BaseViewHolder> {
    /**
     * Picks which pair of title strings is used; it is fixed at construction.
     */
    private final boolean mIsSub;
    /**
     * These are the product ids already owned. While the list is null, no row gets the success
     * title.
     */
    List<String> mSubList;

    public BillingIItemAdapter(List<SkuDetails> data, boolean isSub) {
        super(R.layout.buy_item_view, data);
        mIsSub = isSub;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SkuDetails skuDetails) {
        String id = skuDetails.getSku();
        String price = skuDetails.getPrice();

        // For example, id "infinite_gas_monthly" with price "$4.99" becomes "$4.99/" followed by
        // the buy_month string. ad_01 shares that suffix, and ad_04 shares buy_year with the
        // yearly plan. Ids not listed keep the bare price.
        if ("infinite_gas_week".equals(id)) {
            price += "/" + getContext().getString(R.string.buy_week);
        } else if ("infinite_gas_monthly".equals(id)) {
            price += "/" + getContext().getString(R.string.buy_month);
        } else if ("infinite_gas_yearly".equals(id)) {
            price += "/" + getContext().getString(R.string.buy_year);
        } else if ("infinite_gas_ban_yearly".equals(id)) {
            price += "/" + getContext().getString(R.string.buy_ban_year);
        } else if ("ad_01".equals(id)) {
            price += "/" + getContext().getString(R.string.buy_month);
        } else if ("ad_02".equals(id)) {
            price += "/" + getContext().getString(R.string.buy_san_year);
        } else if ("ad_03".equals(id)) {
            price += "/" + getContext().getString(R.string.buy_ban_year);
        } else if ("ad_04".equals(id)) {
            price += "/" + getContext().getString(R.string.buy_year);
        }
        baseViewHolder.setText(R.id.price_name, price);
        String title;
        if (mIsSub) {
            title = getContext().getString(R.string.buy_str);
        } else {
            title = getContext().getString(R.string.remove_ad_tt);
        }
        // A null list skips the ownership check, so the default title chosen above stays.
        if (mSubList != null) {
            if (mSubList.contains(skuDetails.getSku())) {
                if (mIsSub) {
                    title = getContext().getString(R.string.sub_state_successfull);
                } else {
                    title = getContext().getString(R.string.remove_ad_state_successfull);
                }
            }
        }

        baseViewHolder.setText(R.id.pay_month, title);

    }

    /**
     * Every row is redrawn because any row's title may change with the new owned list.
     */
    public void setSubList(List<String> subList) {
        this.mSubList = subList;
        notifyDataSetChanged();
    }


}
