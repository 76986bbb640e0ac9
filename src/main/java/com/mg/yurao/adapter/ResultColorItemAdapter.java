/*
 * Shows result-text color swatches from result_style_item_view and highlights the one that matches
 * the stored result text color. The stored color is read again on each bind, so a rebound row
 * reflects the current setting. The highlighted row previews the stored text size, while the other
 * rows use each item's own size.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.base.BaseUtils;
import com.mg.base.vo.ResultStyleVO;
import com.mg.yurao.R;

public class ResultColorItemAdapter extends BaseQuickAdapter<ResultStyleVO, QuickViewHolder> {
    public final Context context;
    /**
     * Overwritten on every bind with the stored text color, so any value set from outside lasts
     * only until the next bind.
     */
    public int selectedColor = 0;
    public ResultColorItemAdapter(@NonNull FragmentActivity context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ResultStyleVO item) {
        if (item == null) {
            return;
        }

        TextView textView = holder.getView(R.id.color_name);
        textView.setBackgroundResource(BaseUtils.getColorBackground(item.getColor(), false));

        selectedColor = BaseUtils.getResultTextColor(context);

        if (item.getColor() == selectedColor) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
            // Example: the stored color equals this item's color, so the row gets the selected
            // background and the stored size in sp instead of item.getTextSize().
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, BaseUtils.getResultTextSize(context));
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
        }

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.result_style_item_view, parent);
    }
}
