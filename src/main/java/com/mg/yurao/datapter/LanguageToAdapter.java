/*
 * Builds rows for the target language picker. The row whose key equals the stored
 * "translate_country_language" value is highlighted, and the label is resolved from the getCountry
 * resource id. Unlike the source picker, it has no download indicator.
 */
package com.mg.yurao.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.PreferenceUtils;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;

import java.util.List;

public class LanguageToAdapter extends BaseQuickAdapter<LanguageVO, BaseViewHolder> {
    private final Context mContext;

    public LanguageToAdapter(Context context, List<LanguageVO> data) {
        super(R.layout.bottom_item_view, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LanguageVO languageVO) {
        if (languageVO == null) {
            return;
        }
        // The value is read for every bound row. If unset it is null, which equals no key, so no
        // row is highlighted.
        String language = PreferenceUtils.getInstance(mContext).getString("translate_country_language", null);
        if (languageVO.getKey().equals(language)) {
            baseViewHolder.setBackgroundColor(R.id.layout, mContext.getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // Resetting both the background and the color keeps a reused holder from showing a
            // stale highlight.
            baseViewHolder.getView(R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.black));
        }

        baseViewHolder.setText(R.id.textview, mContext.getString(languageVO.getCountry()));

    }
}
