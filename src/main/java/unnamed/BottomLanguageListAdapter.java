/*
 * Adapter for a language-picker list in which each LanguageVO becomes either a section header or a
 * selectable language row. A non-empty title makes a header; otherwise the row shows the localized
 * name, the code, a source label, a download icon and an offline-ready icon. The row whose code
 * equals selectedCode gets the selected background, a highlight text colour and a visible check
 * mark. onCreateViewHolder looks up the holder's views once, and onBindViewHolder fills them and
 * attaches a LanguageClickListener that carries the item and its position.
 */
package unnamed;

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

import com.mg.translation.language.LanguageVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BottomLanguageListAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * May be null or replaced; getItemCount then reports 0 and onBindViewHolder returns early for
     * positions outside the current list.
     */
    public List<LanguageVO> languages;
    /**
     * Chooses the text colour of the selected row: color_5268FF when true, color_1aaafb when
     * false.
     */
    public final boolean highlightSelected;
    /**
     * When true the code is never written into englishTitleText, so that view keeps whatever text
     * the layout or an earlier bind gave it.
     */
    public final boolean hideEnglishTitle;

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public TextView translatedText;
        public TextView sourceText;
        public TextView titleText;
        public TextView englishTitleText;
        public ImageView downloadIcon;
        public ImageView offlineReadyView;
        /**
         * May be null when the inflated layout has no check_view; the bind code checks it before
         * use.
         */
        public ImageView checkView;

        public LanguageViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 选中的语言代码
    public String selectedCode;

    public SelectorHolder selectionListener;

    // 已下载的离线模型代码集合（用于显示离线就绪标识）
    public final HashSet<String> offlineCodes;

    public interface LanguageSelectListener {
    }

    public BottomLanguageListAdapter(Context context, ArrayList<LanguageVO> languages, boolean highlightSelected, boolean hideEnglishTitle) {
        this.languages = languages;
        this.context = context;
        this.highlightSelected = highlightSelected;
        this.hideEnglishTitle = hideEnglishTitle;
        this.offlineCodes = OfflineModelManager.getInstance(context).getDownloadedModels();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks to bind a position in it.
        return languages == null ? 0 : languages.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids follow list order and are not tied to a particular
        // language.
        return i;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;

        // Guards against a position that no longer fits the list, for example after the list was
        // replaced before a pending bind ran.
        if (languages == null || position < 0 || position >= languages.size()) {
            return;
        }
        final LanguageVO languageVO = languages.get(position);

        // A null entry returns without touching the views, so the holder keeps what it showed for
        // its previous item.
        if (languageVO == null) {
            return;
        }

        final String title = languageVO.title;
        final String code = languageVO.code;

        final LinearLayout itemLayout = languageViewHolder.itemLayout;
        final ImageView checkView = languageViewHolder.checkView;
        final TextView englishTitleText = languageViewHolder.englishTitleText;
        final TextView translatedText = languageViewHolder.translatedText;
        final TextView titleText = languageViewHolder.titleText;

        // A title row hides itemLayout and clears the click listener.
        if (!TextUtils.isEmpty(title)) {
            languageViewHolder.itemView.setOnClickListener(null);
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
            itemLayout.setVisibility(View.GONE);
        } else {
            titleText.setVisibility(View.GONE);
            itemLayout.setVisibility(View.VISIBLE);
            // Example: with selectedCode "fr", only the row whose code is "fr" gets
            // bg_language_item_selected and the highlight colour; every other row is reset to
            // recycler_bg and color_262626, which also clears styling left by a recycled holder.
            if (selectedCode != null && selectedCode.equals(code)) {
                itemLayout.setBackground(AppCompatResources.getDrawable(context, DrawableIds4.bg_language_item_selected));
                translatedText.setTextColor(highlightSelected
                        ? ContextCompat.getColor(context, ColorResources.color_5268FF)
                        : ContextCompat.getColor(context, ColorResources.color_1aaafb));
                englishTitleText.setTextColor(highlightSelected
                        ? ContextCompat.getColor(context, ColorResources.color_5268FF)
                        : ContextCompat.getColor(context, ColorResources.color_1aaafb));
                if (checkView != null) {
                    checkView.setVisibility(View.VISIBLE);
                }
            } else {
                itemLayout.setBackground(AppCompatResources.getDrawable(context, DrawableIds4.recycler_bg));
                translatedText.setTextColor(ContextCompat.getColor(context, ColorResources.color_262626));
                englishTitleText.setTextColor(ContextCompat.getColor(context, ColorResources.color_262626));
                if (checkView != null) {
                    checkView.setVisibility(View.GONE);
                }
            }

            // The display name comes from the nameRes string resource, not from the code.
            String name = context.getString(languageVO.nameRes);
            if (!hideEnglishTitle) {
                englishTitleText.setText(code);
            }

            if (TranslateUtils.isAutoLatin(languageVO)) {
                // Example: if the name resource reads "Serbian", the row shows "Serbian (" +
                // auto_latin_str + ")".
                name = name + " (" + context.getString(StringResources.auto_latin_str) + ")";
            }
            translatedText.setText(name);

            // The source label is derived from the language code alone.
            String sourceStr = ColorUtils3.toSourceLabel(code);
            languageViewHolder.sourceText.setText(sourceStr);

            ImageView imageView = languageViewHolder.downloadIcon;
            imageView.setVisibility(languageVO.needDownload ? View.VISIBLE : View.GONE);

            // 离线就绪标识
            boolean isOfflineReady = offlineCodes != null && offlineCodes.contains(code);
            languageViewHolder.offlineReadyView.setVisibility(isOfflineReady ? View.VISIBLE : View.GONE);

            // 绑定点击事件
            languageViewHolder.itemView.setOnClickListener(new LanguageClickListener(this, languageVO, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        View rootView = inflater.inflate(LayoutIds.translate_bottom_language_item_view, parent, false);

        LanguageViewHolder viewHolder = new LanguageViewHolder(rootView);
        viewHolder.itemLayout = rootView.findViewById(ViewIds.layout);
        viewHolder.translatedText = rootView.findViewById(ViewIds.textview);
        viewHolder.titleText = rootView.findViewById(ViewIds.title_textview);
        viewHolder.sourceText = rootView.findViewById(ViewIds.source_textview);
        viewHolder.englishTitleText = rootView.findViewById(ViewIds.english_title);
        viewHolder.downloadIcon = rootView.findViewById(ViewIds.download_view);
        viewHolder.offlineReadyView = rootView.findViewById(ViewIds.offline_ready_view);
        ImageView buyFlagView = rootView.findViewById(ViewIds.buy_flag_view);
        viewHolder.checkView = rootView.findViewById(ViewIds.check_view);
        return viewHolder;
    }
}
