/*
 * Runnable that saves a translated text for one glossary entry through the repository's DAO when
 * it runs on an executor.
 */
package unnamed;

public final class GlossaryTranslationUpdateTask implements Runnable {
    public final GlossaryRepository owner;
    public final long timestamp;
    public final String text;

    public GlossaryTranslationUpdateTask(GlossaryRepository repository, long time, String targetText) {
        owner = repository;
        timestamp = time;
        text = targetText;
    }

    @Override
    public final void run() {
        GlossaryRepository this_ = owner;
        long id_ = timestamp;
        String text_ = text;
        try {
            // The third argument is read at run time, so it records when the task ran, not when it
            // was created.
            this_.glossaryDao.updateTranslatedText(id_, text_, System.currentTimeMillis());
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
