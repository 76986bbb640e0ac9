/*
 * Executable that hands the page and callback to the owner's request handler through
 * insertWithOptions. It then notifies the owner's store that the page changed, passing 1, and
 * returns null.
 */
package unnamed;

public final class DocumentSaveTask implements CacheProvider.Executable {
    public final ConversationPresenter owner;
    public final DocumentPage page;
    public final SaveCallback callback;

    public DocumentSaveTask(ConversationPresenter owner, DocumentPage page, SaveCallback callback) {
        this.owner = owner;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public final Object execute() {
        owner.requestHandler.insertWithOptions(page, callback);
        // Runs only after the insert call returns, so a throwing insert skips the change notice.
        owner.store.notifyChanged(page, 1);
        return null;
    }
}
