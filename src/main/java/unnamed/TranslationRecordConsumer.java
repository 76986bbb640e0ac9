/*
 * RxJava Consumer whose accept only casts each item to TranslationRecord, so any other item type
 * throws ClassCastException.
 */
package unnamed;

import com.mg.yurao.module.file.database.entities.TranslationRecord;

import io.reactivex.functions.Consumer;

public final class TranslationRecordConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        TranslationRecord translationRecord = (TranslationRecord) obj;
    }
}
