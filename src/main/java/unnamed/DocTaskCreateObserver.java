/*
 * Handles the result of a document translation create request and, on success, moves the task into
 * status polling. The task key's presence in the manager's taskDisposables marks the task as live:
 * onSubscribe adds it, and each later callback does nothing once it is gone. A valid result is
 * recorded in both id maps, broadcast, written into the listener state and reported as 20%
 * progress, then pollTranslation starts. Failures forget the task and report -1009 for a rejected
 * create or -1004 for a failed call.
 */
package unnamed;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.http.result.BaiduAiDocCreateResult;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class DocTaskCreateObserver implements SingleObserver<BaiduAiDocCreateResult> {
    public final TranslateProgressCallback callback;
    public final Context context;
    // The OAuth token of the create call; the status polls send it too.
    public final String accessToken;
    public final String fileName;
    public final String sourceLanguage;
    // The translator's task listener: its two references hold the server task id and the create key.
    public final ListenerState taskState;
    public final String taskKey;
    public final TranslationTaskManager taskRegistry;
    public final String targetLanguage;

    public DocTaskCreateObserver(TranslationTaskManager translationTaskManager, String taskKey, ListenerState documentTranslator, TranslateProgressCallback translateProgressCallback, Context context, String accessToken, String sourceLanguage, String targetLanguage, String fileName) {
        this.taskKey = taskKey;
        this.taskState = documentTranslator;
        this.callback = translateProgressCallback;
        this.context = context;
        this.accessToken = accessToken;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.fileName = fileName;
        this.taskRegistry = translationTaskManager;
    }

    @Override // io.reactivex.SingleObserver
    public final void onSubscribe(Disposable disposable) {
        // Later callbacks check for this key, so once it has been removed they become no-ops.
        this.taskRegistry.taskDisposables.put(this.taskKey, disposable);
    }

    @Override // io.reactivex.SingleObserver
    public final void onSuccess(BaiduAiDocCreateResult result) {
        TranslationTaskManager translationTaskManager = this.taskRegistry;
        String taskKey = this.taskKey;
        if (translationTaskManager.taskDisposables.containsKey(taskKey)) {
            String taskId = result.getTaskId();
            result.getErrorCode();
            result.getErrorMsg();
            Context context = this.context;
            TranslateProgressCallback translateProgressCallback = this.callback;
            // A success flag alone is not enough: a null or empty task id also counts as a
            // failure, because polling needs the id.
            if (!result.isSuccess() || taskId == null || taskId.isEmpty()) {
                translationTaskManager.forgetTask(taskKey);
                String errorMsg = result.getErrorMsg();
                if (errorMsg == null) {
                    // Without a server message, the text is the localized failure string with the
                    // error code appended in parentheses.
                    errorMsg = context.getString(StringResources.doc_translate_error_create_task_failed) + "(错误码:" + result.getErrorCode() + ")";
                }
                translateProgressCallback.onError(-1009, errorMsg);
                return;
            }
            // Mapped both ways, so the key finds the server id and the server id finds the key.
            translationTaskManager.docIdsByTask.put(taskKey, taskId);
            translationTaskManager.tasksByDocId.put(taskId, taskKey);
            LiveEventBus.get("DOC_TRANSLATE_TASK_ID_UPDATE", String.class).post(taskId);
            String accessToken = this.accessToken;
            String sourceLanguage = this.sourceLanguage;
            String targetLanguage = this.targetLanguage;
            String fileName = this.fileName;
            ListenerState listenerState = this.taskState;
            // Stores the id in the listener state, then passes the key held in its second
            // reference, together with the id, to registerTaskAlias.
            listenerState.firstReference.set(taskId);
            listenerState.translator.registerTaskAlias((String) listenerState.secondReference.get(), taskId);
            translateProgressCallback.onProgress(20, context.getString(StringResources.doc_translate_progress_uploaded));
            // Re-checked after the progress callback, so a task forgotten in the meantime is not
            // polled; the finished create call's entry becomes an empty disposable, which keeps
            // the key live for polling.
            if (translationTaskManager.taskDisposables.containsKey(taskKey)) {
                translationTaskManager.taskDisposables.put(taskKey, Disposables.empty());
                translationTaskManager.pollTranslation(context, accessToken, taskId, sourceLanguage, targetLanguage, fileName, taskKey, translateProgressCallback, 0);
            }
        }
    }

    @Override // io.reactivex.SingleObserver
    public final void onError(Throwable error) {
        TranslationTaskManager translationTaskManager = this.taskRegistry;
        String taskKey = this.taskKey;
        // An error that arrives after the task was forgotten is dropped without calling the
        // callback.
        if (!translationTaskManager.taskDisposables.containsKey(taskKey)) {
            return;
        }
        translationTaskManager.forgetTask(taskKey);
        this.callback.onError(-1004, error.getMessage());
    }
}
