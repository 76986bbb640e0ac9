/*
 * Polls a remote document-translation service for a task's status and reports progress, completion
 * or failure to a callback. All of these callbacks run on the main thread. One shared instance
 * keeps three concurrent maps: the active query per task key, the document id per task key, and
 * the reverse map from document id to task key. pollTranslation sends one query, then schedules
 * itself again on a main-looper handler until the task finishes, fails, is cancelled or reaches
 * 100 attempts. cancelTask and forgetTask remove a task from the maps, and any poll whose key is
 * no longer present stops without calling back.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.http.document.BaiduDocTranslateService;
import com.mg.translation.http.result.BaiduAiDocQueryResult;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class TranslationTaskManager {

    /**
     * Volatile so that the double-checked locking in getInstance never gives another thread a
     * partly built instance.
     */
    public static volatile TranslationTaskManager instance;
    public final BaiduDocTranslateService docTranslateService;
    /**
     * Tied to the main looper, so rescheduled polls start on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps each task key to the Disposable of its in-flight query. The presence of a key is what
     * marks a task as still active. Being a ConcurrentHashMap, it rejects null keys.
     */
    public final ConcurrentHashMap taskDisposables = new ConcurrentHashMap();
    /**
     * Maps task key to document id. It is cleared together with tasksByDocId so that both
     * directions stay in step.
     */
    public final ConcurrentHashMap docIdsByTask = new ConcurrentHashMap();
    /**
     * The reverse of docIdsByTask, mapping document id to task key, which lets cancelTask accept a
     * document id.
     */
    public final ConcurrentHashMap tasksByDocId = new ConcurrentHashMap();

    public TranslationTaskManager() {
        this.docTranslateService = (BaiduDocTranslateService) RetrofitProvider.INSTANCE.getClient().createService(BaiduDocTranslateService.class, "https://fanyi-api.baidu.com/");
    }

    // Maps a raw failure reason from the server to a user-facing message.
    public static String friendlyErrorMessage(TranslationTaskManager manager, Context context, String message) {
        String string;
        // A null or empty reason falls through to the generic process-failed message below.
        if (message != null && !message.isEmpty()) {
            String lowerCase = message.toLowerCase();
            // The checks run in this order and the first match wins. For example, "Unsupported
            // file size" contains both "unsupported" and "size", so it yields the format message.
            // "Invalid language" yields the corrupted-file message, because "invalid" is tested
            // before "language".
            if (lowerCase.contains("character count is 0") || lowerCase.contains("character_count is 0")) {
                string = context.getString(StringResources.doc_translate_friendly_error_no_text);
            } else if (lowerCase.contains("unsupported") || lowerCase.contains("format")) {
                string = context.getString(StringResources.doc_translate_friendly_error_format);
            } else if (lowerCase.contains("size") || lowerCase.contains("too large") || lowerCase.contains("limit")) {
                string = context.getString(StringResources.doc_translate_friendly_error_file_too_large);
            } else if (lowerCase.contains("corrupt") || lowerCase.contains("invalid") || lowerCase.contains("parse")) {
                string = context.getString(StringResources.doc_translate_friendly_error_file_corrupted);
            } else if (lowerCase.contains("language")) {
                string = context.getString(StringResources.doc_translate_friendly_error_language);
            } else if (lowerCase.contains("timeout") || lowerCase.contains("timed out")) {
                string = context.getString(StringResources.doc_translate_friendly_error_timeout);
            } else {
                // A reason that matches nothing is shown exactly as the server sent it, with its
                // original case.
                string = message;
            }
            return string;
        }
        string = context.getString(StringResources.doc_translate_friendly_error_process_failed);
        return string;
    }

    /**
     * Lazy singleton with double-checked locking. The outer check avoids locking once the instance
     * exists. The inner check, taken under the class lock, stops two racing threads from each
     * creating an instance.
     */
    public static TranslationTaskManager getInstance() {
        if (instance == null) {
            synchronized (TranslationTaskManager.class) {
                if (instance == null) {
                    instance = new TranslationTaskManager();
                }
            }
        }
        return instance;
    }

    // Accepts either a task key or a document id and cancels the running query.
    public void cancelTask(String key) {
        // A key that is a known document id is first turned into its task key. Any other key is
        // used as a task key as it stands.
        if (key != null) {
            String taskKey = (String) this.tasksByDocId.get(key);
            if (taskKey != null) {
                key = taskKey;
            }
        }
        // The entry is removed before the query is disposed, so the task stops being active at
        // once. Pending callbacks, scheduled retries and later pollTranslation calls then find the
        // key missing and stop.
        Disposable disposable = key != null ? (Disposable) this.taskDisposables.remove(key) : null;
        // The isDisposed check skips queries that have already ended.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (key != null) {
            // Both directions of the id mapping are cleared, so a later lookup by either id finds
            // nothing.
            String docId = (String) this.docIdsByTask.remove(key);
            if (docId != null) {
                this.tasksByDocId.remove(docId);
            }
        }
    }

    /**
     * Unlike cancelTask, this takes only a task key and removes the entries without disposing the
     * query. pollTranslation calls it when polling ends with a result, an error or a timeout.
     */
    public void forgetTask(String taskKey) {
        if (taskKey != null) {
            this.taskDisposables.remove(taskKey);
            String docId = (String) this.docIdsByTask.remove(taskKey);
            if (docId != null) {
                this.tasksByDocId.remove(docId);
            }
        }
    }

    public void pollTranslation(Context context, String authorization, String docId, String taskInfo, String taskLabel, String taskExtra, String taskKey, final DocumentTranslationCallback documentTranslationCallback, final int attempt) {
        // Queries run for attempts 0 to 99. The call with attempt 100 reports timeout error -1008
        // without querying. With 60 s between pending polls, that allows at least 99 minutes of
        // polling, and longer when failures add 120 s waits.
        if (attempt >= 100) {
            forgetTask(taskKey);
            documentTranslationCallback.onError(-1008, context.getString(StringResources.doc_translate_error_timeout));
        } else if (this.taskDisposables.containsKey(taskKey)) {
            try {
                // The request body is a JSON object that holds only the document id, such as
                // {"id":"abc"}.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", docId);
                RequestBody create = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jSONObject.toString());
                // The query runs on the IO scheduler and its result is delivered on the main
                // thread, which is why the callback's methods are called there.
                ApiServices.getInstance().baiduAiOcr.queryDocTranslation(authorization, create).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BaiduAiDocQueryResult>() {
                    // Each retry passes the same arguments with attempt increased by one, so the
                    // cap at the top of pollTranslation counts every query for this task.
                    private void pollAgain() {
                        TranslationTaskManager.this.pollTranslation(context, authorization, docId, taskInfo, taskLabel, taskExtra, taskKey, documentTranslationCallback, attempt + 1);
                    }

                    @Override // io.reactivex.SingleObserver
                    public void onError(Throwable th) {
                        // A failed query does not end the task. If the task is still active, the
                        // same query is retried after 120 s, and that retry counts toward the
                        // attempt cap.
                        if (!TranslationTaskManager.this.taskDisposables.containsKey(taskKey)) {
                            return;
                        }
                        TranslationTaskManager.this.mainHandler.postDelayed(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                pollAgain();
                            }
                        }, 120000L);
                    }

                    @Override // io.reactivex.SingleObserver
                    public void onSubscribe(Disposable disposable) {
                        // Replaces the stored Disposable with this query's, so that cancelTask
                        // disposes the request now in flight rather than an earlier one.
                        TranslationTaskManager.this.taskDisposables.put(taskKey, disposable);
                    }

                    @Override // io.reactivex.SingleObserver
                    public void onSuccess(BaiduAiDocQueryResult baiduAiDocQueryResult) {
                        BaiduAiDocQueryResult.Data data;
                        // A result that arrives after cancellation is dropped without calling
                        // back.
                        if (!TranslationTaskManager.this.taskDisposables.containsKey(taskKey)) {
                            return;
                        }
                        if (!baiduAiDocQueryResult.isSuccess()) {
                            TranslationTaskManager.this.forgetTask(taskKey);
                            // Uses the server's error message when there is one. Otherwise it uses
                            // the localized query-failed text with the error code appended in
                            // parentheses.
                            documentTranslationCallback.onError(-1009, baiduAiDocQueryResult.getErrorMsg() != null ? baiduAiDocQueryResult.getErrorMsg() : context.getString(StringResources.doc_translate_error_query_failed) + "(错误码:" + baiduAiDocQueryResult.getErrorCode() + ")");
                            return;
                        }
                        if (baiduAiDocQueryResult.getResult() != null) {
                            data = baiduAiDocQueryResult.getResult().getData();
                        } else {
                            data = null;
                        }
                        if (data == null) {
                            TranslationTaskManager.this.forgetTask(taskKey);
                            documentTranslationCallback.onError(-1009, context.getString(StringResources.doc_translate_error_data_empty));
                            return;
                        }
                        // Server progress is scaled into the 20..100 range.
                        int progress = 20 + ((data.getProgress() * 80) / 100);
                        String status = data.getStatus();
                        // Status names are compared ignoring case. A null or unrecognized status
                        // shows the generic processing text, and both Succeeded and Completed map
                        // to the completed label. This label is for display only; whether polling
                        // stops depends on isCompleted and isFailed below.
                        String string = status == null ? context.getString(StringResources.doc_translate_status_processing) : "Pending".equalsIgnoreCase(status) ? context.getString(StringResources.doc_translate_status_waiting_process) : "Processing".equalsIgnoreCase(status) ? context.getString(StringResources.doc_translate_status_translating) : ("Succeeded".equalsIgnoreCase(status) || "Completed".equalsIgnoreCase(status)) ? context.getString(StringResources.doc_translate_status_completed) : "Failed".equalsIgnoreCase(status) ? context.getString(StringResources.doc_translate_status_failed) : context.getString(StringResources.doc_translate_status_processing);
                        // Worked values for the progress reported here: server progress 50 gives
                        // 20 + 4000/100 = 60, 0 gives 20, and 100 gives 100. Integer division
                        // truncates, so server progress 1 still gives 20.
                        documentTranslationCallback.onProgress(progress, string);
                        // Completion is checked before failure, so completion wins if both flags
                        // are set. The task is forgotten before the callback runs, so its key is
                        // already inactive by then.
                        if (data.isCompleted()) {
                            TranslationTaskManager.this.forgetTask(taskKey);
                            TranslationResult translationResult = new TranslationResult();
                            translationResult.documentId = docId;
                            translationResult.outputUrl = data.getOutputUrl();
                            translationResult.charCount = data.getCharCount();
                            data.getOutputUrl();
                            documentTranslationCallback.onComplete(translationResult);
                        } else if (data.isFailed()) {
                            TranslationTaskManager.this.forgetTask(taskKey);
                            // The raw fail reason is turned into a user-facing message before it
                            // is reported, with code -1009.
                            documentTranslationCallback.onError(-1009, TranslationTaskManager.friendlyErrorMessage(TranslationTaskManager.this, context, data.getFailReason()));
                        } else {
                            // The task is neither finished nor failed, so it is polled again after
                            // 60 s, half the delay used after a query error.
                            TranslationTaskManager.this.mainHandler.postDelayed(new Runnable() {
                                @Override // java.lang.Runnable
                                public final void run() {
                                    pollAgain();
                                }
                            }, 60000L);
                        }
                    }
                });
            } catch (Exception e) {
                // An exception while building or subscribing the request ends the task with code
                // -1099. The exception's message is passed on as given and may be null.
                forgetTask(taskKey);
                documentTranslationCallback.onError(-1099, e.getMessage());
            }
        }
    }

    public interface Callback {
    }

    public interface Listener {
    }
}
