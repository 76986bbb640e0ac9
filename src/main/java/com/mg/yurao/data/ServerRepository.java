/*
 * Wraps one shared Retrofit API service in a process-wide singleton and exposes each server call
 * as an RxJava Single of ApiResult. The calls cover login, user info, launch reporting, signed app
 * config, update checks, error logs, feedback, invite and welfare codes, and orders. Each request
 * method runs the call on the io scheduler and maps the response through a mapper object or
 * handler, while an error handler turns failures into error results, so callers receive an
 * ApiResult rather than an exception. The handle* methods share toApiResult and toApiError for the
 * common success test and error-body parsing, and the static map* methods wrap those handlers,
 * rethrowing checked exceptions unchecked. fetchAppConfig adds an HMAC-SHA256 signature computed
 * by generateSign over a fresh timestamp, nonce and path.
 */
package com.mg.yurao.data;

import android.content.Context;
import android.os.Build;

import com.mg.base.vo.ApiKeyVO;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.api.TranslateApiService;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import okhttp3.Interceptor;

import org.json.JSONObject;

import retrofit2.HttpException;

import unnamed.DeepSeekResultMapper;
import unnamed.InviteCodeResultMapper;
import unnamed.ApiResponse;
import unnamed.InviteCodeErrorMapper;
import unnamed.ResponseBase;
import unnamed.MappingFunction;
import unnamed.ErrorFallback;
import unnamed.TranslateResultMapper;
import unnamed.FeedbackRequest;
import unnamed.TranslateStateFunction;
import unnamed.ErrorFallback2;
import unnamed.AppHelper;
import unnamed.LoginResultMapper;
import unnamed.TranslateErrorHandler;
import unnamed.OrderResultMapper;
import unnamed.UpdateInfo;
import unnamed.FunctionByKind;
import com.mg.yurao.api.dto.UserIdLoginRequest;
import unnamed.LaunchResultMapper;
import unnamed.LoginRequest;
import unnamed.RepositoryFunction;
import unnamed.RetrofitProvider;
import unnamed.FeedbackOrEmptyListMapper;
import unnamed.ErrorReport;
import unnamed.ErrorMapper;
import unnamed.DeviceInfoRequest;
import unnamed.SessionHolder;
import unnamed.ApiServiceHolder;
import unnamed.ItemMapper;
import unnamed.AuthInterceptor;
import unnamed.ErrorResultMapper;
import unnamed.PaymentOrderRequest;
import unnamed.TranslateErrorFallback;
import unnamed.LogErrorResultMapper;
import com.mg.yurao.api.dto.InviteCodeRequest;
import unnamed.AppConfigErrorMapper;

public class ServerRepository {

    private static final String TAG = "ServerRepository";

    /**
     * volatile so the unlocked first read in getInstance sees an instance fully constructed by
     * another thread, which double-checked locking depends on.
     */
    private static volatile ServerRepository sInstance;
    /**
     * Taken from ApiServiceHolder, so this repository uses the same service object as any other
     * code reading that holder after the constructor ran.
     */
    private final TranslateApiService mApiService;
    /**
     * Always the application context, so the long-lived singleton does not keep the caller's
     * Activity or Service alive.
     */
    private final Context mContext;

    /**
     * UTF-8 bytes of this string form the HMAC-SHA256 key in generateSign, so the X-Sign header
     * depends on it.
     */
    private static final String CONFIG_APP_SECRET = "YOUR_CONFIG_APP_SECRET";
    /**
     * Used only as the path part of the string generateSign signs for fetchAppConfig.
     */
    private static final String CONFIG_PATH = "/api/secure/config";

    /**
     * Only the first call's context is used to build the instance; later calls return the same
     * object and ignore their argument. The second null check inside the lock stops two threads
     * that both saw null from building two instances.
     */
    public static ServerRepository getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ServerRepository.class) {
                if (sInstance == null) {
                    sInstance = new ServerRepository(context);
                }
            }
        }
        return sInstance;
    }

    private ServerRepository(Context context) {
        // Reduced to the application context before any other use, so the interceptors built below
        // also never hold the caller's context.
        mContext = context.getApplicationContext();
        // 使用共享的API服务（单例）
        TranslateApiService apiService;
        // The service is created lazily under a lock on ApiServiceHolder, so only one thread
        // builds it. Later constructions reuse the stored service instead of adding another OkHttp
        // client.
        synchronized (ApiServiceHolder.class) {
            if (ApiServiceHolder.apiService == null) {
                Context applicationContext = mContext.getApplicationContext();
                AuthInterceptor authInterceptor = new AuthInterceptor();
                authInterceptor.context = applicationContext;
                SessionHolder sessionHolder = new SessionHolder();
                sessionHolder.context = applicationContext.getApplicationContext();
                // Both interceptors receive the application context before use; the array order is
                // the order in which they are passed to createService.
                Interceptor[] interceptors = {authInterceptor, sessionHolder};
                ApiServiceHolder.apiService = RetrofitProvider.holder.getInstance()
                        .createService(interceptors);
            }
            // Read while still holding the lock, so a service stored by another thread is seen
            // here.
            apiService = ApiServiceHolder.apiService;
        }
        mApiService = apiService;
    }

    /**
     * Uniform outcome of every request method. Success results always carry code 200 and message
     * "success". Error results carry null data, plus either the server's code or -1 for local and
     * network failures.
     */
    public static class ApiResult<T> {
        private final boolean success;
        private final T data;
        private final String message;
        private final int code;

        private ApiResult(boolean success, T data, int code, String message) {
            this.success = success;
            this.data = data;
            this.code = code;
            this.message = message;
        }

        /**
         * A null data argument is accepted here; the handlers below avoid it by treating null data
         * as an error.
         */
        public static <T> ApiResult<T> success(T data) {
            return new ApiResult<>(true, data, 200, "success");
        }

        /**
         * Error results never carry data, so callers should read getData only after isSuccess
         * returns true.
         */
        public static <T> ApiResult<T> error(int code, String message) {
            return new ApiResult<>(false, null, code, message);
        }

        public int getCode() { return code; }

        public T getData() {
            return data;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Pairs the user object from a login response with the token taken from the same response; the
     * token is not checked for null.
     */
    public static class LoginResult {
        private final PhoneUser user;
        private final String token;

        public LoginResult(PhoneUser user, String token) {
            this.user = user;
            this.token = token;
        }

        public PhoneUser getUser() {
            return user;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * Every request method below uses the same chain. The network call runs on the io scheduler.
     * singleOrError turns an empty or multi-item source into an error. The mapper builds the
     * ApiResult, and onErrorReturn turns any failure into an error ApiResult, so the Single only
     * fails if a handler itself throws. Results are delivered on the main thread.
     * The mappers build raw ApiResults, so a chain is cast to its declared result type.
     */
    public Single<ApiResult<LoginResult>> login(LoginRequest loginRequest) {
        // The response is handed to a LoginResultMapper object. Failures go to handleLoginError,
        // which gives code -1 and the throwable's message without reading any HTTP error body.
        return (Single) mApiService.login(loginRequest)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new LoginResultMapper())
                .onErrorReturn(ServerRepository::handleLoginError)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ApiResult<LoginResult>> loginByUserId(UserIdLoginRequest request) {
        // Mapping runs through mapLoginByUserIdResult, so a checked exception from the handler
        // surfaces as an error that onErrorReturn converts via handleLoginByUserIdError.
        return (Single) mApiService.loginByUserId(request)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(response -> mapLoginByUserIdResult(response))
                .onErrorReturn(ServerRepository::handleLoginByUserIdError)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ApiResult<PhoneUser>> getUserInfo() {
        return mApiService.getUserInfo()
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new TranslateResultMapper(this, 0))
                .onErrorReturn(new ErrorFallback2(this, 0))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Device details are gathered before any network call. If building the request throws, an
     * already-completed error Single with code -1 is returned and the server is never contacted.
     */
    public Single<ApiResult<Boolean>> reportLaunch() {
        DeviceInfoRequest deviceInfo;
        try {
            DeviceInfoRequest.Builder builder = new DeviceInfoRequest.Builder();
            builder.applyDefaultChannel();
            // versionCode
            int versionCode = 0;
            try {
                versionCode = mContext.getPackageManager()
                        .getPackageInfo(mContext.getPackageName(), 0).versionCode;
            } catch (Exception ignored) {}
            builder.withVersionCode(versionCode);
            // versionName
            builder.withVersionName(AppHelper.getVersionName(mContext));
            // deviceId
            builder.withDeviceId(AppHelper.getPhoneId(mContext));
            // osVersion
            builder.withOsVersion("Android " + Build.VERSION.RELEASE);
            // deviceModel
            String model = Build.MODEL;
            builder.withBuildDeviceModel();
            // language
            builder.withLanguage(Locale.getDefault().toLanguageTag());
            // country
            builder.withCountry(Locale.getDefault().getCountry());
            deviceInfo = builder.build();
        } catch (Exception e) {
            e.getMessage();
            // Converts a builder failure into the same ApiResult shape the network path produces,
            // so callers handle both alike.
            return Single.just(ApiResult.error(-1, e.getMessage()));
        }
        return (Single) mApiService.reportLaunch(deviceInfo)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new LaunchResultMapper(1))
                .onErrorReturn(ServerRepository::handleReportLaunchError)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ApiResult<ApiKeyVO>> fetchAppConfig() {
        // Epoch milliseconds at call time, as decimal text; it is both sent as X-Timestamp and
        // included in the signed string, so the two always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // A random UUID is lowercase hex with hyphens; removing them leaves 32 hex characters and
        // the first 16 are kept, e.g. "123e4567-e89b-12d3-a456-426614174000" becomes
        // "123e4567e89b12d3".
        String nonce = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // Computed once per call, so every fetchAppConfig request gets its own timestamp, nonce
        // and signature; an empty string comes back if signing fails and the request is still
        // sent.
        String sign = generateSign(timestamp, nonce, CONFIG_PATH);

        // The three values travel as a header map handed to getSecureAppConfig rather than through
        // the shared interceptors.
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        headers.put("X-Timestamp", timestamp);
        headers.put("X-Nonce", nonce);
        headers.put("X-Sign", sign);

        return mApiService.getSecureAppConfig(headers)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new ItemMapper(1))
                .onErrorReturn(new AppConfigErrorMapper())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查应用更新
     */
    public Single<ApiResult<UpdateInfo>> checkAppUpdate() {
        // Only the bare language code is sent, e.g. "zh" for a zh_CN locale, unlike reportLaunch,
        // which sends the full tag.
        String language = Locale.getDefault().getLanguage();
        return mApiService.checkAppVersion(497, "guangwang", language)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new ErrorFallback(this, 2))
                .onErrorReturn(e -> handleCheckAppUpdateError((Throwable) e))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上报错误日志
     */
    public Single<ApiResult<Boolean>> logError(ErrorReport errorReport) {
        return (Single) mApiService.logError(errorReport)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new LogErrorResultMapper(this, 0))
                .onErrorReturn(e -> handleLogErrorError(e))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取反馈列表
     */
    public Single<ApiResult<List<Object>>> getFeedbackList() {
        return mApiService.getFeedbackList()
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new FeedbackOrEmptyListMapper(this, 0))
                .onErrorReturn(new FunctionByKind(this, 1))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交反馈
     */
    public Single<ApiResult<Object>> submitFeedback(FeedbackRequest feedback) {
        return mApiService.submitFeedback(feedback)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(response -> handleSubmitFeedbackResult(response))
                .onErrorReturn(new TranslateErrorFallback(this, 0))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ApiResult<Object>> getInviteInfo() {
        return mApiService.getInviteInfo()
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new RepositoryFunction(this, 1))
                .onErrorReturn(new TranslateErrorHandler(this, 2))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 检查邀请码
     */
    public Single<ApiResult<Object>> checkInviteCode(String code) {
        return mApiService.checkInviteCode(code)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new DeepSeekResultMapper(this, 2))
                .onErrorReturn(new ErrorResultMapper(this, 0))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 使用邀请码
     */
    public Single<ApiResult<Object>> useInviteCode(InviteCodeRequest request) {
        return (Single) mApiService.useInviteCode(request)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new InviteCodeResultMapper(this, 0))
                .onErrorReturn(new InviteCodeErrorMapper(this, 0))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 使用福利码
     */
    public Single<ApiResult<Object>> useWelfareCode(ResponseBase request) {
        return mApiService.useWelfareCode(request)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new MappingFunction(this, 1))
                .onErrorReturn(new TranslateStateFunction(this, 1))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建订单
     */
    public Single<ApiResult<Object>> createOrder(PaymentOrderRequest order) {
        return (Single) mApiService.createOrder(order)
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .map(new OrderResultMapper(this, 2))
                .onErrorReturn(e -> handleCreateOrderError(e))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A success needs the flag, non-null data and a non-null response; the token may still be
     * null. A response with a success flag but null data becomes an error that carries the
     * response's own code and message. A null response gives code -1 and a fixed fallback message.
     */
    public static ApiResult handleLoginResult(ApiResponse response) throws Exception {
        if (response != null && response.isSuccess() && response.getData() != null) {
            return ApiResult.success(new LoginResult((PhoneUser) response.getData(), response.getToken()));
        } else {
            String message = response != null ? response.getMessage() : "未知错误";
            return ApiResult.error(response != null ? response.getCode() : -1, message);
        }
    }

    public static ApiResult handleLoginError(Throwable throwable) throws Exception {
        // Only a null throwable uses the fixed fallback message; otherwise its own message is
        // kept, which may itself be null.
        return ApiResult.error(-1, throwable != null ? throwable.getMessage() : "网络错误");
    }

    /**
     * Applies the same success and error rules as handleLoginResult to the user-id login response.
     */
    private static ApiResult handleLoginByUserIdResult(ApiResponse response) throws Exception {
        if (response != null && response.isSuccess() && response.getData() != null) {
            return ApiResult.success(new LoginResult((PhoneUser) response.getData(), response.getToken()));
        } else {
            String message = response != null ? response.getMessage() : "未知错误";
            return ApiResult.error(response != null ? response.getCode() : -1, message);
        }
    }

    private static ApiResult handleLoginByUserIdError(Throwable throwable) throws Exception {
        return ApiResult.error(-1, throwable != null ? throwable.getMessage() : "网络错误");
    }

    /**
     * Success here depends only on code 200; the success flag and data are ignored, and the result
     * data is always true. Any other code, e.g. 500 with a message, becomes an error with code -1
     * and that message, so the server's code is not kept.
     */
    public static ApiResult handleReportLaunchResult(ApiResponse response) throws Exception {
        if (response != null && response.getCode() == 200) {
            return ApiResult.success(true);
        } else {
            String message = response != null ? response.getMessage() : "未知错误";
            return ApiResult.error(-1, message);
        }
    }

    private static ApiResult handleReportLaunchError(Throwable throwable) throws Exception {
        throwable.getMessage();
        return ApiResult.error(-1, throwable.getMessage());
    }

    public static ApiResult handleFetchAppConfigResult(ApiResponse response) throws Exception {
        // Requires code 200 and non-null data, then casts the data to ApiKeyVO; data of another
        // type would fail that cast and reach the chain's error path. Errors always use code -1.
        if (response != null && response.getCode() == 200 && response.getData() != null) {
            return ApiResult.success((ApiKeyVO) response.getData());
        } else {
            String message = response != null ? response.getMessage() : "未知错误";
            return ApiResult.error(-1, message);
        }
    }

    public static ApiResult handleFetchAppConfigError(Throwable throwable) throws Exception {
        throwable.getMessage();
        return ApiResult.error(-1, throwable.getMessage());
    }

    private ApiResult handleGetUserInfoResult(ApiResponse response) throws Exception {
        // Delegates to toApiResult, so the result carries the response data unchanged; the same
        // holds for each Result handler below.
        return toApiResult(response, "获取用户信息");
    }

    public ApiResult handleGetUserInfoError(Throwable throwable) throws Exception {
        // Delegates to toApiError, which prefers the code and message from an HTTP error body;
        // each Error handler below works the same way.
        return toApiError(throwable, "获取用户信息");
    }

    private ApiResult handleGetFeedbackListResult(ApiResponse response) throws Exception {
        return toApiResult(response, "获取反馈列表");
    }

    public ApiResult handleGetFeedbackListError(Throwable throwable) throws Exception {
        return toApiError(throwable, "获取反馈列表");
    }

    public ApiResult handleUseInviteCodeResult(ApiResponse response) throws Exception {
        return toApiResult(response, "使用邀请码");
    }

    public ApiResult handleUseInviteCodeError(Throwable throwable) throws Exception {
        return toApiError(throwable, "使用邀请码");
    }

    private ApiResult handleUseWelfareCodeResult(ApiResponse response) throws Exception {
        return toApiResult(response, "使用福利码");
    }

    private ApiResult handleUseWelfareCodeError(Throwable throwable) throws Exception {
        return toApiError(throwable, "使用福利码");
    }

    public ApiResult handleCreateOrderResult(ApiResponse response) throws Exception {
        return toApiResult(response, "创建订单");
    }

    private ApiResult handleCreateOrderError(Throwable throwable) throws Exception {
        return toApiError(throwable, "创建订单");
    }

    public ApiResult handleCheckAppUpdateResult(ApiResponse response) throws Exception {
        return toApiResult(response, "检查应用更新");
    }

    private ApiResult handleCheckAppUpdateError(Throwable throwable) throws Exception {
        return toApiError(throwable, "检查应用更新");
    }

    public ApiResult handleLogErrorResult(ApiResponse response) throws Exception {
        return toApiResult(response, "上报错误日志");
    }

    private ApiResult handleLogErrorError(Throwable throwable) throws Exception {
        return toApiError(throwable, "上报错误日志");
    }

    private ApiResult handleSubmitFeedbackResult(ApiResponse response) throws Exception {
        return toApiResult(response, "提交反馈");
    }

    private ApiResult handleSubmitFeedbackError(Throwable throwable) throws Exception {
        return toApiError(throwable, "提交反馈");
    }

    private ApiResult handleGetInviteInfoResult(ApiResponse response) throws Exception {
        return toApiResult(response, "获取邀请信息");
    }

    private ApiResult handleGetInviteInfoError(Throwable throwable) throws Exception {
        return toApiError(throwable, "获取邀请信息");
    }

    private ApiResult handleCheckInviteCodeResult(ApiResponse response) throws Exception {
        return toApiResult(response, "检查邀请码");
    }

    private ApiResult handleCheckInviteCodeError(Throwable throwable) throws Exception {
        return toApiError(throwable, "检查邀请码");
    }

    // Entry points for the mapping functions; checked exceptions are rethrown undeclared.

    public static ApiResult mapUseWelfareCodeResult(ServerRepository repository, ApiResponse response) {
        // A checked exception from the handler leaves through sneakyThrow unchanged and unwrapped,
        // so inside an RxJava map it reaches onErrorReturn like any runtime exception.
        try {
            return repository.handleUseWelfareCodeResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Instance handlers take the repository as an explicit first argument, because they call
     * toApiResult or toApiError on it.
     */
    public static ApiResult mapGetFeedbackListResult(ServerRepository repository, ApiResponse response) {
        try {
            return repository.handleGetFeedbackListResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapUseInviteCodeError(ServerRepository repository, Throwable error) {
        try {
            return repository.handleUseInviteCodeError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapGetUserInfoResult(ServerRepository repository, ApiResponse response) {
        try {
            return repository.handleGetUserInfoResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static handlers such as this one need no instance, so the wrapper takes only the response.
     */
    public static ApiResult mapFetchAppConfigResult(ApiResponse response) {
        try {
            return handleFetchAppConfigResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same wrapping for an error handler; the handler's returned ApiResult passes through
     * unchanged.
     */
    public static ApiResult mapLoginError(Throwable error) {
        try {
            return handleLoginError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapReportLaunchResult(ApiResponse response) {
        try {
            return handleReportLaunchResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapCheckInviteCodeResult(ServerRepository repository, ApiResponse response) {
        try {
            return repository.handleCheckInviteCodeResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapGetUserInfoError(ServerRepository repository, Throwable error) {
        try {
            return repository.handleGetUserInfoError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets code outside the class reach the private handleLoginByUserIdResult; loginByUserId uses
     * it from its map lambda.
     */
    public static ApiResult mapLoginByUserIdResult(ApiResponse response) {
        try {
            return handleLoginByUserIdResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapFetchAppConfigError(Throwable error) {
        try {
            return handleFetchAppConfigError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapLoginResult(ApiResponse response) {
        try {
            return handleLoginResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapCheckInviteCodeError(ServerRepository repository, Throwable error) {
        try {
            return repository.handleCheckInviteCodeError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapGetInviteInfoResult(ServerRepository repository, ApiResponse response) {
        try {
            return repository.handleGetInviteInfoResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapUseWelfareCodeError(ServerRepository repository, Throwable error) {
        try {
            return repository.handleUseWelfareCodeError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapUseInviteCodeResult(ServerRepository repository, ApiResponse response) {
        try {
            return repository.handleUseInviteCodeResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapGetFeedbackListError(ServerRepository repository, Throwable error) {
        try {
            return repository.handleGetFeedbackListError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapLogErrorResult(ServerRepository repository, ApiResponse response) {
        try {
            return repository.handleLogErrorResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wraps the private handleReportLaunchError so it can be reached through a static call.
     */
    public static ApiResult mapReportLaunchError(Throwable error) {
        try {
            return handleReportLaunchError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapGetInviteInfoError(ServerRepository repository, Throwable error) {
        try {
            return repository.handleGetInviteInfoError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapCreateOrderResult(ServerRepository repository, ApiResponse response) {
        try {
            return repository.handleCreateOrderResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapCheckAppUpdateResult(ServerRepository repository, ApiResponse response) {
        try {
            return repository.handleCheckAppUpdateResult(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static ApiResult mapSubmitFeedbackError(ServerRepository repository, Throwable error) {
        try {
            return repository.handleSubmitFeedbackError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Wraps the private handleLoginByUserIdError so it can be reached through a static call.
     */
    public static ApiResult mapLoginByUserIdError(Throwable error) {
        try {
            return handleLoginByUserIdError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Success needs a non-null response with the success flag set and non-null data. Otherwise the
     * response's code and message are kept, or -1 and a fixed fallback message when the response
     * is null. A success flag with null data, e.g. code 200, therefore yields error(200, message).
     */
    private <T> ApiResult<T> toApiResult(ApiResponse<T> response, String action) {
        if (response != null && response.isSuccess() && response.getData() != null) {
            return ApiResult.success(response.getData());
        } else {
            String message = response != null ? response.getMessage() : "未知错误";
            return ApiResult.error(response != null ? response.getCode() : -1, message);
        }
    }

    /**
     * For an HttpException with a JSON error body, the body's own fields win, e.g.
     * {"code":401,"message":"expired"} gives error(401, "expired"), and a body missing those keys
     * gives -1 and the fallback text. Reading the body with string() consumes it. A non-JSON body
     * throws JSONException, which is swallowed so the code falls through to the generic result
     * below.
     */
    private <T> ApiResult<T> toApiError(Throwable throwable, String action) {
        String message = "网络错误";
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                okhttp3.ResponseBody errorBody = httpException.response() != null ? httpException.response().errorBody() : null;
                if (errorBody != null) {
                    String errorString = errorBody.string();
                    JSONObject json = new JSONObject(errorString);
                    return ApiResult.error(json.optInt("code", -1), json.optString("message", "网络错误"));
                }
            } catch (Exception ignored) {
            }
        }
        // Non-HTTP failures, such as an IOException, and HTTP errors without a parsable body keep
        // their own message with code -1; for a Retrofit HttpException that message is its status
        // text, e.g. "HTTP 500 Internal Server Error".
        message = throwable != null ? throwable.getMessage() : message;
        return ApiResult.error(-1, message);
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so the
        // original throwable is thrown unchanged. The RuntimeException return type lets callers
        // write throw sneakyThrow(...) so the compiler sees the catch block end.
        throw (T) throwable;
    }

    /**
     * 生成请求签名
     */
    private String generateSign(String timestamp, String nonce, String path) {
        try {
            // Parts are joined with no separator, e.g. timestamp "1000" and nonce "ab12" sign
            // "1000ab12/api/secure/config", so the server must rebuild the string in exactly this
            // order.
            String stringToSign = timestamp + nonce + path;
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            javax.crypto.spec.SecretKeySpec secretKey = new javax.crypto.spec.SecretKeySpec(
                    CONFIG_APP_SECRET.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                    "HmacSHA256");
            mac.init(secretKey);
            byte[] signBytes = mac.doFinal(stringToSign.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (byte b : signBytes) {
                // Each byte becomes two lowercase hex digits, with negative bytes taken modulo
                // 256, e.g. 0x0a gives "0a" and -1 gives "ff"; a 32-byte HMAC-SHA256 result gives
                // 64 characters.
                hexString.append(String.format("%02x", b));
            }
            return hexString.toString();
        } catch (Exception e) {
            e.getMessage();
            // Any failure, such as the algorithm being unavailable, yields an empty string;
            // fetchAppConfig then sends that as the X-Sign value.
            return "";
        }
    }
}
