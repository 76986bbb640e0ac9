/*
 * Binds TranslationHistoryItem records into chat-style bubble rows of a RecyclerView. ListAdapter
 * uses DiffCallback to find which rows changed between submitted lists. Each row shows the time,
 * both language names, and the original and translated text, and hides a text block whose text is
 * empty. Taps on either text view go to click listener objects built from this adapter and that
 * text. A host can store an OnTextClickListener here through setOnTextClickListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;
import com.mg.yurao.databinding.ItemConversationHistoryBubbleBinding;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 对话气泡显示模式的历史记录适配器
 */
public final class ConversationHistoryBubbleAdapter extends ListAdapter {

    /**
     * Shared by every bind and uses 24-hour hour:minute in the device's default locale.
     * SimpleDateFormat is not thread-safe, so format only from one thread, such as the UI thread.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Stays null until a host calls setOnTextClickListener.
     */
    public OnTextClickListener textClickListener;
     
    public interface OnTextClickListener {
        void onTextClick(String text, boolean isOrig, View anchorView);
    }
    
    /**
     * DiffCallback decides which rows to rebind when a new list is submitted.
     */
    public ConversationHistoryBubbleAdapter() {
        super(new DiffCallback());
    }

    /** Shows records; a copy is submitted so the diff always compares against a new list. */
    public void setRecords(List records) {
        submitList(records == null ? null : new ArrayList(records));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView adds rows
        // itself and rejects a child that already has a parent.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemConversationHistoryBubbleBinding binding = (ItemConversationHistoryBubbleBinding) DataBindingUtil
                .inflate(inflater, R.layout.item_conversation_history_bubble, parent, false, null);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder o, final int position) {
        ViewHolder holder = (ViewHolder)o;
        TranslationHistoryItem item = (TranslationHistoryItem) getItem(position);
        // A null entry returns early, so a recycled row keeps showing whatever it last displayed.
        if (item == null) return;

        // The timestamp is treated as epoch milliseconds, the unit Date expects, and is shown in
        // the default time zone.
        Date date = new Date(item.getTimestamp());
        String timeStr = dateFormat.format(date);
        holder.binding.tvTime.setText(timeStr);

        // Codes such as "ja" and names such as "Japanese" both resolve to the native name "日本語".
        String sourceLang = displayLanguageName(item.getSourceLanguage());
        String targetLang = displayLanguageName(item.getTargetLanguage());
        ItemConversationHistoryBubbleBinding binding = holder.binding;
        
        TextView targetLangText = binding.tvTargetLang;
        View translatedContainer = binding.layoutTranslated;
        TextView translatedTextView = binding.tvTranslatedText;
        View originalContainer = binding.layoutOriginal;
        TextView originalTextView = binding.tvOriginalText;
        
        binding.tvSourceLang.setText(sourceLang);
        targetLangText.setText(targetLang);

        String originalText = item.getOriginalText();
        // Null or empty text hides the whole container with GONE, which also frees its space, so
        // the bubble collapses to the other block.
        if (!TextUtils.isEmpty(originalText)) {
            originalTextView.setText(originalText);
            originalContainer.setVisibility(View.VISIBLE);
        } else {
            originalContainer.setVisibility(View.GONE);
        }

        String translatedText = item.getTranslatedText();
        if (!TextUtils.isEmpty(translatedText)) {
            translatedTextView.setText(translatedText);
            translatedContainer.setVisibility(View.VISIBLE);
        } else {
            translatedContainer.setVisibility(View.GONE);
        }

        // Listeners are replaced on every bind, so a recycled row never keeps the previous item's
        // text.
        originalTextView.setOnClickListener(new OnModeClick(this,originalText,0));
        translatedTextView.setOnClickListener(new LanguageClickListener(this,translatedText,0));
    }
    
    public void setOnTextClickListener(OnTextClickListener listener) {
        this.textClickListener = listener;
    }

    /**
     * Maps a language code or English name to that language's name written in itself. A hardcoded
     * table is checked first. Otherwise the part before the first hyphen becomes a Locale, so
     * "it-IT" gives "it" and then "italiano". Null or empty input returns an empty string. The
     * input comes back unchanged when the lookup fails or gives nothing new.
     */
    public static String displayLanguageName(String lang) {
        if (TextUtils.isEmpty(lang)) return "";
        try {
            // 先硬编码常用语言的本地化名称，确保显示为本地语言
            switch (lang) {
                case "zh-CN":
                case "Chinese":
                    return "简体中文";
                case "zh-TW":
                case "Traditional_Chinese":
                    return "繁體中文";
                case "ar":
                case "Arabic":
                    return "العربية";
                case "en":
                case "English":
                    return "English";
                case "ru":
                case "Russian":
                    return "Русский";
                case "vi":
                case "Vietnamese":
                    return "Tiếng Việt";
                case "ja":
                case "Japanese":
                    return "日本語";
                case "ko":
                case "Korean":
                    return "한국어";
                case "de":
                case "German":
                    return "Deutsch";
                case "fr":
                case "French":
                    return "Français";
                case "es":
                case "Spanish":
                    return "Español";
                case "pt":
                case "Portuguese":
                    return "Português";
                case "id":
                case "Indonesian":
                    return "Indonesia";
                case "th":
                case "Thai":
                    return "ไทย";
            }
            // Splitting on "-" returns the whole string when there is no hyphen, so "nl" stays
            // "nl".
            Locale locale = new Locale(lang.split("-")[0]);
            String res = locale.getDisplayLanguage(locale);
            // Locale echoes an unknown code back, so "xx" gives "xx". That value is rejected here,
            // and the raw input is returned below.
            if (!TextUtils.isEmpty(res) && !res.equals(lang)) {
                return res;
            }
        } catch (Exception e) {
            // ignore
        }
        return lang;
    }

    /**
     * areContentsTheSame compares whole items with equals. areItemsTheSame compares only ids, and two null ids count as equal.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return ((TranslationHistoryItem) oldItem).equals((TranslationHistoryItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return TextUtils.equals(((TranslationHistoryItem) oldItem).getId(), ((TranslationHistoryItem) newItem).getId());
        }
    }

    /**
     * Holds the row binding so onBindViewHolder reaches row views without findViewById lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemConversationHistoryBubbleBinding binding;
        
        public ViewHolder(ItemConversationHistoryBubbleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
