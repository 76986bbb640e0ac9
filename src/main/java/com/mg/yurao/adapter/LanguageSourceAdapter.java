/*
 * Binds a mixed list of LanguageVO entries: entries with a non-empty title render as section
 * headers, and the rest render as language rows. A language row is tinted when its code equals
 * sourceCode and is labelled with the source name looked up for its code. Its display name may get
 * auto-Latin and country suffixes. Tapping the pro badge forwards the item to clickListener, and
 * callers set sourceCode and clickListener directly on the public fields.
 */
package com.mg.yurao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.mg.translation.language.LanguageSourceConstant;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.R;

import unnamed.LanguageChangeCallback;

public class LanguageSourceAdapter extends BaseQuickAdapter<LanguageVO, QuickViewHolder> {

    /**
     * When false, the english_title line is filled with the raw language code.
     */
    public final boolean isEnglish;

    /**
     * Read at tap time rather than at bind time, so a listener assigned later still receives taps
     * on rows already shown; null makes taps do nothing.
     */
    public LanguageChangeCallback clickListener;

    /**
     * Code of the current source language; null leaves every row in the normal colors.
     */
    public String sourceCode;

    /**
     * Only compared against 1 and 6, which suppress the auto-Latin suffix.
     */
    public final int languageDictEnum;
    public final Context context;

    public LanguageSourceAdapter(Context context, int languageDictEnum, boolean isEnglish) {
        this.context = context;
        this.isEnglish = isEnglish;
        this.languageDictEnum = languageDictEnum;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable LanguageVO item) {

        if (item == null) {
            return;
        }

        String title = item.title;
        String code = item.code;

        RelativeLayout layout = holder.getView(R.id.layout);
        TextView tv = holder.getView(R.id.title_textview);

        // Header rows return early with only the title visible. Both branches set both
        // visibilities because holders are recycled between header rows and language rows.
        if (!TextUtils.isEmpty(title)) {
            tv.setText(title);
            tv.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            return;
        } else {
            tv.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
        }

        // equals is called on sourceCode, so a row whose code is null is simply not highlighted.
        if (sourceCode != null && sourceCode.equals(code)) {
            holder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setTextColor(R.id.english_title, ContextCompat.getColor(context, R.color.colorPrimary));
            holder.setTextColor(R.id.source_textview, ContextCompat.getColor(context, R.color.color_50_2dc6ff));
        } else {
            holder.setTextColor(R.id.textview, ContextCompat.getColor(context, R.color.color_262626));
            holder.setTextColor(R.id.english_title, ContextCompat.getColor(context, R.color.color_262626));
            holder.setTextColor(R.id.source_textview, ContextCompat.getColor(context, R.color.color_b9bec7));
        }

        // Initial source label from the row's own code; the regional-variant branch below may
        // overwrite it.
        String s = LanguageSourceConstant.getSourceName(code);
        holder.setText(R.id.source_textview, s);

        //获取语言名称
        String text = context.getString(item.nameResId);

        if (!isEnglish) {
            String englishText = code;
            holder.setText(R.id.english_title, englishText);
        }

        // Types 1 and 6 get no Latin auto-detect marker.
        if (languageDictEnum != 1 && languageDictEnum != 6
                && TranslateUtils.isAutoLatin(item)) {
            text = text + " (" + context.getString(com.mg.translation.R.string.auto_latin_str) + ")";// 自动
        }

        // A non-zero countryRes (regional variant) appends the country name and replaces the
        // source label with the one looked up for the variant's code.
        if (item.countryRes != 0) {
            String subCode = item.languageCode;
            // Suffixes stack in order, so a variant that is also auto-Latin reads name (auto
            // label) (country).
            text = text + " (" + context.getString(item.countryRes) + ")";
            s = LanguageSourceConstant.getSourceName(subCode);
            holder.setText(R.id.source_textview, s);
        }

        holder.setText(R.id.textview, text);
        holder.setVisible(R.id.pro_flag, item.vip);
        holder.setVisible(R.id.download_view, item.needDownload);

        // A new listener is attached on every bind and captures this row's item, so a recycled
        // holder never reports the item it showed before.
        holder.getView(R.id.pro_flag).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.itemClickListen(item);
            }
        });
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.bottom_language_item_view, parent);
    }

    public interface ItemClickListen {
    }

}
