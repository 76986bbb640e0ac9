package com.mg.yurao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.base.MmkvUtils;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.yurao.R;

/**
 * Lists OCR engines. The selected engine is the one whose flag equals the "ocr_type" value stored
 * in MmkvUtils, or 2 when nothing is stored.
 */
public class LanguageOcrAdapter extends BaseQuickAdapter<OcrTypeVO, QuickViewHolder> {

    public final Context context;

    public LanguageOcrAdapter(@NonNull FragmentActivity context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable OcrTypeVO ocr) {

        if (ocr == null) {
            return;
        }

        // This is read on every bind, so a changed stored value only shows once the rows are bound
        // again.
        int defaultOcr = MmkvUtils.getInstance(context).getInt("ocr_type", 2);
        boolean isSelected = ocr.getFlag() == defaultOcr;

        // Text colors: title and subtitle use the primary tints when selected.
        if (isSelected) {
            holder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setTextColor(R.id.content_textview, ContextCompat.getColor(context, R.color.color_50_2dc6ff));
        } else {
            holder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.color_1d1d1d));
            holder.setTextColor(R.id.content_textview, ContextCompat.getColor(context, R.color.color_999999));
        }

        holder.setText(R.id.textview, ocr.getName());
        holder.setText(R.id.content_textview, ocr.getTips());

        // Badge visibility: VIP and free-count tags stay hidden, AI tag shown only
        // for AI-powered engines.
        boolean isPro = ocr.isVip();
        boolean isAi = ocr.isAi();
        holder.setVisible(R.id.tag_vip, false);
        holder.setVisible(R.id.tag_ai, isAi);
        holder.setVisible(R.id.tag_ai_free_count, false);
        holder.setVisible(R.id.iv_selected, isSelected);

        // 6dp gap between adjacent marks.
        float density = context.getResources().getDisplayMetrics().density;
        // For example, density 3.0 gives 18 px. The cast truncates, so density 2.75 gives 16 px
        // (from 16.5).
        int gapPx = (int) (6f * density);

        View tagAi = holder.getView(R.id.tag_ai);
        // The cast requires the tag's parent in ocr_item_view to be a LinearLayout. Margins are
        // written on every bind because a recycled view keeps the previous item's values.
        LinearLayout.LayoutParams aiLp = (LinearLayout.LayoutParams) tagAi.getLayoutParams();
        // AI tag gets the gap only when the item is VIP.
        aiLp.setMarginStart(isPro ? gapPx : 0);
        tagAi.setLayoutParams(aiLp);

        View ivSelected = holder.getView(R.id.iv_selected);
        LinearLayout.LayoutParams selLp = (LinearLayout.LayoutParams) ivSelected.getLayoutParams();
        // Selected mark gets the gap when the item has a VIP or AI flag; otherwise sits flush
        // to the title.
        selLp.setMarginStart(isSelected && (isPro || isAi) ? gapPx : 0);
        ivSelected.setLayoutParams(selLp);

        holder.setVisible(R.id.pro_flag, false);
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.ocr_item_view, parent);
    }

}
