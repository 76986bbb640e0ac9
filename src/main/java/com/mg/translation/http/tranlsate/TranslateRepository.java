/*
 * Wraps several remote translation services behind methods that each start one request and return
 * a LiveData at once, which the caller observes for a single result. Retrofit-backed calls
 * subscribe on the RxJava io scheduler and deliver on the main thread. The Translo and Microsoft
 * calls instead build their own OkHttp client on the app's network executor and post their results
 * from there. Failures are turned into result objects rather than thrown: most methods set 70001
 * when the device reports no network, 70002 for an HTTP error where they separate it, and 70003
 * otherwise, while the two plain Google calls deliver null. Many failures also write a time or
 * date into preferences under a per-service key, and the chat-style engines share one private
 * helper that subscribes to a prepared Single.
 */
package com.mg.translation.http.tranlsate;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mg.base.BaseApplication;
import com.mg.base.BaseUtils;
import com.mg.base.GsonUtil;
import com.mg.base.HttpUtil;
import com.mg.base.LogManager;
import com.mg.base.PreferenceUtils;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.req.MicrosoftTranslateReq;
import com.mg.translation.http.req.QwenMtTranslateReq;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpResult;
import com.mg.translation.http.tranlsate.baidu.BaiduTranslateHttpSingleObserver;
import com.mg.translation.translate.vo.GoogleTranslateResult;
import com.mg.translation.translate.vo.HeBingBingTranslateJsonResult;
import com.mg.translation.translate.vo.HeBingBingTranslateResult;
import com.mg.translation.translate.vo.MemoryTranslateResult;
import com.mg.translation.translate.vo.MicrosoftTranslateItemResult;
import com.mg.translation.translate.vo.MicrosoftTranslateResult;
import com.mg.translation.translate.vo.NlpTranslateJsonResult;
import com.mg.translation.translate.vo.NlpTranslateResult;
import com.mg.translation.translate.vo.TransResultBean;
import com.mg.translation.translate.vo.TransloJsonTranslateResult;
import com.mg.translation.translate.vo.TransloTranslateResult;
import com.mg.translation.utils.TranslateUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.HttpException;

/**
 * 翻译类接口仓库
 */
public class TranslateRepository {
    /**
     * Endpoint constants. Most are passed to a Retrofit method as a full URL, for example
     * BAIDU_URL and MYMEMORY_TRANSLATE_URL, so they must include the complete path.
     */
    public static final String GOOGLE_TRANSLATE_URL="https://translate.googleapis.com";
    public static final String GOOGLE_TRANSLATE_V3_URL="https://translation.googleapis.com/v3/projects/notional-device-318506:translateText";
    public static final String GOOGLE_TRANSLATE_VUP_URL="https://translation.googleapis.com/language/translate/v2";
    public static final String GOOGLE_TRANSLATE_CLIENT_URL="https://clients5.google.com/translate_a/single";
    public static final String MYMEMORY_TRANSLATE_URL="https://api.mymemory.translated.net/get";
    public static final String HEBINGBING_TRANSLATE_URL="https://google-translate54.p.rapidapi.com/translates";
    /**
     * Ends with a slash, so the Translo methods append paths with no leading slash, giving this
     * base followed by api/v3/translate/ or api/v3/batch_translate/.
     */
    public static final String TRANSLO_TRANSLATE_URL="https://translo.p.rapidapi.com/";
    public static final String NLP_TRANSLATE_JSON_URL="https://nlp-translation.p.rapidapi.com/";
    public static final String JUST_TRANSLATE_URL = "https://just-translated.p.rapidapi.com";
    public static final String MICROSOFT_TRANSLATE_URL="https://just-translated.p.rapidapi.com";

    public static final String BAIDU_URL = "https://fanyi-api.baidu.com/api/trans/vip/translate";

    /**
     * 百度翻译接口
     */
    public LiveData<BaiduTranslateHttpResult<List<TransResultBean>>> baiduTranslate(BaseReq req) {
        // No observer is written here: the Retrofit call, built from the fixed endpoint and the
        // parameters flattened from req, is handed to BaiduTranslateHttpSingleObserver, and the
        // LiveData returned comes from its get().
        return new BaiduTranslateHttpSingleObserver<List<TransResultBean>>().request(ApiServiceCenter.getInstance().getCommonTranslateService().baiduTranslate
                (BAIDU_URL, HttpUtil.convertReq2Params(req))).get();
    }

    /**
     * Returns an empty LiveData right away. The raw response string arrives later on the main
     * thread, or null on any failure, so observers must treat null as a failure without learning
     * its cause.
     */
    public LiveData<String> googleTranslate(Context context, BaseReq req) {
        MutableLiveData<String> responseData = new MutableLiveData<>();
        // subscribeOn runs the network call on the io scheduler and observeOn moves both callbacks
        // to the main thread, which is why setValue can be used below instead of postValue.
        ApiServiceCenter.getInstance().getGoogleTranslateService().googleTranslate(HttpUtil.convertReq2Params(req)).subscribeOn
                (Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
            // The Disposable is not kept, so the request cannot be cancelled and runs to
            // completion even if nothing observes the LiveData any more.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String result) {
                responseData.setValue(result);

            }

            @Override
            public void onError(Throwable e) {
                LogManager.e("错误信息:" + e.getMessage());
                //网络错误
                if (!BaseUtils.isNetworkConnected(context)) {
                    // An offline failure is only reported as null: nothing is uploaded and no
                    // preference is written.
                    responseData.setValue(null);
                } else {
                    TranslateUtils.uploadError(context,-1,e.getMessage(),"googleTranslate");
                    String result=e.getMessage();
                    // This is a substring test on the message. A Retrofit HttpException for status
                    // 429 has a message beginning "HTTP 429", so it stores the current millisecond
                    // time under GOOGLE_FREE_TRANSLATE_STATE. Any other failure stores nothing.
                    if(!TextUtils.isEmpty(result)&&result.contains("429"))
                        PreferenceUtils.getInstance(context).setPrefrence("GOOGLE_FREE_TRANSLATE_STATE", System.currentTimeMillis());
                    e.printStackTrace();
                    responseData.setValue(null);
                }
            }
        });
        return responseData;
    }

    /**
     * Same shape as googleTranslate, but it calls the client endpoint, and every online failure
     * writes something to preferences before null is delivered.
     */
    public LiveData<String> googleClientTranslate(Context context, BaseReq req) {
        MutableLiveData<String> responseData = new MutableLiveData<>();
        ApiServiceCenter.getInstance().getGoogleTranslateService().googleClientTranslate(GOOGLE_TRANSLATE_CLIENT_URL,HttpUtil.convertReq2Params(req))
                .subscribeOn
                        (Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(String result) {
                responseData.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                if (!BaseUtils.isNetworkConnected(context)) {
                    responseData.setValue(null);
                } else {
                    TranslateUtils.uploadError(context,-1,e.getMessage(),"googleClientTranslate");
                    // A connect timeout while BaseUtils reports the China region stores a fixed
                    // marker string instead of a time. A timeout elsewhere, and every other online
                    // failure, stores the current millisecond time under GOOGLE_FREE_CLIENT_STATE.
                    if(e != null && e instanceof SocketTimeoutException){
                        LogManager.e("=SocketTimeoutException: connect timed out");
                        if(BaseUtils.isCN(context)){
                            PreferenceUtils.getInstance(context).setPrefrence("GOOGLE_FREE_CLIENT_ERROR","GOOGLE_FREE_CLIENT_ERROR");
                        }else{
                            PreferenceUtils.getInstance(context).setPrefrence("GOOGLE_FREE_CLIENT_STATE", System.currentTimeMillis());
                        }
                    }else{
                        PreferenceUtils.getInstance(context).setPrefrence("GOOGLE_FREE_CLIENT_STATE", System.currentTimeMillis());
                    }
                    e.printStackTrace();
                    responseData.setValue(null);
                }
            }
        });
        return responseData;
    }

    /**
     * The flattened parameters are sent together with the app package name and signature. A
     * failure still delivers a GoogleTranslateResult, never null, with only its code set.
     */
    public LiveData<GoogleTranslateResult> googleTranslateVip(Context context, BaseReq req) {
        MutableLiveData<GoogleTranslateResult> responseData = new MutableLiveData<>();
        ApiServiceCenter.getInstance().getCommonTranslateService().googleTranslateVip(
                GOOGLE_TRANSLATE_VUP_URL, BaseApplication.getInstance().getPackageName(), TranslateUtils.getAppSign(context),HttpUtil.convertReq2Params(req)).subscribeOn
                        (Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GoogleTranslateResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(GoogleTranslateResult result) {
                responseData.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                e.printStackTrace();
                GoogleTranslateResult result = new GoogleTranslateResult();
                //网络错误
                if (!BaseUtils.isNetworkConnected(context)) {
                    // 70001 depends only on BaseUtils.isNetworkConnected at the moment of failure,
                    // whatever the exception was.
                    result.setCode(70001);
                    responseData.setValue(result);
                } else {
                    TranslateUtils.uploadError(context,-1,e.getMessage(),"googleTranslateVip");
                    // Retrofit raises HttpException for a non-2xx status. So 70002 means the
                    // server answered with an error, and 70003 covers timeouts, I/O errors and
                    // parse failures.
                    if (e instanceof HttpException) {
                        LogManager.e("错误HttpException信息:" + e.getMessage());
                        result.setCode(70002);
                        responseData.setValue(result);
                    } else {
                        result.setCode(70003);
                        responseData.setValue(result);
                    }

                }
            }
        });
        return responseData;
    }

    /**
     * Variant for a query string the caller has already built: urlparam is appended after "?" as
     * given, so "q=hi&target=fr" becomes the v2 endpoint followed by "?q=hi&target=fr". Error
     * codes match the other overload.
     */
    public LiveData<GoogleTranslateResult> googleTranslateVip(Context context, String urlparam) {
        MutableLiveData<GoogleTranslateResult> responseData = new MutableLiveData<>();
        ApiServiceCenter.getInstance().getCommonTranslateService().googleTranslateVipUrl(
                GOOGLE_TRANSLATE_VUP_URL+"?"+urlparam, BaseApplication.getInstance().getPackageName(), TranslateUtils.getAppSign(context)).subscribeOn
                        (Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).subscribe(new SingleObserver<GoogleTranslateResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(GoogleTranslateResult result) {
                responseData.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                e.printStackTrace();
                GoogleTranslateResult result = new GoogleTranslateResult();
                //网络错误
                if (!BaseUtils.isNetworkConnected(context)) {
                    result.setCode(70001);
                    responseData.setValue(result);
                } else {
                    // This uses the same upload tag as the other overload, so uploaded errors from
                    // the two cannot be told apart by tag.
                    TranslateUtils.uploadError(context,-1,e.getMessage(),"googleTranslateVip");
                    if (e instanceof HttpException) {
                        LogManager.e("错误HttpException信息:" + e.getMessage());
                        result.setCode(70002);
                        responseData.setValue(result);
                    } else {
                        result.setCode(70003);
                        responseData.setValue(result);
                    }

                }
            }
        });
        return responseData;
    }

    public LiveData<NlpTranslateResult> nlpTranslate(Context context, BaseReq req){
        MutableLiveData<NlpTranslateResult> responseData = new MutableLiveData<>();
        // The RapidAPI host and the NLP key are passed as arguments, next to the flattened
        // parameters.
        ApiServiceCenter.getInstance().getNlpTranslateService().nlpTranslate("nlp-translation.p.rapidapi.com",TranslateUtils.getNlpRapidApiKey(),HttpUtil.convertReq2Params(req)).subscribeOn
                        (Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).subscribe(new SingleObserver<NlpTranslateResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(NlpTranslateResult result) {
                responseData.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NlpTranslateResult result=new NlpTranslateResult();
                //网络错误
                if (!BaseUtils.isNetworkConnected(context)) {
                    // Online errors are not split by type here; each one becomes 70003.
                    result.setStatus(70001);
                    responseData.setValue(result);
                } else {
                    TranslateUtils.uploadError(context,-1,e.getMessage(),"nlpTranslate");
                    result.setStatus(70003);
                    // This writes TRANSLO_TRANSLATE_STATE, the key the Translo methods and
                    // nlpTranslateJson also use, so a failure of any of them refreshes the same
                    // timestamp.
                    PreferenceUtils.getInstance(context).setPrefrence("TRANSLO_TRANSLATE_STATE", System.currentTimeMillis());
                    responseData.setValue(result);
                }
            }
        });
        return responseData;
    }

    public LiveData<NlpTranslateJsonResult> nlpTranslateJson(Context context, BaseReq req){
        MutableLiveData<NlpTranslateJsonResult> responseData = new MutableLiveData<>();
        // The flattened parameters are joined into one form-encoded string and sent as the request
        // body, instead of being passed as a map as in nlpTranslate.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), HttpUtil.mapToParamString(HttpUtil.convertReq2Params(req)));
        ApiServiceCenter.getInstance().getNlpTranslateService().nlpTranslateJson("nlp-translation.p.rapidapi.com",TranslateUtils.getNlpRapidApiKey(),body).subscribeOn
                        (Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).subscribe(new SingleObserver<NlpTranslateJsonResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(NlpTranslateJsonResult result) {
                responseData.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                NlpTranslateJsonResult result=new NlpTranslateJsonResult();
                //网络错误
                if (!BaseUtils.isNetworkConnected(context)) {
                    result.setStatus(70001);
                    // onError already runs on the main thread, so postValue here and setValue in
                    // the branch below both deliver; postValue just delivers on a later main-loop
                    // pass.
                    responseData.postValue(result);
                } else {
                    if (e instanceof HttpException) {
                        LogManager.e("错误HttpException信息:" + e.getMessage());
                        result.setStatus(70002);
                        // An HTTP error stores today's date from BaseUtils.getCurDate under
                        // TRANSLO_TRANSLATE_ERROR, not a millisecond time, and it is not uploaded.
                        PreferenceUtils.getInstance(context).setPrefrence("TRANSLO_TRANSLATE_ERROR", BaseUtils.getCurDate());
                        responseData.setValue(result);
                    } else {
                        TranslateUtils.uploadError(context,-1,e.getMessage(),"nlpjson");
                        result.setStatus(70003);
                        PreferenceUtils.getInstance(context).setPrefrence("TRANSLO_TRANSLATE_STATE", System.currentTimeMillis());
                        responseData.postValue(result);
                    }
                }
            }
        });
        return responseData;
    }

    /**
     * Unlike the Google VIP calls, 70002 here means that the error message contains 429, not that
     * the exception is an HttpException.
     */
    public LiveData<MemoryTranslateResult> memoryTranslate(Context context, BaseReq req){
        MutableLiveData<MemoryTranslateResult> responseData = new MutableLiveData<>();
        ApiServiceCenter.getInstance().getCommonTranslateService().memoryTranslate
                (MYMEMORY_TRANSLATE_URL,HttpUtil.convertReq2Params(req)).subscribeOn
                        (Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).subscribe(new SingleObserver<MemoryTranslateResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(MemoryTranslateResult result) {
                responseData.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                MemoryTranslateResult result=new MemoryTranslateResult();
                //网络错误
                if (!BaseUtils.isNetworkConnected(context)) {
                    result.setResponseStatus(70001);
                    responseData.setValue(result);
                } else {
                    String err=e.getMessage();
                    // A Retrofit error for status 429 reads "HTTP 429 ..." and takes this branch:
                    // it stores the date under MEMORY_TRANSLATE_ERROR and uploads nothing. A
                    // status 500 takes the else branch, is uploaded, and stores a millisecond time
                    // under MEMORY_TRANSLATE_STATE.
                    if (!TextUtils.isEmpty(err)&&err.contains("429")) {
                        LogManager.e("错误HttpException信息:" + e.getMessage());
                        result.setResponseStatus(70002);
                        PreferenceUtils.getInstance(context).setPrefrence("MEMORY_TRANSLATE_ERROR", BaseUtils.getCurDate());
                        responseData.setValue(result);
                    } else {
                        TranslateUtils.uploadError(context,-1,e.getMessage(),"memoryTranslate");
                        result.setResponseStatus(70003);
                        PreferenceUtils.getInstance(context).setPrefrence("MEMORY_TRANSLATE_STATE", System.currentTimeMillis());
                        responseData.setValue(result);
                    }
                }
            }
        });
        return responseData;
    }

    /**
     * Bypasses Retrofit. The request runs on the app's network executor with a client built for
     * this call, so every result is delivered with postValue from that background thread.
     */
    public LiveData<TransloTranslateResult> transloTranslate(Context context, BaseReq req){
        MutableLiveData<TransloTranslateResult> result = new MutableLiveData<>();
        // The body is built on the calling thread before the task is queued; only the network call
        // runs in the background.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), HttpUtil.mapToParamString(HttpUtil.convertReq2Params(req)));
        BaseApplication.getInstance().getAppExecutors().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url(TRANSLO_TRANSLATE_URL+"api/v3/translate/")
                        .post(body)
                        .addHeader("content-type", "application/x-www-form-urlencoded")
                        .addHeader("X-RapidAPI-Host", "translo.p.rapidapi.com")
                        .addHeader("X-RapidAPI-Key", TranslateUtils.getTransloRapidApiKey())
                        .build();
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // NONE makes the interceptor log nothing. HEADERS or BODY would print the request
                // headers, and those carry the RapidAPI key.
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                // Each call gets a fresh client with 3-second connect, read and write limits, so a
                // slow service soon falls into the 70003 path. retryOnConnectionFailure lets
                // OkHttp retry a failed connection attempt.
                OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                        .addInterceptor(logging)
                        .connectTimeout(3, TimeUnit.SECONDS)//连接超时
                        .readTimeout(3, TimeUnit.SECONDS)//读数据超时
                        .writeTimeout(3, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true);
                try {
                    // OkHttp's execute() does not throw on non-2xx statuses, so such a status is
                    // turned into an exception here and handled in the catch block.
                    Response response = okClientBuilder.build().newCall(request).execute();
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    // Reaching this line means a 2xx status. The whole body is read into a string,
                    // logged, and then mapped by GsonUtil.
                    String data = response.body().string();
                    LogManager.e("result："+data);
                    TransloTranslateResult transloTranslateResult= GsonUtil.convert(data,TransloTranslateResult.class);
                    result.postValue(transloTranslateResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    TransloTranslateResult transloTranslateResult = new TransloTranslateResult();
                    //网络错误
                    if (!BaseUtils.isNetworkConnected(context)) {
                        transloTranslateResult.setCode(70001);
                        result.postValue(transloTranslateResult);
                    } else {
                        transloTranslateResult.setCode(70003);
                        PreferenceUtils.getInstance(context).setPrefrence("TRANSLO_TRANSLATE_STATE", System.currentTimeMillis());
                        result.postValue(transloTranslateResult);
                    }
                }
            }
        });
        return result;
    }

    /**
     * transText is posted unchanged as the JSON body of the batch endpoint, so the caller must
     * pass already-serialized JSON.
     */
    public LiveData<TransloJsonTranslateResult> transloJsonTranslate(Context context, String transText){
        MutableLiveData<TransloJsonTranslateResult> result = new MutableLiveData<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), transText);
        BaseApplication.getInstance().getAppExecutors().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder()
                        .url(TRANSLO_TRANSLATE_URL+"api/v3/batch_translate/")
                        .post(body)
                        .addHeader("content-type", "application/json")
                        .addHeader("X-RapidAPI-Host", "translo.p.rapidapi.com")
                        .addHeader("X-RapidAPI-Key", TranslateUtils.getTransloRapidApiKey())
                        .build();
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                        .addInterceptor(logging)
                        .connectTimeout(3, TimeUnit.SECONDS)//连接超时
                        .readTimeout(3, TimeUnit.SECONDS)//读数据超时
                        .writeTimeout(3, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true);
                try {
                    Response response = okClientBuilder.build().newCall(request).execute();
                    // For example, a 429 reply becomes an IOException with the message "HTTP 429",
                    // so it never reaches Gson and ends as 70003 when the device is online.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    String data = response.body().string();
                    LogManager.e("result："+data);
                    TransloJsonTranslateResult transloTranslateResult= GsonUtil.convert(data,TransloJsonTranslateResult.class);
                    result.postValue(transloTranslateResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    TransloJsonTranslateResult transloTranslateResult = new TransloJsonTranslateResult();
                    //网络错误
                    if (!BaseUtils.isNetworkConnected(context)) {
                        transloTranslateResult.setCode(70001);
                        result.postValue(transloTranslateResult);
                    } else {
                        transloTranslateResult.setCode(70003);
                        PreferenceUtils.getInstance(context).setPrefrence("TRANSLO_TRANSLATE_STATE", System.currentTimeMillis());
                        result.postValue(transloTranslateResult);
                    }
                }
            }
        });
        return result;
    }

    public LiveData<HeBingBingTranslateJsonResult> heBingBingJsonTranslate(Context context, BaseReq req){
        MutableLiveData<HeBingBingTranslateJsonResult> responseData = new MutableLiveData<>();
        // The whole req object is serialized by GsonUtil into the JSON body. The service answers
        // with a list, and only its first element is kept.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtil.toJson(req));
        ApiServiceCenter.getInstance().getCommonTranslateService().heBingBingJsonTranslate
                (HEBINGBING_TRANSLATE_URL,"google-translate54.p.rapidapi.com", TranslateUtils.getHebbRapidApiKey(),body).subscribeOn
                        (Schedulers.io()).observeOn
                        (AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ArrayList<HeBingBingTranslateJsonResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ArrayList<HeBingBingTranslateJsonResult> result) {
                // A null or empty list counts as a failure: it gives 70003 and records the time
                // like a non-HTTP error, but nothing is uploaded.
                if(result!=null&&result.size()>0){
                    // Calling postValue from the main thread is allowed here; the value simply
                    // arrives on a later main-loop pass.
                    responseData.postValue(result.get(0));
                }else{
                    HeBingBingTranslateJsonResult jsonResult=new HeBingBingTranslateJsonResult();
                    jsonResult.setCode(70003);
                    PreferenceUtils.getInstance(context).setPrefrence("HEBINGBING_TRANSLATE_STATE", System.currentTimeMillis());
                    responseData.postValue(jsonResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                HeBingBingTranslateJsonResult result=new HeBingBingTranslateJsonResult();
                //网络错误
                if (!BaseUtils.isNetworkConnected(context)) {
                    result.setCode(70001);
                    responseData.postValue(result);
                } else {
                    // An HTTP error stores the date under HEBINGBING_TRANSLATE_ERROR. Other errors
                    // are uploaded under the tag hebingbing and store a millisecond time under
                    // HEBINGBING_TRANSLATE_STATE.
                    if (e instanceof HttpException) {
                        LogManager.e("错误HttpException信息:" + e.getMessage());
                        result.setCode(70002);
                        PreferenceUtils.getInstance(context).setPrefrence("HEBINGBING_TRANSLATE_ERROR", BaseUtils.getCurDate());
                        responseData.setValue(result);
                    } else {
                        TranslateUtils.uploadError(context,-1,e.getMessage(),"hebingbing");
                        result.setCode(70003);
                        PreferenceUtils.getInstance(context).setPrefrence("HEBINGBING_TRANSLATE_STATE", System.currentTimeMillis());
                        responseData.postValue(result);
                    }
                }
            }
        });
        return responseData;
    }

    /**
     * Same request building and error handling as heBingBingJsonTranslate. Only the Retrofit
     * method and the element type read from the list differ.
     */
    public LiveData<HeBingBingTranslateResult> heBingBingTranslate(Context context, BaseReq req){
        MutableLiveData<HeBingBingTranslateResult> responseData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtil.toJson(req));
        ApiServiceCenter.getInstance().getCommonTranslateService().heBingBingTranslate
                (HEBINGBING_TRANSLATE_URL,"google-translate54.p.rapidapi.com", TranslateUtils.getHebbRapidApiKey(),body).subscribeOn
                        (Schedulers.io()).observeOn
                      (AndroidSchedulers.mainThread()).subscribe(new SingleObserver<ArrayList<HeBingBingTranslateResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(ArrayList<HeBingBingTranslateResult> result) {
                if(result!=null&&result.size()>0){
                    responseData.postValue(result.get(0));
                }else{
                    HeBingBingTranslateResult jsonResult=new HeBingBingTranslateResult();
                    jsonResult.setCode(70003);
                    PreferenceUtils.getInstance(context).setPrefrence("HEBINGBING_TRANSLATE_STATE", System.currentTimeMillis());
                    responseData.postValue(jsonResult);
                }
            }
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                HeBingBingTranslateResult result=new HeBingBingTranslateResult();
                //网络错误
                if (!BaseUtils.isNetworkConnected(context)) {
                    result.setCode(70001);
                    responseData.postValue(result);
                } else {
                    if (e instanceof HttpException) {
                        LogManager.e("错误HttpException信息:" + e.getMessage());
                        result.setCode(70002);
                        PreferenceUtils.getInstance(context).setPrefrence("HEBINGBING_TRANSLATE_ERROR", BaseUtils.getCurDate());
                        responseData.setValue(result);
                    } else {
                        TranslateUtils.uploadError(context,-1,e.getMessage(),"hebingbing");
                        result.setCode(70003);
                        PreferenceUtils.getInstance(context).setPrefrence("HEBINGBING_TRANSLATE_STATE", System.currentTimeMillis());
                        responseData.postValue(result);
                    }
                }
            }
        });
        return responseData;
    }

   /**
    * isVip chooses between the paid and the free subscription key. The from and to languages and
    * the JSON content all come from microsoftTranslateReq.
    */
   public LiveData<MicrosoftTranslateResult> microsoftTranslate(Context context, MicrosoftTranslateReq microsoftTranslateReq, boolean isVip){
        MutableLiveData<MicrosoftTranslateResult> result = new MutableLiveData<>();
        BaseApplication.getInstance().getAppExecutors().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                // HttpUrl.Builder percent-encodes the query values, so the language codes are
                // added raw. api-version 3.0 is fixed.
                HttpUrl url = new HttpUrl.Builder()
                        .scheme("https")
                        .host("api.cognitive.microsofttranslator.com")
                        .addPathSegment("translate")
                        .addQueryParameter("api-version", "3.0")
                        .addQueryParameter("from", microsoftTranslateReq.getFrom())
                        .addQueryParameter("to",microsoftTranslateReq.getTo())
                        .build();
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder()
                        .addInterceptor(logging)
                        .connectTimeout(3, TimeUnit.SECONDS)//连接超时
                        .readTimeout(3, TimeUnit.SECONDS)//读数据超时
                        .writeTimeout(3, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true);
                // getContent() must already be the JSON array the endpoint expects, because it is
                // posted unchanged.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), microsoftTranslateReq.getContent());
                Request request = new Request.Builder().url(url).post(body)
                        .addHeader("Ocp-Apim-Subscription-Key", isVip?TranslateUtils.getMicrosoftApiKey(context):TranslateUtils.getFreeMicrosoftApiKey(context))
                        .addHeader("Ocp-Apim-Subscription-Region", "global")
                        .addHeader("Content-type", "application/json")
                        .build();
                MicrosoftTranslateResult microsoftTranslateResult = new MicrosoftTranslateResult();
                try {
                    // There is no status check on this call: an error reply is read and handed to
                    // Gson the same way as a success.
                    Response response = okClientBuilder.build().newCall(request).execute();
                    String data = response.body().string();
                    LogManager.e("result:"+data);
                    // The code is set to 200 before parsing. If Gson then throws, for example
                    // because an error reply is a JSON object rather than an array, the catch
                    // block replaces the code.
                    microsoftTranslateResult .setCode(200);
                    ArrayList<MicrosoftTranslateItemResult> arrayList=new ArrayList<>();
                    // TypeToken keeps the generic List type, so Gson builds
                    // MicrosoftTranslateItemResult elements instead of generic maps.
                    Type type = new TypeToken<List<MicrosoftTranslateItemResult>>() {}.getType();
                    arrayList = new Gson().fromJson(data, type);
                    microsoftTranslateResult.setResult(arrayList);
                    result.postValue(microsoftTranslateResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    //网络错误
                    if (!BaseUtils.isNetworkConnected(context)) {
                        microsoftTranslateResult.setCode(70001);
                        result.postValue(microsoftTranslateResult);
                    } else {
                        if (e instanceof HttpException) {
                            LogManager.e("错误HttpException信息:" + e.getMessage());
                            microsoftTranslateResult.setCode(70002);
                            PreferenceUtils.getInstance(context).setPrefrence("MICROSOFT_TRANSLATE_ERROR", BaseUtils.getCurDate());
                            result.setValue(microsoftTranslateResult);
                        } else {
                            TranslateUtils.uploadError(context,-1,e.getMessage(),"hebingbing");
                            microsoftTranslateResult.setCode(70003);
                            PreferenceUtils.getInstance(context).setPrefrence("MICROSOFT_TRANSLATE_STATE", System.currentTimeMillis());
                            result.postValue(microsoftTranslateResult);
                        }
                    }
                }
            }
        });
        return result;
    }

    /**
     * volatile is needed for the double-checked locking below: a thread that sees a non-null
     * reference also sees the fully constructed object.
     */
    private static volatile TranslateRepository sInstance;

    /** The shared repository of the managers and engines that keep none of their own. */
    public static TranslateRepository getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (sInstance == null) {
            synchronized (TranslateRepository.class) {
                if (sInstance == null) {
                    sInstance = new TranslateRepository();
                }
            }
        }
        return sInstance;
    }

    /** Qwen MT translation with the Qwen key (China region). */
    public MutableLiveData<DeepSeekTranslationResult> qwenMtTranslate(Context context, QwenMtTranslateReq req) {
        // Uses the same Qwen service and key as qwenTranslate; only the request type serialized
        // into the body differs. The call passes a bearer token and two "application/json" header
        // values.
        return chat(context, ApiServiceCenter.getInstance().qwenTranslate.translate("Bearer " + TranslateUtils.getQwenApiKey(context),
                "application/json", "application/json", jsonBody(req)));
    }

    public MutableLiveData<DeepSeekTranslationResult> qwenTranslate(Context context, DeepSeekTranslateReq req) {
        return chat(context, ApiServiceCenter.getInstance().qwenTranslate.translate("Bearer " + TranslateUtils.getQwenApiKey(context),
                "application/json", "application/json", jsonBody(req)));
    }

    public MutableLiveData<DeepSeekTranslationResult> zhipuTranslate(Context context, DeepSeekTranslateReq req) {
        // Zhipu has its own service and key, but it uses the same header layout, body builder and
        // chat helper as the other engines.
        return chat(context, ApiServiceCenter.getInstance().zhipuTranslate.translate("Bearer " + TranslateUtils.getZhipuKey(context),
                "application/json", "application/json", jsonBody(req)));
    }

    public MutableLiveData<DeepSeekTranslationResult> deepSeekTranslate(Context context, DeepSeekTranslateReq req) {
        // The key is read through TranslateUtils each time, so a changed key takes effect on the
        // next request.
        return chat(context, ApiServiceCenter.getInstance().deepSeekTranslate.translate("Bearer " + TranslateUtils.getDeepSeekKey(context),
                "application/json", "application/json", jsonBody(req)));
    }

    /** Same as deepSeekTranslate. */
    public MutableLiveData<DeepSeekTranslationResult> requestDeepSeek(Context context, DeepSeekTranslateReq req) {
        return deepSeekTranslate(context, req);
    }

    /**
     * Serializes any request with GsonUtil and marks it as UTF-8 JSON; all four chat calls send
     * their body this way.
     */
    private static RequestBody jsonBody(Object req) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(req));
    }

    /**
     * Runs one chat request; a failed call gives a result with code 70001 when the device is
     * offline and 70003 otherwise.
     */
    private static MutableLiveData<DeepSeekTranslationResult> chat(Context context, Single<DeepSeekTranslationResult> single) {
        MutableLiveData<DeepSeekTranslationResult> responseData = new MutableLiveData<>();
        // The request starts at subscribe, on the io scheduler. The returned LiveData stays empty
        // until the single result is set on the main thread.
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<DeepSeekTranslationResult>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(DeepSeekTranslationResult result) {
                responseData.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other methods, nothing is logged, uploaded or written to preferences
                // here; the caller sees only the code. For example, a DeepSeek timeout while
                // online gives 70003.
                DeepSeekTranslationResult result = new DeepSeekTranslationResult();
                result.setCode(BaseUtils.isNetworkConnected(context) ? 70003 : 70001);
                responseData.setValue(result);
            }
        });
        return responseData;
    }
}
