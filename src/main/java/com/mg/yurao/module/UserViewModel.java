/*
 * Wraps UserRepository calls for login, account binding, invite and benefit codes, configuration,
 * activation, version checks and account cancellation as LiveData. Each method builds its request
 * object where it needs one, subscribes to the repository call, and returns a new MutableLiveData.
 * That LiveData receives either the response or the error converted by HttpSingles.toErrorResult,
 * so observers see failures as an ApiResponse rather than an exception. Every subscription goes
 * into one CompositeDisposable that onCleared clears, so requests still running after the owner is
 * gone set no value.
 */
package com.mg.yurao.module;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mg.base.vo.ApiKeyVO;
import com.mg.yurao.data.http.HttpSingles;
import com.mg.yurao.api.dto.InviteCodeRequest;
import com.mg.yurao.data.http.UserRepository;
import com.mg.yurao.data.req.LoginThirdReq;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.ApiResponse;
import unnamed.AppHelper;
import unnamed.ThirdAccountBindRequest;
import unnamed.CardPinHolder;
import unnamed.FirstActiveHolder;
import unnamed.ItemModel;
import unnamed.LoginSession;
import unnamed.PhoneLoginRequest;
import unnamed.VersionUpdateInfo;
import unnamed.UserHolder;
import unnamed.VersionInfo;

public class UserViewModel extends ViewModel {

    /**
     * Created in the constructor and shared by every request method.
     */
    private UserRepository mUserRepository = null;

    /**
     * clear() disposes every collected subscription but, unlike dispose(), leaves the container
     * able to accept new ones.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    public UserViewModel() {
        super();
        this.mUserRepository = new UserRepository();
    }

    @Override
    public void onCleared() {
        mDisposables.clear();
        super.onCleared();
    }

    /**
     * Because setValue is used rather than postValue, each repository call here and below must
     * emit on the main thread or LiveData throws. Each call creates a new LiveData and a new
     * request, so observers of an earlier result never see a later one.
     */
    public LiveData<ApiResponse<LoginSession>> loginByPhone() {
        MutableLiveData<ApiResponse<LoginSession>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .loginByPhone(new PhoneLoginRequest())
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }

    /**
     * 三方登录
     */
    public LiveData<ApiResponse<LoginSession>> loginByOpenid(String loginType, String openid, String unionid, String nickname, String iconUrl) { // 三方登录
        // Only the fields for loginType are filled: qq and wx take openid and unionid, while
        // google and vk store openid as the id and unionid as the email. Any other value, null
        // included because the literals receive equals, sends only loginType, nickname and icon
        // URL.
        LoginThirdReq profile = new LoginThirdReq();
        profile.setLoginType(loginType);

        if ("qq".equals(loginType)) {
            profile.setQqOpenid(openid);
            profile.setQqUnionid(unionid);
        } else if ("wx".equals(loginType)) {
            profile.setWeixinOpenid(openid);
            profile.setWeixinUnionid(unionid);
        } else if ("google".equals(loginType)) {
            profile.setGoogleId(openid);
            profile.setGoogleEmail(unionid);
        } else if ("vk".equals(loginType)) {
            profile.setVkId(openid);
            profile.setVkEmail(unionid);
        }
        profile.setNickName(nickname);
        profile.setIconurl(iconUrl);
        MutableLiveData<ApiResponse<LoginSession>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .loginByThird(profile)
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }


    /**
     * 更新个人资料
     */
    public LiveData<ApiResponse<LoginSession>> syncUserInfo() {
        MutableLiveData<ApiResponse<LoginSession>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .syncUserInfo()
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }

    /**
     * 绑定三方
     */
    public LiveData<ApiResponse<LoginSession>> bindThirdAccount(String loginType, String openid, String unionid, String nickname, String iconUrl) {
        // Only qq gets provider-specific fields here; every other loginType, null included, uses
        // the generic openid and unionid.
        ThirdAccountBindRequest profile = new ThirdAccountBindRequest();
        profile.setLoginType(loginType);

        if ("qq".equals(loginType)) {
            profile.setQqOpenid(openid);
            profile.setQqUnionid(unionid);
        } else {
            profile.setOpenid(openid);
            profile.setUnionid(unionid);
        }
        profile.setNickName(nickname);
        profile.setIconUrl(iconUrl);
        MutableLiveData<ApiResponse<LoginSession>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .bindThirdAccount(profile)
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }

    /**
     * 使用邀请码
     */
    public LiveData<ApiResponse<UserHolder>> useInviteCode(String code) {
        InviteCodeRequest codeVO = new InviteCodeRequest();
        // The code string is passed on as given, with no trimming or empty check here.
        codeVO.setCode(code);

        MutableLiveData<ApiResponse<UserHolder>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .useInviteCode(codeVO)
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }

    /**
     * 获取配置信息
     */
    public LiveData<ApiResponse<ApiKeyVO>> getConfig(Context context) {
        VersionInfo info = new VersionInfo();
        // The version name from AppHelper.getVersionName is sent through setVersionCode.
        info.setVersionCode(AppHelper.getVersionName(context));
        MutableLiveData<ApiResponse<ApiKeyVO>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .getConfig(info)
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }

    /**
     * 手机激活
     */
    public LiveData<ApiResponse<Void>> active(boolean isFirst) {
        FirstActiveHolder firstActive = new FirstActiveHolder();
        // isFirst is forwarded unchanged; the result is typed ApiResponse<Void>, so it carries no
        // body value.
        firstActive.setFirstActive(isFirst);
        MutableLiveData<ApiResponse<Void>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .active(firstActive)
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }


    /**
     * 福利码校验
     */
    public LiveData<ApiResponse<UserHolder>> checkFuliCode(String cardpin) {
        CardPinHolder pin = new CardPinHolder();
        // The card pin goes through the repository's benefit call, and the result is typed as
        // UserHolder.
        pin.setCardPin(cardpin);
        MutableLiveData<ApiResponse<UserHolder>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .benefit(pin)
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }

    /**
     * 通过 token 登录
     */
    public LiveData<ApiResponse<LoginSession>> loginByToken() {
        // Sends no arguments from here; SplashActivity calls it only when a JWT is stored and
        // observes the result with itself as owner.
        MutableLiveData<ApiResponse<LoginSession>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .loginByToken()
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }

    /**
     * 获取优惠信息
     */
    public LiveData<ApiResponse<ItemModel>> getDiscountInfo() {
        MutableLiveData<ApiResponse<ItemModel>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .getDiscountInfo()
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }

    /**
     * 获取最新版本
     */
    public LiveData<ApiResponse<VersionUpdateInfo>> update() {
        MutableLiveData<ApiResponse<VersionUpdateInfo>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .update()
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }


    /**
     * 注销
     */
    public LiveData<ApiResponse<Void>> cancelUser() {
        // Like the others, a failure arrives as a converted ApiResponse, and clearing the view
        // model before a reply discards it.
        MutableLiveData<ApiResponse<Void>> result = new MutableLiveData<>();
        mDisposables.add(mUserRepository
                .cancelUser()
                .subscribe(result::setValue, e -> result.setValue(HttpSingles.toErrorResult(e))));
        return result;
    }

}
