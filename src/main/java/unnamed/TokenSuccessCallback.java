package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.result.GetAccessTokenResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Baidu AI token for refreshing one pending cloud document task (OcrTranslationTask kind 2): with
 * a token the task's status is queried once and DocQueryObserver stores what it finds; without
 * one the refresh is dropped like a failed query.
 */
public final class TokenSuccessCallback implements Consumer<GetAccessTokenResult> {
    public final TranslationTaskManager manager;
    public final DocTranslateCallback taskCallback;
    public final Context context;
    public final String taskId;

    public TokenSuccessCallback(TranslationTaskManager manager, DocTranslateCallback taskCallback, Context context, String taskId) {
        this.manager = manager;
        this.taskCallback = taskCallback;
        this.context = context;
        this.taskId = taskId;
    }

    @Override
    public final void accept(GetAccessTokenResult result) {
        if (result == null || !result.isSuccess() || TextUtils.isEmpty(result.getAccessToken())) {
            this.taskCallback.onTaskCancelled();
            return;
        }
        try {
            JSONObject body = new JSONObject();
            body.put("id", this.taskId);
            RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
            ApiServices.getInstance().baiduAiOcr.queryDocTranslation(result.getAccessToken(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DocQueryObserver(this.manager, this.taskCallback, this.context));
        } catch (Exception e) {
            e.getMessage();
            this.taskCallback.onTaskCancelled();
        }
    }
}
