package unnamed;

import com.mg.yurao.module.file.cache.TranslationMemoryImpl;

/**
 * A translation memory row change by id, on the memory's executor. Kind 0: one more hit; kind 2:
 * the user confirmed the translation.
 */
public final class TmEntryIdTask implements Runnable {
    public final TranslationMemoryImpl memory;
    public final long entryId;
    public final int kind;

    public TmEntryIdTask(TranslationMemoryImpl memory, long entryId, int kind) {
        this.memory = memory;
        this.entryId = entryId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (kind == 2) {
                memory.tmDao.markAsConfirmed(entryId, System.currentTimeMillis());
            } else {
                memory.tmDao.incrementHitCount(entryId, System.currentTimeMillis());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
