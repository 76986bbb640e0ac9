/*
 * RecyclerView adapter that binds LanguageVO items into rows that all share one layout. An item
 * with a non-empty title becomes a header row. Any other item becomes a language row that is
 * coloured by whether its code equals selectedLanguage, with its name taken from a string
 * resource. The mode and showEnglishTitle values given at construction decide the extra text on
 * those rows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.language.LanguageVO;
import com.mg.yurao.R;

public final class LanguageListAdapter extends BaseRecyclerAdapter {

    public interface LanguageItemListener {
    }

    public final Context context;
    /**
     * Code of the highlighted language, compared with each item's code at bind time; null
     * highlights no row. It is not assigned in this class.
     */
    public String selectedLanguage;
    public final boolean showEnglishTitle;
    /**
     * Only values other than 1 and 6 allow the auto-Latin suffix on the name.
     */
    public final int mode;
    public MultiCallbackHandler2 callback;

    public LanguageListAdapter(Context context, int mode, boolean showEnglishTitle) {
        this.context = context;
        this.showEnglishTitle = showEnglishTitle;
        this.mode = mode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup adapter, int itemView) {
        // Every row uses the same layout, so whether a row is a header or a language is decided
        // only in onBindViewHolder by toggling views.
        return new AreaViewHolder(adapter, R.layout.bottom_language_item_view);
    }

    @Override
    public final void onBindViewHolder(int i10, RecyclerView.ViewHolder viewHolder, Object item) {
        AreaViewHolder supportHeaderDelegate = (AreaViewHolder) viewHolder;
        LanguageVO bindingContext = (LanguageVO) item;
        // A null item leaves the recycled view as it was.
        if (bindingContext == null) {
            return;
        }
        String str = bindingContext.title;
        String str2 = bindingContext.code;
        RelativeLayout relativeLayout = (RelativeLayout) supportHeaderDelegate.getView(R.id.layout);
        TextView textView = (TextView) supportHeaderDelegate.getView(R.id.title_textview);
        // A header shows only title_textview and returns early, so the code, colours and badges
        // are not touched.
        if (!TextUtils.isEmpty(str)) {
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
            return;
        }
        // Both visibilities are set on every bind because a holder that showed a header may be
        // reused for a language.
        textView.setVisibility(View.GONE);
        relativeLayout.setVisibility(View.VISIBLE);
        String l = str2;
        // Matched rows get the primary colour on the name and English title and a lighter colour
        // on the source label; all others get the dark and grey colours, so recycled rows never
        // keep an old highlight.
        if (this.selectedLanguage != null && this.selectedLanguage.equals(l)) {
            supportHeaderDelegate.setTextColor(R.id.textview,
                    ContextCompat.getColor(context, R.color.colorPrimary));
            supportHeaderDelegate.setTextColor(R.id.english_title,
                    ContextCompat.getColor(context, R.color.colorPrimary));
            supportHeaderDelegate.setTextColor(R.id.source_textview,
                    ContextCompat.getColor(context, R.color.color_50_2dc6ff));
        } else {
            supportHeaderDelegate.setTextColor(R.id.textview,
                    ContextCompat.getColor(context, R.color.color_262626));
            supportHeaderDelegate.setTextColor(R.id.english_title,
                    ContextCompat.getColor(context, R.color.color_262626));
            supportHeaderDelegate.setTextColor(R.id.source_textview,
                    ContextCompat.getColor(context, R.color.color_b9bec7));
        }
        supportHeaderDelegate.setText(R.id.source_textview, ColorUtils3.toSourceLabel(l));

        int a = bindingContext.nameRes;
        String str3 = context.getString(a);
        // When showEnglishTitle is false, english_title shows the raw code; when it is true, this
        // method leaves that view's text as it was.
        if (!this.showEnglishTitle) {
            supportHeaderDelegate.setText(R.id.english_title, l);
        }
        // For example, with mode 2 and an auto-Latin item, a name "X" becomes "X (" plus the
        // auto_latin_str text plus ")".
        if (mode != 1 && mode != 6) {
            if (TranslateUtils.isAutoLatin(bindingContext)) {
                str3 = NameBuilder.append(str3, " (").append(context.getString(StringResources.auto_latin_str)).append(")").toString();
            }
        }
        supportHeaderDelegate.setText(R.id.textview, str3);
        supportHeaderDelegate.setVisible(R.id.pro_flag, bindingContext.vip);
        supportHeaderDelegate.setVisible(R.id.download_view, bindingContext.needDownload);

        // A new listener is attached on every bind, carrying this adapter, the holder and the
        // value 1.
        supportHeaderDelegate.getView(R.id.pro_flag).setOnClickListener(new ActionClickListener(this, supportHeaderDelegate, 1));
    }

}
