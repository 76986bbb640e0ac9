/*
 * Wraps a document-translation callback so the translator's task is released when translation
 * ends. Progress passes straight through. On error the task is released with the task id and key
 * held in the two shared references; on completion, with the key carried by the result. In both
 * cases the release runs before the wrapped callback is notified.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TranslateProgressCallback implements DocumentTranslationCallback {
    public final DocumentTranslationCallback callback;
    public final AtomicReference keyRef;
    public final DocumentTranslator translator;
    public final AtomicReference taskIdRef;

    public TranslateProgressCallback(DocumentTranslator documentTranslator, AtomicReference atomicReference, DocumentTranslationCallback docTranslateCallback2, AtomicReference atomicReference2) {
        this.taskIdRef = atomicReference;
        this.callback = docTranslateCallback2;
        this.keyRef = atomicReference2;
        this.translator = documentTranslator;
    }

    @Override
    public final void onError(int i, String str) {
        // Both references are read at call time, so values set after construction are seen, and a
        // reference that was never set gives null.
        DocumentTranslator.releaseTask(this.translator, (String) this.taskIdRef.get(), (String) this.keyRef.get());
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        this.callback.onProgress(i, str);
    }

    @Override
    public final void onComplete(TranslationResult translationResult) {
        DocumentTranslator.releaseTask(this.translator, (String) this.taskIdRef.get(), translationResult.key);
        this.callback.onComplete(translationResult);
    }
}
