package com.mg.yurao.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.PreferenceUtils;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.mg.yurao.R;

import java.util.List;

/**
 * OCR type picker rows. The row of the stored OCR type is highlighted with a white background and
 * primary text color; all others get the ripple background and black text.
 */
public class LanguageOcrAdapter extends BaseQuickAdapter<OcrTypeVO, BaseViewHolder> {
    private final Context mContext;

    public LanguageOcrAdapter(Context context, List<OcrTypeVO> data) {
        super(R.layout.bottom_item_view, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OcrTypeVO languageVO) {
        // A null item returns early, leaving the recycled view showing its previous content.
        if (languageVO == null) {
            return;
        }
        if (languageVO.getFlag() == PreferenceUtils.getInstance(mContext).getInt("ocr_type", 2)) {
            baseViewHolder.setBackgroundColor(R.id.layout, mContext.getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            baseViewHolder.getView(R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.black));
        }
        baseViewHolder.setText(R.id.textview, languageVO.getName());
    }
}
