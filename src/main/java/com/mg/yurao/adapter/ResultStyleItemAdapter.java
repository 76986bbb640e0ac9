/*
 * Shows result background-color swatches from result_style_item_view and marks the one matching
 * the stored result background color, reading that setting again on each bind. Unlike the
 * text-color list, it leaves the swatch text size untouched.
 */
package com.mg.yurao.adapter;

import android.content.Context;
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

public class ResultStyleItemAdapter extends BaseQuickAdapter<ResultStyleVO, QuickViewHolder> {
    public final Context context;
    /**
     * Replaced on every bind by the stored background color, so outside assignments do not
     * persist.
     */
    public int selectedColor = 0;
    public ResultStyleItemAdapter(@NonNull FragmentActivity context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ResultStyleVO item) {
        if (item == null) {
            return;
        }

        TextView textView = holder.getView(R.id.color_name);
        textView.setBackgroundResource(BaseUtils.getColorBackground(item.getColor(), false));

        selectedColor = BaseUtils.getResultBgColor(context);

        // Only the item view's frame changes between selected and normal; the swatch itself looks
        // the same either way.
        if (item.getColor() == selectedColor) {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_p_bg);
        } else {
            holder.getView(R.id.item_view).setBackgroundResource(R.drawable.result_style_item_bg);
        }

    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.result_style_item_view, parent);
    }
}
