/*
 * RxJava Consumer whose selector, fixed at construction, decides both how owner is cast and how
 * the emitted object is handled. With selector 0, a list of TranslationRecord is copied field by
 * field into new TranslationHistoryItem objects, and the whole list is handed to the fragment's
 * showRecords in one call. Other selectors treat the object as a Throwable for an ErrorSink.
 */
package unnamed;

import com.mg.yurao.data.http.HttpSingles;
import com.mg.yurao.module.UserViewModel;
import com.mg.yurao.module.file.database.entities.TranslationRecord;
import com.mg.yurao.vo.TranslationHistoryItem;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumer that either converts translation records into history items or
 * forwards an error to {@link UserViewModel}, depending on the selector.
 */
public final class TranslationHistoryConsumer implements Consumer {
    public final int selector;
    /**
     * Its type has to match the selector: a ConversationHistoryDetailFragment for 0, an ErrorSink
     * otherwise. A mismatch throws ClassCastException in accept.
     */
    public final Object owner;

    public TranslationHistoryConsumer(Object owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                ConversationHistoryDetailFragment historyFragment = (ConversationHistoryDetailFragment) this.owner;
                // Unchecked cast: each element is cast to TranslationRecord only as the loop
                // reaches it.
                List<TranslationRecord> records = (List<TranslationRecord>) obj;
                List<TranslationHistoryItem> items = new ArrayList<>();
                // A null list still leads to a showRecords call, with an empty list.
                if (records != null) {
                    for (TranslationRecord record : records) {
                        TranslationHistoryItem item = new TranslationHistoryItem();
                        // The id is converted with String.valueOf, so a numeric id 42 becomes
                        // "42".
                        item.setId(String.valueOf(record.getId()));
                        item.setFileName(record.getFileName());
                        item.setFileType(record.getFileType());
                        item.setFilePath(record.getFilePath());
                        item.setSourceLanguage(record.getSourceLanguage());
                        item.setTargetLanguage(record.getTargetLanguage());
                        item.setOriginalText(record.getOriginalText());
                        item.setTranslatedText(record.getTranslatedText());
                        item.setStatus(record.getStatus());
                        item.setTimestamp(record.getCreatedAt());
                        items.add(item);
                    }
                }
                // The raw cast succeeds because items was created as an ArrayList.
                historyFragment.showRecords((ArrayList) items);
                break;
            // For any other selector, owner is an ErrorSink and obj a Throwable, passed on to the
            // sink as an error response, as UserViewModel.loginByToken does.
            default:
                ErrorSink errorSink = (ErrorSink) this.owner;
                Throwable th = (Throwable) obj;
                errorSink.setValue(HttpSingles.toErrorResult(th));
                break;
        }
    }
}
