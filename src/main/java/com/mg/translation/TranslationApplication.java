/*
 * Application subclass that publishes itself through a static getInstance once onCreate runs. It
 * holds the two translation callbacks in use, so other components can set and read them
 * process-wide. onCreate also configures ToastUtils placement and styling.
 */
package com.mg.translation;

import android.app.Application;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.mg.base.BaseApplication;
import com.mg.translation.main.TranslationUtil;
import com.mg.translation.utils.ToastUtils;

public class TranslationApplication extends BaseApplication {

    /** 当前进行中的翻译进度的回调信息 */
    private TranslationUtil.TranslationCallBack mTranslationCallBack;

    /** 当前进行中的翻译服务实例回调信息 */
    private TranslationUtil.TranslateServiceCallBack mTranslateServiceCallBack;

    /**
     * Assigned only in onCreate, so getInstance returns null before the application is created.
     */
    private static TranslationApplication mInstance;

    public static TranslationApplication getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        initToastUtils(this);
    }

    public TranslationUtil.TranslationCallBack getTranslationCallBack() {
        return mTranslationCallBack;
    }

    public TranslationUtil.TranslateServiceCallBack getTranslateServiceCallBack() {
        return mTranslateServiceCallBack;
    }

    /**
     * Each setter replaces the single stored reference; null is stored as given.
     */
    public void setTranslateServiceCallBack(TranslationUtil.TranslateServiceCallBack mTranslateServiceCallBack) {
        this.mTranslateServiceCallBack = mTranslateServiceCallBack;
    }

    public void setTranslationCallBack(TranslationUtil.TranslationCallBack mTranslationCallBack) {
        this.mTranslationCallBack = mTranslationCallBack;
    }

    //初始化Toast
    private void initToastUtils(Application application){
        ToastUtils.init(application);
        // The y offset is two fifths of the screen height in pixels. For a 2400-pixel display,
        // 2400 * 2 / 5 = 960.
        ToastUtils.setGravity(Gravity.TOP, 0, application.getResources().getDisplayMetrics().heightPixels * 2 / 5);
        ToastUtils.setBgResource(R.drawable.round_corner_toast);
        ToastUtils.setMsgColor(ContextCompat.getColor(application, R.color.white));
    }
}
