/*
 * Binds TranslateTypeVO rows to bottom_item_view, with the label taken from getName.
 */
package com.mg.yurao.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.PreferenceUtils;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.yurao.R;

import java.util.List;

/**
 * Translation type picker rows. The row of the stored translation type is highlighted; all others
 * get the ripple background and black text.
 */
public class LanguageTranslateAdapter extends BaseQuickAdapter<TranslateTypeVO, BaseViewHolder> {
    /**
     * This context supplies both the preference store and the colors and drawables.
     */
    private final Context mContext;

    public LanguageTranslateAdapter(Context context, List<TranslateTypeVO> data) {
        super(R.layout.bottom_item_view, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TranslateTypeVO languageVO) {
        if (languageVO == null) {
            return;
        }
        // The stored "translate_type" int is compared with each row's flag. When the preference is
        // unset it defaults to 2, so the type whose flag is 2 is highlighted.
        if (languageVO.getFlag() == PreferenceUtils.getInstance(mContext).getInt("translate_type", 2)) {
            baseViewHolder.setBackgroundColor(R.id.layout, mContext.getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // Both branches set the background and text color, so a recycled holder never keeps
            // the previous row's highlight.
            baseViewHolder.getView(R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.black));
        }
        baseViewHolder.setText(R.id.textview, languageVO.getName());
    }
}
