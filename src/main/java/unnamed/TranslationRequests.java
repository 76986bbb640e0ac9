/*
 * Builds RxJava Singles for translation calls to DeepSeek, Qwen, Zhipu and Youdao. The AI
 * providers serialize the request to JSON and branch on host: empty means a direct call with a
 * Bearer key, and otherwise the same body goes through aiGateway with that host. Every Single
 * subscribes on the IO scheduler, delivers on the Android main thread, and replaces an error with
 * a mapper's result instead of failing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.YoudaoTranslateReq;
import com.mg.translation.http.tranlsate.qwen.QwenTranslateService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class TranslationRequests {
    public static Single deepSeekTranslate(Context ctx, Object req, String host) {
        RequestBody body;
        String apiBody;
        Single request;
        // TextUtils.isEmpty treats null and "" alike, so both select the direct API.
        if (TextUtils.isEmpty(host)) {
            apiBody = JsonUtils.toJson(req);
            body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), apiBody);
            PreferenceStore2 preferences = PreferenceStore2.getInstance(ctx);
            // A key the user saved under USER_DEEPSEEK_KEY wins; only when it is null or empty
            // does the built-in key from TranslateUtils.getDeepSeekKey apply. apiBody is reused
            // for the key because its JSON is already in body.
            String string2 = preferences.getString("USER_DEEPSEEK_KEY", null);
            apiBody = string2;
            if (TextUtils.isEmpty(string2)) {
                apiBody = TranslateUtils.getDeepSeekKey(ctx);
            }
            // onErrorReturn sits after observeOn, so DeepSeekResultMapper's replacement result is
            // also delivered on the main thread.
            request = ApiServices.getInstance().deepSeekTranslate.translate("Bearer " + apiBody, "application/json", "application/json", body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new DeepSeekResultMapper(ctx, 1));
        } else {
            String body2 = JsonUtils.toJson(req);
            body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), body2);
            request = ApiServices.getInstance().aiGateway.deepSeekChat(host, "application/json", "application/json", body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new DeepSeekResultMapper(ctx, 0));
        }
        return request;
    }

    public static Single qwenTranslate(Context ctx, Object req, String host) {
        RequestBody body;
        Single request;
        if (TextUtils.isEmpty(host)) {
            String json = JsonUtils.toJson(req);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), json);
            String apiKey = QwenConfigProvider.getQwenModelConfig(ctx).apiKey;
            QwenTranslateService service = ApiServices.getInstance().qwenTranslate;
            if (apiKey != null && apiKey.length() > 6) {
                // masked form of the key; the result is not used
                apiKey.substring(0, 6).concat("...");
            }
            // A null apiKey is concatenated as the text "Bearer null" rather than failing here.
            // Direct Qwen errors go through TranslationChainFunction, unlike the gateway branch.
            request = service.translate("Bearer " + apiKey, "application/json", "application/json", requestBody)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new TranslationChainFunction(ctx, 1));
        } else {
            String body2 = JsonUtils.toJson(req);
            body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), body2);
            ProviderConfig qwenModelConfig = QwenConfigProvider.getQwenModelConfig(ctx);
            // The region is "global" only on an exact match. Any other value, null included, sends
            // "cn", because equals is called on the literal.
            request = ApiServices.getInstance().aiGateway
                    .qwenChat(host, !"global".equals(qwenModelConfig.region) ? "cn" : "global", "application/json", "application/json", body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new DeepSeekResultMapper(ctx, 0));
        }
        return request;
    }

    public static Single youdaoTranslate(YoudaoTranslateReq req, String[] query) {
        FormBody.Builder form = new FormBody.Builder();
        Map<String, String> sign = GsonMapConverter.convertToMap(req);
        // Signature fields from req are added first, in the map's iteration order, then one "q"
        // field per query string. An empty array sends no q field, and a null array throws at
        // query.length.
        for (Map.Entry<String, String> entry : sign.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        int length = query.length;
        for (int i = 0; i < length; ++i) {
            String q = query[i];
            form.add("q", q);
        }
        // Successful responses pass through YoudaoResponseMapper; errors are replaced by the
        // failure result (error code -1) of the same mapper.
        return ApiServices.getInstance().youdao.youdaoTranslate(form.build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(new YoudaoResponseMapper()).onErrorReturn(new YoudaoResponseMapper());
    }

    public static Single zhipuTranslate(Context ctx, Object req, String host) {
        RequestBody body;
        String apiBody;
        Single request;
        if (TextUtils.isEmpty(host)) {
            apiBody = JsonUtils.toJson(req);
            body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), apiBody);
            // Zhipu has no stored-key override; the key comes only from
            // TranslateUtils.getZhipuKey.
            String apiKey = TranslateUtils.getZhipuKey(ctx);
            // Unlike the DeepSeek and Qwen direct calls, errors here map through
            // ErrorResultMapper.
            request = ApiServices.getInstance().zhipuTranslate.translate("Bearer " + apiKey, "application/json", "application/json", body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new ErrorResultMapper(ctx, 1));
        } else {
            String body2 = JsonUtils.toJson(req);
            body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), body2);
            // Gateway failures use DeepSeekResultMapper(ctx, 0), the same as the DeepSeek and Qwen
            // gateway calls.
            request = ApiServices.getInstance().aiGateway.zhipuChat(host, "application/json", "application/json", body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new DeepSeekResultMapper(ctx, 0));
        }
        return request;
    }
}
