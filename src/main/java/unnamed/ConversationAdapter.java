/*
 * Shows conversation entries in a RecyclerView, each row pairing the spoken source text with its
 * translation. When a row is bound with no translation yet and no request running, it resolves
 * both languages and starts a request through TranslateManager. The reply goes through showResult,
 * which stores it on the entry and writes it to the row only if the row still shows that entry.
 * Text size, colour and typeface are read once by applyStyle and applied at every bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.vo.ConversationVO;

import java.util.ArrayList;
import java.util.List;

public final class ConversationAdapter extends RecyclerView.Adapter {

    /**
     * Keeps the list reference passed in without copying it. Changes the caller makes to that list
     * appear at the next bind or count.
     */
    public final List<ConversationVO> items;
    public final Context context;

    /**
     * Size in sp for the translated text; the source text is drawn one sp smaller.
     */
    public int textSize;
    public int textColor;

    public Typeface typeface;

    public ConversationAdapter(Context context, ArrayList<ConversationVO> items) {
        this.items = items;
        this.context = context;
        // Runs before any bind, so the style fields are set when onBindViewHolder first reads
        // them.
        applyStyle();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.translate_conversation_result_item_view, parent, false);
        ConversationViewHolder viewHolder = new ConversationViewHolder(view);

        viewHolder.translatedText = view.findViewById(ViewIds.translation_result_translate_textview);
        viewHolder.sourceText = view.findViewById(ViewIds.translation_result_source_textview);
        viewHolder.progressBar = view.findViewById(ViewIds.progressbar);

        return viewHolder;

    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so an entry's id changes whenever entries are inserted above it.
        return position;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;

        if (items == null) {
            return;
        }

        ConversationVO conversationVO = items.get(position);
        TextView sourceTextView = conversationViewHolder.sourceText;
        ProgressBar progressBar = conversationViewHolder.progressBar;
        TextView translateTextView = conversationViewHolder.translatedText;

        sourceTextView.setText(conversationVO.getSourceContent());
        translateTextView.setText(conversationVO.getDestContent());

        // The tag records which entry this row now shows. showResult compares it by identity
        // before writing late results.
        translateTextView.setTag(conversationVO);

        // A null or empty translation shows the spinner. If a request is already running, nothing
        // more is started and the row waits for that reply.
        if (TextUtils.isEmpty(conversationVO.getDestContent())) {
            progressBar.setVisibility(View.VISIBLE);

            // The isTranslate flag stops a rebind of the same entry from starting a second
            // request.
            if (!conversationVO.isTranslate()) {
                translateTextView.setTag(conversationVO);
                Context context = this.context;
                Analytics.logEvent(context, "voice_translate");

                String sourceLang = null;

                LanguageVO sourceLanguage = conversationVO.getSourceLanguageVO();

                // With no language on the entry, the stored preferences decide, and type 1 swaps
                // them. Type 0 uses the saved source language as source and the saved translate
                // language as target; type 1 uses the reverse.
                if (sourceLanguage == null) {

                    if (conversationVO.getItemType() == 0) {
                        sourceLang = PreferenceStore2.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null);
                    } else {
                        sourceLang = PreferenceStore2.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null);
                    }

                } else {
                    sourceLang = sourceLanguage.code;
                }

                String desLang = null;

                LanguageVO targetLang = conversationVO.getToLanguageVO();

                if (targetLang == null) {
                    if (conversationVO.getItemType() == 0) {
                        desLang = PreferenceStore2.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null);
                    } else {
                        desLang = PreferenceStore2.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null);
                    }
                } else {
                    desLang = targetLang.code;
                }


                // Marked before the call so that any bind happening while the request runs skips
                // it.
                conversationVO.setTranslate(true);
                TranslateManager.getInstance(context.getApplicationContext()).translate(conversationVO.getSourceContent(), sourceLang, desLang,
                        new TranslateEngineCallback() {
                            @Override
                            public void onResult(BaseTranslateVO vo, int translateSource, boolean fromCache) {
                                // The result is saved on the entry even if the row has moved on,
                                // so the next bind of this entry shows it without another request.
                                showResult(conversationVO, vo.getTranslateResult(), translateTextView, progressBar);
                            }

                            @Override
                            public void onStatusChanged(int status, String message) {
                                // The status text takes the place of the translation.
                                showResult(conversationVO, message, translateTextView, progressBar);
                            }
                        });

            }
        } else {
            // An entry that already has a translation hides the spinner, since the holder may be
            // reused from a loading row.
            progressBar.setVisibility(View.GONE);
        }
        // Applied on every bind, so rows bound after applyStyle pick up new settings.
        translateTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        sourceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 1);
        translateTextView.setTextColor(textColor);
        sourceTextView.setTextColor(textColor);
        sourceTextView.setAlpha(0.7f);

        sourceTextView.setTypeface(typeface);
        translateTextView.setTypeface(typeface);

        // A new listener is created for each bind, tied to the entry now shown.
        holder.itemView.setOnClickListener(new CopyTextClickListener(ConversationAdapter.this,
                conversationVO));

    }

    /**
     * Reads the current settings into fields. Rows already on screen keep their old look until
     * they are bound again.
     */
    public final void applyStyle() {
        Context context = this.context;
        textSize = AppHelper.getResultTextSize(context);
        textColor = AppHelper.getTextColorByStyle(AppHelper.getResultTextColor(context), context);
        typeface = AppHelper.getTypeface(AppHelper.getTypefaceType(context));

    }

    /**
     * Its three views are looked up once in onCreateViewHolder and then reused across binds.
     */
    public final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public TextView sourceText;
        public TextView translatedText;
        public ProgressBar progressBar;

        public ConversationViewHolder(View itemView) {
            super(itemView);
        }


    }

    /**
     * Ends the pending translation of entry and, on the UI thread, shows text in textView unless
     * the row has been rebound to another entry meanwhile (the view's tag names its entry).
     */
    public static void showResult(ConversationVO entry, String text, TextView textView, ProgressBar progressBar) {
        // The entry is updated on the calling thread before the post, so a rebound entry still
        // keeps its text.
        entry.setTranslate(false);
        entry.setDestContent(text);
        textView.post(() -> {
            // Reference comparison: a row rebound to another entry carries another tag, so the
            // stale text is dropped.
            if (textView.getTag() == entry) {
                textView.setText(text);
                progressBar.setVisibility(View.GONE);
            }
        });
    }
}
