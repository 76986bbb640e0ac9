package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards each JSON result to the translator together with the same two shared references, passed
 * along on every call.
 */
public final class ListenerState implements TranslationCallbacks.ResultCallback {
    public final DocumentTranslator translator;
    public final AtomicReference firstReference;
    public final AtomicReference secondReference;

    public ListenerState(DocumentTranslator translator, AtomicReference firstReference, AtomicReference secondReference) {
        this.translator = translator;
        this.firstReference = firstReference;
        this.secondReference = secondReference;
    }

    @Override
    public final void onResult(String resultJson) {
        this.translator.parseSegmentResult(this.firstReference, this.secondReference, resultJson);
    }
}
