/*
 * Receives a Long result from TranslationHistoryManager and stores its decimal string as the id of
 * the owning fragment's current history item; an empty result leaves the item unchanged.
 */
package unnamed;

public final class IdCallback implements TranslationHistoryManager.ResultCallback<Long> {
    public final FileTranslateFragment owner;

    public IdCallback(FileTranslateFragment fileTranslateFragment) {
        this.owner = fileTranslateFragment;
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onResult(java.io.Serializable l) {
        FileTranslateFragment fileTranslateFragment = this.owner;
        // String.valueOf turns a null result into the text "null" rather than throwing.
        fileTranslateFragment.currentHistoryItem.setId(String.valueOf(l));
    }
}
