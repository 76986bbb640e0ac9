/*
 * Routes translation engine callbacks for the accessibility edit text view into that view or into
 * its recognition listener, and acts only while the view is attached to a window. Successful
 * results are written into the view and counted by AdPolicyManager.
 */
package com.mg.translation.floatview;

import android.text.TextUtils;

import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.translate.vo.BaseTranslateVO;

import unnamed.StringResources;
import unnamed.TextRecognizeListener;
import unnamed.TranslateEngineCallback;
import unnamed.AdPolicyManager;

/**
 * 翻译回调
 */
public final class EditTextTranslateCallback implements TranslateEngineCallback {
    public final AccessibilityEdittextView view;

    public EditTextTranslateCallback(AccessibilityEdittextView view) {
        this.view = view;
    }

    @Override
    public final void onStatusChanged(int status, String msg) {
        // May be null; each branch that uses it checks first.
        TextRecognizeListener listenerLocal = view.listener;
        if (view.isAttachedToWindow()) {
            // -301 is reported with code 11, with translate_free_error standing in for an empty
            // message, and then the listener is dismissed.
            if (status == -301) {
                if (TextUtils.isEmpty(msg)) {
                    msg = view.context.getString(StringResources.translate_free_error);
                }
                if (listenerLocal != null) {
                    listenerLocal.onResult(11, msg);
                    listenerLocal.onDismiss();
                }
            } else if (status != 7000) {
                view.inputText(msg, false);
            } else if (listenerLocal != null) {
                TextRecognizeService service = listenerLocal.service;
                service.floatViewManager.showOfflineModelPrompt(service.getApplicationContext());
                service.showAlert(2, service.getString(StringResources.google_offline_language_model_no_exists_str), true);
                listenerLocal.onDismiss();
            }
        }
    }

    @Override
    public final void onResult(BaseTranslateVO vo, int count, boolean isVip) {
        if (view.isAttachedToWindow()) {
            String result = vo.getTranslateResult();

            view.inputText(result, true);

            // 记录使用次数
            AdPolicyManager manager = AdPolicyManager.getInstance(view.context);
            manager.recordUsage(view.context);

            // The soft reminder goes out with code 42 on every result once the limit is reached,
            // after this use has been recorded.
            if (manager.isLimitReached(view.context)) {
                TextRecognizeListener listenerLocal = view.listener;
                if (listenerLocal != null) {
                    // 软提醒
                    listenerLocal.onResult(42,
                            view.context.getString(StringResources.translate_soft_remind_msg));
                }
            }
        }
    }
}
