/*
 * List adapter over ConversationVO items whose translateConversation runs one asynchronous
 * translation per item. It resolves source and target language codes, marks the item as
 * translating, and hands the text to the TranslateManager singleton. The callback clears that
 * mark, stores the result or status text on the item, posts a view update to the UI thread, and on
 * a result also saves a history record.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.List;

/**
 * 对话模式翻译
 */
public final class ConversationTranslator extends BaseListAdapter<ConversationVO>{

    public interface Marker{}

    public ConversationActionsListener adapterHost;

    public ConversationTranslator(List<ConversationVO> data) {
        super(data);
    }

    public final void translateConversation(Context context, ConversationVO conversation, ProgressBar progressBar, TextView textView) {
        // 防止重复翻译
        if (conversation.isTranslate()) {
            return;
        }

        // 记录翻译点击事件
        AnalyticsHelper.recordTranslateClick(context);
        // 获取源语言和目标语言
        LanguageVO src = conversation.getSourceLanguageVO(), des = conversation.getToLanguageVO();
        // The item's own language objects come first. Otherwise item type 0 reads the source
        // preference and other types read the translate preference, and the target below swaps
        // them, so the two sides of a conversation translate in opposite directions; a missing
        // preference gives null.
        String sourceLanguage = src == null ?
                conversation.getItemType() == 0 ?
                        PreferenceStore2.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null) :
                        PreferenceStore2.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null)
                : src.key;
        String targetLanguage = des == null ?
                conversation.getItemType() == 0 ?
                        PreferenceStore2.getInstance(context.getApplicationContext()).getString("conversation_translate_country_language", null) :
                        PreferenceStore2.getInstance(context.getApplicationContext()).getString("conversation_source_country_language", null) : des.key;

        // Set before the asynchronous call so a second tap while translating returns early; only a
        // callback clears it.
        conversation.setTranslate(true);
        // The view is tagged with the item it is translating before any callback posts its update.
        textView.setTag(conversation);
        // 执行翻译
        TranslateManager.getInstance(context.getApplicationContext()).translate(conversation.getSourceContent(), sourceLanguage, targetLanguage, new TranslateEngineCallback(){
            
            @Override
            public void onResult(BaseTranslateVO vo, int translateType, boolean finalResult) {
                // The raw result is masked before it is shown or saved.
                String content = TranslationHelper.maskSensitiveWords(vo.getTranslateResult());
                conversation.setTranslate(false);
                conversation.setDestContent(content);
                // The update goes through post so it runs on the view's UI thread, whatever thread
                // delivers the callback.
                textView.post(new MultiTaskRunnable3(textView, conversation, content, progressBar, 1));
                
                // 保存翻译历史记录
                Context appContext = context;
                String srcContent = conversation.getSourceContent();
                String destContent = content;
                String src = sourceLanguage;
                String dst = targetLanguage;
                // History is saved only when both texts are non-empty. Any exception while saving
                // is caught and dropped, so the shown result is not affected.
                if (!TextUtils.isEmpty(srcContent) && !TextUtils.isEmpty(destContent)) {
                    try {
                        String title = appContext.getString(R.string.conversation_translation);
                        TranslationHistoryItem historyItem = new TranslationHistoryItem(title, "CONVERSATION");
                        historyItem.setOriginalText(srcContent);
                        historyItem.setTranslatedText(destContent);
                        historyItem.setSourceLanguage(src);
                        historyItem.setTargetLanguage(dst);
                        historyItem.setStatus("SUCCESS");
                        TranslationHistoryManager.getInstance(appContext).save(historyItem);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onStatusChanged(int translateType, String status) {
                // A status in place of a result clears the flag and shows the status text where
                // the translation would go; no history is saved.
                conversation.setTranslate(false);
                conversation.setDestContent(status);

                textView.post(new MultiTaskRunnable3(textView, conversation, status, progressBar, 1));
            }
        });
    }

}
