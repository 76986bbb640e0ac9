package unnamed;

import com.mg.yurao.module.file.cache.TranslationMemoryImpl;

/**
 * The user's own translation for a memory row (kind 1), on the memory's executor: the text is
 * replaced and the row counts as confirmed.
 */
public final class TmTranslationUpdateTask implements Runnable {
    public final TranslationMemoryImpl memory;
    public final long entryId;
    public final String translation;
    public final int kind;

    public TmTranslationUpdateTask(TranslationMemoryImpl memory, long entryId, String translation, int kind) {
        this.memory = memory;
        this.entryId = entryId;
        this.translation = translation;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            long now = System.currentTimeMillis();
            memory.tmDao.updateTranslatedText(entryId, translation, now);
            memory.tmDao.markAsConfirmed(entryId, now);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
