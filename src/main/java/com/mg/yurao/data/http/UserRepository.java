/*
 * Singleton that adapts account, login, configuration and app update requests to UserService calls
 * and wraps each resulting Single with HttpSingles. Each request takes the shape its service
 * method expects: GET endpoints get a string map from GsonMapConverter, POST endpoints with a body
 * get the object serialized by JsonUtil into a UTF-8 JSON RequestBody, and parameterless calls
 * pass nothing. The returned Single sends its request only when subscribed, and the repository
 * keeps no state besides its instance.
 */
package com.mg.yurao.data.http;

import com.mg.base.vo.AccountVO;
import com.mg.base.vo.ApiKeyVO;
import com.mg.base.vo.BaiduAppVO;
import com.mg.yurao.data.req.LoginThirdReq;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.CardPinHolder;
import unnamed.VersionUpdateInfo;
import unnamed.FirstActiveHolder;
import unnamed.GsonMapConverter;
import com.mg.yurao.api.dto.InviteCodeRequest;
import unnamed.ItemModel;
import unnamed.JsonUtil;
import unnamed.LoginSession;
import unnamed.ObjectIdLoginRequest;
import unnamed.PayOrder;
import unnamed.PhoneLoginRequest;
import unnamed.ThirdAccountBindRequest;
import unnamed.UserHolder;
import unnamed.VersionInfo;

public class UserRepository {
    /**
     * Created eagerly at class load; the class has no other fields, so one shared instance serves
     * all callers.
     */
    private static final UserRepository instance = new UserRepository();

    public static UserRepository getInstance() {
        return instance;
    }

    /**
     * 激活上报
     */
    public Single<PayOrder<Void>> active(FirstActiveHolder req) {
        // The request is flattened to a query map because active is a GET with @QueryMap.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().active(GsonMapConverter.convertToMap(req)));
    }

    /**
     * 卡密绑定
     */
    public Single<PayOrder<UserHolder>> benefit(CardPinHolder req) {
        // The card-pin request goes in a JSON body because benefitBind is a POST taking @Body.
        final RequestBody r = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(req));
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().benefitBind(r));
    }

    /**
     * 第三方账号绑定
     */
    public Single<PayOrder<LoginSession>> bindThirdAccount(ThirdAccountBindRequest req) {
        final RequestBody r = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(req));
        // The JSON body shape matches the login methods below, so the server answers with a
        // LoginSession, as it does for a login.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().bindThirdAccount(r));
    }

    /**
     * 请求注销用户
     */
    public Single<PayOrder<Void>> cancelUser() {
        // Sends no body or parameters, and the Void data type leaves callers only the code and
        // message.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().cancelUser());
    }

    /**
     * 获取所有百度账号信息
     */
    public Single<PayOrder<AccountVO>> getAllAccounts() {
        // Calls the service's getAllNewAccounts, on the new/getAllAccounts path, which returns a
        // single AccountVO rather than a list.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().getAllNewAccounts());
    }

    /**
     * 获取所有百度账号信息
     */
    public Single<PayOrder<List<BaiduAppVO>>> getAllOldAccounts() {
        // Calls the service's getAllAccounts path, which returns a list of BaiduAppVO rather than
        // one AccountVO.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().getAllAccounts());
    }

    /**
     * 请求配置
     */
    public Single<PayOrder<ApiKeyVO>> getConfig(VersionInfo req) {
        // Sends the VersionInfo fields as query parameters to versions/configs and yields an
        // ApiKeyVO.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().baseConfig(GsonMapConverter.convertToMap(req)));
    }

    /**
     * 优惠信息
     */
    public Single<PayOrder<ItemModel>> getDiscountInfo() {
        // A parameterless GET on the user check/expired path whose data is an ItemModel, the same
        // type as the product list entries.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().getDiscountInfo());
    }

    /**
     * 用户登录，使用objectId
     */
    public Single<PayOrder<LoginSession>> loginByObjectId(ObjectIdLoginRequest req) {
        // Login by objectId, by phone and by third party all build the body this way; only the
        // request type and service method differ.
        final RequestBody r = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(req));
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().loginByObjectId(r));
    }

    /**
     * 手机号登录
     */
    public Single<PayOrder<LoginSession>> loginByPhone(PhoneLoginRequest req) {
        final RequestBody r = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(req));
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().loginByPhone(r));
    }

    /**
     * 第三方登录
     */
    public Single<PayOrder<LoginSession>> loginByThird(LoginThirdReq req) {
        final RequestBody r = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(req));
        // Third-party login is sent through the service method loginByOther.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().loginByOther(r));
    }

    /**
     * 登录
     */
    public Single<PayOrder<LoginSession>> loginByToken() {
        // Unlike the other login methods, this sends no body or parameters at all.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().loginByToken());
    }

    /**
     * 同步用户信息
     */
    public Single<PayOrder<LoginSession>> syncUserInfo() {
        // Another parameterless POST that yields a LoginSession, the same result type as the login
        // calls.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().syncUserInfo());
    }

    /**
     * 更新应用
     */
    public Single<PayOrder<VersionUpdateInfo>> update() {
        // Calls versionUpdate, a GET with no parameters that returns VersionUpdateInfo.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().versionUpdate());
    }

    /**
     * 使用邀请码
     */
    public Single<PayOrder<UserHolder>> useInviteCode(InviteCodeRequest req) {
        // The invite code request is sent as query parameters on a GET and yields UserHolder, the
        // same result type as benefit.
        return HttpSingles.wrap(ApiCenter.getInstance().getUserService().useInviteCode(GsonMapConverter.convertToMap(req)));
    }
}
