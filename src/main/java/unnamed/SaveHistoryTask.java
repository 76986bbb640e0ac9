/*
 * When run, builds a subtitle history entry from the values captured at construction and hands it
 * to the TranslationHistoryManager singleton for saving, so the task can be posted to any executor
 * or handler. The entry is marked SUCCESS, with no file path and no translated text.
 */
package unnamed;

import android.content.Context;

import com.mg.yurao.vo.TranslationHistoryItem;

/**
 * 保存字幕翻译历史记录的任务
 */
public final class SaveHistoryTask implements Runnable {
    public final String id;
    public final String originalText;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final long timestamp;
    
    public final Context context;
    
    public SaveHistoryTask(String id, String originalText, String sourceLanguage, String targetLanguage, long timestamp, Context context) {
        this.id = id;
        this.originalText = originalText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.timestamp = timestamp;
        this.context = context;
    }
    
    @Override
    public final void run() {
        try {
            TranslationHistoryItem item = new TranslationHistoryItem(id, "SUBTITLE");
            item.setFilePath(null);
            item.setOriginalText(originalText);
            item.setTranslatedText(null);
            item.setSourceLanguage(sourceLanguage);
            item.setTargetLanguage(targetLanguage);
            item.setStatus("SUCCESS");
            item.setTimestamp(timestamp);
            
            // The save reports through a new LongResultCallback; any exception from building or
            // saving is caught below and not rethrown, so run() returns either way.
            TranslationHistoryManager.getInstance(context).saveWithCallback(item, new LongResultCallback());
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
