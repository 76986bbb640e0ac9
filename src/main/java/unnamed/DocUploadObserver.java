/*
 * Receives the result of an access-token request for one document translation and, when a token
 * arrives, starts the upload that creates the translation task. onSubscribe stores the disposable
 * in the manager's taskDisposables map under a key. That key is checked before either outcome is
 * handled, and once it is gone, later results are dropped silently. A missing token or a failed
 * request ends the task with an error code. A good token reports progress, posts a JSON request
 * and hands the next step to a DocTaskCreateObserver under the same key.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.result.GetAccessTokenResult;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class DocUploadObserver implements SingleObserver {
    public final String accessTokenKey;
    public final TranslateProgressCallback callback;
    public final Context context;
    public final String content;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String format;
    public final File file;
    public final ListenerState listener;
    public final TranslationTaskManager outer;

    public DocUploadObserver(TranslationTaskManager translationTaskManager, String accessTokenKey,
                             TranslateProgressCallback callback, Context context, String content,
                             String sourceLanguage, String targetLanguage, String format, File file, ListenerState listener) {
        this.accessTokenKey = accessTokenKey;
        this.callback = callback;
        this.context = context;
        this.content = content;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.format = format;
        this.file = file;
        this.listener = listener;
        this.outer = translationTaskManager;
    }

    @Override
    public final void onError(Throwable th) {
        ConcurrentHashMap disposables = outer.taskDisposables;
        String key = this.accessTokenKey;
        // Only a task still registered is reported; its key is removed first, so a later callback
        // for it finds nothing and returns.
        if (!disposables.containsKey(key)) {
            return;
        }
        disposables.remove(key);
        String message = th.getMessage();
        callback.onError(-1004, message);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        outer.taskDisposables.put(this.accessTokenKey, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        GetAccessTokenResult getAccessTokenResult = (GetAccessTokenResult) obj;
        TranslationTaskManager outer = this.outer;
        ConcurrentHashMap disposables = outer.taskDisposables;
        String key = this.accessTokenKey;
        if (!disposables.containsKey(key)) {
            return;
        }
        String tokenCheck = getAccessTokenResult.getAccessToken();
        Context context = this.context;
        TranslateProgressCallback callback = this.callback;
        // A null token removes the key and reports -1005 with a localized message instead of
        // uploading.
        if (tokenCheck == null) {
            disposables.remove(key);
            callback.onError(-1005, context.getString(StringResources.doc_translate_error_token_failed));
            return;
        }
        String accessToken = getAccessTokenResult.getAccessToken();
        callback.onProgress(15, context.getString(StringResources.doc_translate_progress_uploading));
        Context requestContext = this.context;
        String content = this.content;
        String sourceLanguage = this.sourceLanguage;
        String targetLanguage = this.targetLanguage;
        String format = this.format;
        String fileName = file.getName();
        ListenerState listener = this.listener;
        try {
            // Builds a body shaped as {from, to, input: {content, format, filename}}, where
            // filename is just the file's name without its path.
            JSONObject input = new JSONObject();
            input.put("content", content);
            input.put("format", format);
            input.put("filename", fileName);
            JSONObject request = new JSONObject();
            request.put("from", sourceLanguage);
            request.put("to", targetLanguage);
            request.put("input", input);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    request.toString());
            // The request runs on the io scheduler and its result is observed on the main thread;
            // the new observer keeps the same key, so the task stays tracked.
            outer.docTranslateService.createDocTranslation(accessToken, body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DocTaskCreateObserver(outer, key, listener, callback, requestContext, accessToken,
                            sourceLanguage, targetLanguage, fileName));
            return;
        } catch (Exception e) {
            outer.forgetTask(key);
            callback.onError(-1099, e.getMessage());
            return;
        }
    }
}
