/*
 * A RecyclerView adapter that lists LanguageVO entries, where an entry with a non-empty title
 * renders as a non-clickable section header and every other entry renders as a clickable language
 * row. Rows highlight the entry whose code equals selectedCode, show a download icon when
 * needDownload is set, and show an offline badge for codes in the downloaded-model set. Clicks are
 * handled by a TocClickListener built from the adapter, the item and its position. Because holders
 * are recycled, each bind branch resets every visibility, colour and click listener it touches.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.R;
import com.mg.translation.language.LanguageSourceConstant;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.offline.OfflineModelManager;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import unnamed.LanguageNameAppender;
import unnamed.OcrTypeCallback;
import unnamed.DisplayCompat;
import unnamed.TocClickListener;

public class TranslateLanguageAdapter extends RecyclerView.Adapter<TranslateLanguageAdapter.ViewHolder> {

    /**
     * Raw list of LanguageVO; null is allowed and simply yields zero rows.
     */
    public List items;
    public final Context context;
    /**
     * Compared with each row's code on bind, so a change shows only after the rows are rebound;
     * null highlights nothing.
     */
    public String selectedCode;
    public OcrTypeCallback listener;
    /**
     * Chooses which of two colours the selected row's name and English text use.
     */
    public final boolean selectedHighlight;
    /**
     * When false, englishView shows the raw language code; when true, bind leaves englishView's
     * text as the layout or the previous binding left it.
     */
    public final boolean showEnglishTitle;

    /** 本地已下载离线包 code 快照，构造时获取一次。 */
    public final HashSet offlineReadyCodes;

    public interface OnItemClickListen {

    }

    public TranslateLanguageAdapter(Context context, ArrayList items, boolean selectedHighlight, boolean showEnglishTitle) {
        this.items = items;
        this.context = context;
        this.selectedHighlight = selectedHighlight;
        this.showEnglishTitle = showEnglishTitle;
        // Because the set is read only here, a model downloaded while this adapter exists gets no
        // badge until a new adapter is built.
        offlineReadyCodes = OfflineModelManager.getInstance(context).getDownloadedModels();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params resolve.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.translate_bottom_language_item_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.container = convertView.findViewById(R.id.layout);
        viewHolder.nameView = convertView.findViewById(R.id.textview);
        viewHolder.titleView = convertView.findViewById(R.id.title_textview);
        viewHolder.sourceView = convertView.findViewById(R.id.source_textview);
        viewHolder.englishView = convertView.findViewById(R.id.english_title);
        viewHolder.downloadView = convertView.findViewById(R.id.download_view);
        viewHolder.offlineReadyView = convertView.findViewById(R.id.offline_ready_view);
        ImageView buyFlagView = convertView.findViewById(R.id.buy_flag_view);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ViewHolder viewHolder = holder;
        // Stale or out-of-range positions and null entries bind nothing and leave the holder as it
        // was.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        LanguageVO vo = (LanguageVO) items.get(position);
        if (vo == null) {
            return;
        }
        String title = vo.title;
        String code = vo.code;
        LinearLayout layout = viewHolder.container;
        TextView nameView = viewHolder.nameView;
        TextView titleView = viewHolder.titleView;
        TextView englishView = viewHolder.englishView;
        // A header hides the language row and clears the click listener, so a holder recycled from
        // a language row does not stay clickable.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
        } else {
            titleView.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            // Only the row whose code matches selectedCode gets the white background and accent
            // text; all others get the drawable background and dark text.
            if (selectedCode != null && selectedCode.equals(code)) {
                layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                nameView.setTextColor(ContextCompat.getColor(context, selectedHighlight ? R.color.color_5268FF : R.color.color_1aaafb));
                englishView.setTextColor(ContextCompat.getColor(context, selectedHighlight ? R.color.color_5268FF : R.color.color_1aaafb));
            } else {
                layout.setBackground(AppCompatResources.getDrawable(context, R.drawable.recycler_bg));
                nameView.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
                englishView.setTextColor(ContextCompat.getColor(context, R.color.color_262626));
            }
            String languageCode = vo.code;
            String name = context.getString(vo.nameRes);
            if (!showEnglishTitle) {
                englishView.setText(languageCode);
            }
            // For auto-Latin entries the displayed name is rebuilt from the name, " (", the
            // auto_latin_str resource and ")".
            if (TranslateUtils.isAutoLatin(vo)) {
                name = LanguageNameAppender.appendString(context, R.string.auto_latin_str, DisplayCompat.newBuilder(name, " ("), ")");
            }
            nameView.setText(name);
            // The source label is looked up from the language code alone.
            viewHolder.sourceView.setText(LanguageSourceConstant.getSourceName(languageCode));
            //下载按钮
            viewHolder.downloadView.setVisibility(vo.needDownload ? View.VISIBLE : View.GONE);
            // 本地已下载离线模型的语言显示离线可用徽章
            boolean offlineReady = offlineReadyCodes != null && offlineReadyCodes.contains(languageCode);
            // A null snapshot is treated as "nothing downloaded".
            viewHolder.offlineReadyView.setVisibility(offlineReady ? View.VISIBLE : View.GONE);
            viewHolder.itemView.setOnClickListener(new TocClickListener(this, vo, position, 13));
        }
    }

    @Override
    public final int getItemCount() {
        int count;
        if (items == null) {
            count = 0;
        } else {
            count = items.size();
        }
        return count;
    }

    @Override
    public final long getItemId(int id) {
        return id;
    }

    /**
     * Fields are filled in onCreateViewHolder rather than here, so a holder built elsewhere has
     * null views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout container;
        public TextView nameView;
        public TextView titleView;
        public TextView sourceView;
        public TextView englishView;
        public ImageView downloadView;
        /** 本地已下载离线模型时显示的小徽章。*/
        public ImageView offlineReadyView;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

}
