/*
 * Lists PDF modes from mode_item_view as radio-style rows. The icon is picked from each item's
 * flag, and the row whose flag equals selectedFlag is checked. Callers change selectedFlag
 * directly, and the marks change only when rows are rebound.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.yurao.R;
import com.mg.yurao.vo.PdfModeVO;

public class PdfModeAdapter extends BaseQuickAdapter<PdfModeVO, QuickViewHolder> {
    /**
     * Defaults to 0, the same flag that selects the text-mode icon, so a row with flag 0 starts
     * checked.
     */
    public int selectedFlag = 0;

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable PdfModeVO item) {
        if (item == null) {
            return;
        }

        holder.setText(R.id.textview, item.getName());
        holder.setText(R.id.content_textview, item.getContent());

        ImageView modeIcon = holder.getView(R.id.mode_icon);
        // Flag 0 gets the text icon; any other value, negatives included, gets the image icon.
        if (item.getFlag() == 0) {
            modeIcon.setImageResource(R.drawable.ic_text_mode);
        } else {
            modeIcon.setImageResource(R.drawable.ic_image_mode);
        }

        boolean isSelected = item.getFlag() == selectedFlag;
        ImageView checkFlagView = holder.getView(R.id.check_flag_view);
        checkFlagView.setImageResource(isSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked);
        // Also sets the row's selected state, so state-list drawables on the item view follow the
        // radio mark.
        holder.itemView.setSelected(isSelected);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.mode_item_view, parent);
    }

}
