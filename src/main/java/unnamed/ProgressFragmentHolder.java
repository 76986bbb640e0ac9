/*
 * Receives progress, error and completion events for a cloud document translation and forwards
 * them to the fragment. On an error or a completion it first records the outcome of a stored task
 * through the manager's executor. It then clears the fragment's current task if that task is this
 * holder's, and posts a UI runnable to the main thread. Progress events only post a UI update.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.yurao.module.file.database.entities.DocTranslateTask;

import java.util.HashSet;

public final class ProgressFragmentHolder implements DocumentTranslationCallback {
   public final CloudTranslateFragment.TranslateTaskHolder holder;
   public final Context context;
   public final CloudTranslateFragment fragment;

   public ProgressFragmentHolder(CloudTranslateFragment fragment, CloudTranslateFragment.TranslateTaskHolder holder, Context context) {
      this.holder = holder;
      this.context = context;
      this.fragment = fragment;
   }

   @Override
   public final void onError(int code, String message) {
      CloudTranslateFragment.TranslateTaskHolder taskHolder = this.holder;
      DocTranslateTask task = taskHolder.task;
      CloudTranslateFragment translateFragment = this.fragment;
      // Only a task with a positive local id is written back; an unsaved task skips persistence
      // but still reaches the UI.
      if (task != null && task.getId() > 0L) {
         boolean noTaskId = TextUtils.isEmpty(task.getTaskId());
         DocTranslateManager manager = translateFragment.settingsStore;
         // When the task has a server task id, the error is recorded by that id; otherwise the
         // local row id is used.
         if (!noTaskId) {
            String taskId = task.getTaskId();
            manager.executor.execute(new DispatchTask3(manager, 1, taskId, message));
         } else {
            long id = task.getId();
            manager.executor.execute(new TaskErrorUpdate(manager, id, message));
         }
      }

      HashSet extensions = CloudTranslateFragment.SUPPORTED_EXTENSIONS;
      // The task is cleared from the fragment before the UI update is posted, whether or not
      // persistence ran.
      translateFragment.clearTaskIfCurrent(taskHolder);
      translateFragment.runOnMainThread(new TaskCallbackRunnable(this, taskHolder, this.context, message, 0));
   }

   @Override
   public final void onProgress(int progress, String message) {
      // Progress is never persisted; it only refreshes the UI on the main thread.
      CloudUploadProgressRunnable update = new CloudUploadProgressRunnable(this, this.holder, progress, message);
      HashSet extensions = CloudTranslateFragment.SUPPORTED_EXTENSIONS;
      this.fragment.runOnMainThread(update);
   }

   @Override
   public final void onComplete(TranslationResult result) {
      CloudTranslateFragment.TranslateTaskHolder taskHolder = this.holder;
      DocTranslateTask task = taskHolder.task;
      CloudTranslateFragment translateFragment = this.fragment;
      // Persistence needs a positive id and an output URL; without a URL the result is still shown
      // but not saved.
      if (task != null && task.getId() > 0L) {
         String resultUrl = result.outputUrl;
         if (resultUrl != null) {
            DocTranslateManager manager = translateFragment.settingsStore;
            // The stored task is found by its server task id
            String resultName = task.getTaskId();
            int resultSize = result.charCount;
            manager.executor.execute(new TaskResultUpdate(manager, resultUrl, resultName, resultSize));
            // A finish notification is sent only while the fragment is not resumed, and only if
            // its app context is set.
            if (!translateFragment.isResumed()) {
               Context appContext = translateFragment.appContext;
               if (appContext != null) {
                  TaskNotifier.notifyFinished(appContext, task);
               }
            }
         }
      }

      HashSet extensions = CloudTranslateFragment.SUPPORTED_EXTENSIONS;
      translateFragment.clearTaskIfCurrent(taskHolder);
      translateFragment.runOnMainThread(new TaskResultRunnable(this, 0, taskHolder, result));
   }
}
