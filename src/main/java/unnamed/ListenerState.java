package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards each JSON result to the translator together with the same two shared references, passed
 * along on every call.
 */
public final class ListenerState {
    public final DocumentTranslator translator;
    public final AtomicReference firstReference;
    public final AtomicReference secondReference;

    public ListenerState(DocumentTranslator translator, AtomicReference firstReference, AtomicReference secondReference) {
        this.translator = translator;
        this.firstReference = firstReference;
        this.secondReference = secondReference;
    }

    /**
     * The server created the task: its id goes to the first reference and is registered as the
     * alias of the create key held by the second (what DocTaskCreateObserver does on success).
     */
    public final void onResult(String resultJson) {
        this.firstReference.set(resultJson);
        this.translator.registerTaskAlias((String) this.secondReference.get(), resultJson);
    }
}
