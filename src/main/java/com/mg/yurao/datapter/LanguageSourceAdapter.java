/*
 * Builds rows for the source language picker. The row whose key equals the stored
 * "source_country_language" value is highlighted with white and primary text; the others get the
 * ripple background and black text. The label comes from the string resource id in getCountry.
 * Languages that need a download show download_view until TranslationUtils reports them
 * downloaded.
 */
package com.mg.yurao.datapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mg.base.PreferenceUtils;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslationUtils;
import com.mg.yurao.R;

import java.util.List;

public class LanguageSourceAdapter extends BaseQuickAdapter<LanguageVO, BaseViewHolder> {
    private final Context mContext;

    public LanguageSourceAdapter(Context context, List<LanguageVO> data) {
        super(R.layout.bottom_item_view, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LanguageVO languageVO) {
        if (languageVO == null) {
            return;
        }
        // The preference is read on every bind. An unset value is null, and getKey().equals(null)
        // is false, so no row is highlighted.
        String language = PreferenceUtils.getInstance(mContext).getString("source_country_language", null);
        if (languageVO.getKey().equals(language)) {
            baseViewHolder.setBackgroundColor(R.id.layout, mContext.getResources().getColor(R.color.white));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            // Both branches set the background and text color, so a recycled holder never keeps
            // the previous row's highlight.
            baseViewHolder.getView(R.id.layout).setBackground(mContext.getResources().getDrawable(R.drawable.ripple_bg));
            baseViewHolder.setTextColor(R.id.textview, mContext.getResources().getColor(R.color.black));
        }
        baseViewHolder.setText(R.id.textview, mContext.getString(languageVO.getCountry()));
        // When needDownload is false, the download icon is hidden regardless of download state.
        if (languageVO.needDownload) {
            if (TranslationUtils.isDownloadLanguage(mContext, languageVO)) {
                baseViewHolder.setVisible(R.id.download_view, false);

            } else {
                baseViewHolder.setVisible(R.id.download_view, true);
            }

        } else {
            baseViewHolder.setVisible(R.id.download_view, false);
        }


    }
}
