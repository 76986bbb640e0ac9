/*
 * Shows the translation type options in one flat list, highlighting the option whose flag matches
 * the type stored in MMKV under "translate_type". Each bind reads that stored value, then colors
 * the title and description, toggles the description, AI and VIP tags and the check icon, and
 * hides the pro flag and tips views.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.base.MmkvUtils;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;

public class TranslateTypeSingleAdapter extends BaseQuickAdapter<TranslateTypeVO, QuickViewHolder> {

    /**
     * Used for color lookups and for the MmkvUtils instance. It is kept apart from the context
     * passed to onCreateViewHolder.
     */
    public final Context context;

    public TranslateTypeSingleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable TranslateTypeVO item) {
        if (item == null) {
            return;
        }
        
        // 检查是否是当前选中的类型
        int translateModeFlag = MmkvUtils.getInstance(context).getInt("translate_type", 2);
        boolean isSelected = translateModeFlag == item.getFlag();
        
        // 设置文字颜色
        if (isSelected) {
            holder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setTextColor(R.id.description_tv, ContextCompat.getColor(context, R.color.color_50_2dc6ff));
        } else {
            holder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.color_1d1d1d));
            holder.setTextColor(R.id.description_tv, ContextCompat.getColor(context, R.color.color_999999));
        }
        
        // 设置标题
        holder.setText(R.id.textview, item.getName());
        
        // 设置描述
        String description = item.getDescription();
        // Null and empty descriptions are treated alike: both hide the description view instead of
        // leaving text from a recycled row showing.
        if (description != null && !description.isEmpty()) {
            holder.setText(R.id.description_tv, description);
            holder.setVisible(R.id.description_tv, true);
        } else {
            holder.setVisible(R.id.description_tv, false);
        }
        
        // 设置AI标签
        holder.setVisible(R.id.tag_ai, item.isAi());
        
        // 设置VIP标签
        holder.setVisible(R.id.tag_vip, item.isVip());

        // 设置选中图标（只有当前选中项才显示）
        holder.setVisible(R.id.iv_selected, isSelected);
        
        // Pro标识
        holder.setVisible(R.id.pro_flag, false);
        
        // Tips提示
        holder.setVisible(R.id.tips_tv, false);
    }

    @NonNull
    @Override
    public final QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.translate_type_item_view, viewGroup);
    }
}
