/*
 * Handles one reply to a document-translation status query and routes it to the task callback and
 * the fragment's task store. A nonzero error code, missing data or a failed task each end in
 * callback.onTaskUpdated with a message. A completed task has its output URL and character count
 * written through the store's executor and a finish notification raised; any other state records
 * only the progress. A query error cancels the task through onTaskCancelled.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.result.BaiduAiDocQueryResult;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class DocQueryObserver implements SingleObserver {
    public final DocTranslateCallback callback;
    public final Context context;
    public final TranslationTaskManager presenter;

    public DocQueryObserver(TranslationTaskManager translationTaskManager, DocTranslateCallback docTranslateCallback, Context context) {
        this.callback = docTranslateCallback;
        this.context = context;
        this.presenter = translationTaskManager;
    }

    /**
     * The subscription is not kept, so nothing here can dispose of it.
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onSuccess(Object obj) {
        BaiduAiDocQueryResult baiduAiDocQueryResult = (BaiduAiDocQueryResult) obj;
        DocTranslateCallback docTranslateCallback = this.callback;
        CloudTranslateFragment cloudTranslateFragment = docTranslateCallback.callbackOwner;
        DocTranslateTask docTranslateTask = docTranslateCallback.task;
        if (baiduAiDocQueryResult.getErrorCode() != 0) {
            this.callback.onTaskUpdated(baiduAiDocQueryResult.getErrorMsg());
            return;
        }
        // A null result and null data inside it both lead to the empty-data message.
        BaiduAiDocQueryResult.Data data = baiduAiDocQueryResult.getResult() != null ? baiduAiDocQueryResult.getResult().getData() : null;
        if (data == null) {
            this.callback.onTaskUpdated(this.context.getString(TranslationStrings.doc_translate_error_data_empty));
        } else if (data.isCompleted()) {
            String outputUrl = data.getOutputUrl();
            int charCount = data.getCharCount();
            docTranslateTask.getTaskId();
            DocTranslateManager taskStore = cloudTranslateFragment.settingsStore;
            taskStore.executor.execute(new TaskResultUpdate(taskStore, outputUrl, docTranslateTask.getTaskId(), charCount));
            // Without an app context no notification is raised, but the result is still stored.
            if (cloudTranslateFragment.appContext != null) {
                TaskNotifier.notifyFinished(cloudTranslateFragment.appContext, docTranslateTask);
            }
        } else if (data.isFailed()) {
            this.callback.onTaskUpdated(TranslationTaskManager.friendlyErrorMessage(this.presenter, this.context, data.getFailReason()));
        } else {
            // A task that is neither completed nor failed counts as running, so only its progress
            // is written.
            int progress = data.getProgress();
            DocTranslateManager taskStore = cloudTranslateFragment.settingsStore;
            taskStore.executor.execute(new BitmapOrProgressTask(taskStore, docTranslateTask.getTaskId(), progress));
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.callback.onTaskCancelled();
    }
}
