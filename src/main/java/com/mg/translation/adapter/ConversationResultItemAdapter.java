/*
 * Shows a list of conversation turns, each with its source text and its translation. When an item
 * has no translation yet, binding shows a spinner and starts one translation request. The
 * request's result is written back into the item, and shown only if the row still holds that item.
 * Binding also applies the stored font size, colour and typeface, and sets a click handler that
 * copies the translation to the clipboard.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.OnTranslationListener;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.vo.ConversationVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are cast to ConversationVO when bound, so the list must hold only that type.
 */
public class ConversationResultItemAdapter extends RecyclerView.Adapter<ConversationResultItemAdapter.ViewHolder> {

    /**
     * Held as given by the caller, not copied; a null list shows zero rows.
     */
    public final List conversations;
    public final Context context;

    public ConversationResultItemAdapter(Context context, ArrayList conversations) {
        this.conversations = conversations;
        this.context = context;
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public final int getItemCount() {
        return conversations == null ? 0 : conversations.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        if (conversations == null) {
            return;
        }
        // Reads the same list object the caller passed in, so changes the caller makes show up on
        // the next bind.
        ConversationVO vo = (ConversationVO) conversations.get(position);
        TextView sourceView = viewHolder.sourceView;
        ProgressBar progressBar = viewHolder.progressBar;
        TextView translateView = viewHolder.translateView;
        sourceView.setText(vo.getSourceContent());
        translateView.setText(vo.getDestContent());
        // The tag records which item this row currently shows; the translation callbacks compare
        // against it because RecyclerView may rebind the row to another item before a result
        // arrives.
        translateView.setTag(vo);
        // An empty or null translation means the item is still pending, so the spinner shows; any
        // non-empty text hides it in the else branch.
        if (TextUtils.isEmpty(vo.getDestContent())) {
            progressBar.setVisibility(View.VISIBLE);
            // Translate each item only once
            if (!vo.isTranslate()) {
                translateView.setTag(vo);
                ErrorMessageUtils.reportEvent(context, "voice_translate");
                LanguageVO sourceLanguageVO = vo.getSourceLanguageVO();
                // An explicit source language on the item wins; otherwise the stored pair is used
                // by direction. For item type 0 the source comes from
                // "conversation_source_country_language" and the target from
                // "conversation_translate_country_language"; any other type swaps the two keys.
                String sourceLanguage = sourceLanguageVO == null ? (vo.getItemType() == 0 ?
                        MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null) :
                        MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null)) : sourceLanguageVO.code;

                LanguageVO toLanguageVO = vo.getToLanguageVO();
                String toLanguage = toLanguageVO == null ? (vo.getItemType() == 0 ?
                        MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null) :
                        MmkvUtils.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null)) : toLanguageVO.code;
                // The flag is set before the request starts, so a rebind while the request is
                // pending does not start a second request.
                vo.setTranslate(true);
                MangoAnalyzerTranslator.getInstance(context.getApplicationContext()).translateText(vo.getSourceContent(), sourceLanguage,
                        toLanguage, new OnTranslationListener() {

                            @Override
                            public void onError(String message) {
                                // Only touches the spinner if the row still shows this item;
                                // otherwise the spinner now belongs to another item.
                                if (translateView.getTag() == vo) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onTranslation(String message) {
                                // The result is stored on the item even when the row has moved on,
                                // so the next bind of this item shows it without a new request.
                                vo.setDestContent(message);
                                if (translateView.getTag() == vo) {
                                    translateView.setText(message);
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        });
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }

        int fontSize = BaseUtils.getTextSize(context);
        translateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // The source line is one sp smaller than the translation; for example, a stored size of 16
        // gives 16 sp and 15 sp.
        sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 1);
        int color = BaseUtils.getTextColor(context, BaseUtils.getResultStyleColor(context));
        translateView.setTextColor(color);
        sourceView.setTextColor(color);
        // Both lines share one colour; the 0.7 alpha makes the source line look lighter than the
        // translation.
        sourceView.setAlpha(0.7f);
        Typeface fontType = BaseUtils.getTypeface(BaseUtils.getFontType(context));
        sourceView.setTypeface(fontType);
        translateView.setTypeface(fontType);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the item's current translation, which may still be empty if no result has
                // arrived.
                BaseUtils.copyToClipboard(context, vo.getDestContent());
                Toast.makeText(context, context.getString(R.string.translate_copy_str), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.translate_conversation_result_item_view, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.translateView = view.findViewById(R.id.translation_result_translate_textview);
        holder.sourceView = view.findViewById(R.id.translation_result_source_textview);
        holder.progressBar = view.findViewById(R.id.progressbar);
        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView sourceView;
        public TextView translateView;
        public ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
