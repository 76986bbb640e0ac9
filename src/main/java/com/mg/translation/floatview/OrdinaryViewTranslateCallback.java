/*
 * Feeds translation engine status and results into the ordinary accessibility view, and does
 * nothing once that view is detached from its window. The status code picks one of three paths.
 * Code -301 raises an alert and dismisses through the view's listener. Code 7000 removes both
 * accessibility float views and alerts about the missing offline model. Every other code shows its
 * message as the result. A finished translation is shown and its use is recorded, and a reminder
 * alert is raised once the usage limit is reached.
 */
package com.mg.translation.floatview;

import android.text.TextUtils;

import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.translate.vo.BaseTranslateVO;

import unnamed.AdPolicyManager;
import unnamed.StringResources;
import unnamed.TextRecognizeCallback;
import unnamed.TranslateEngineCallback;

public final class OrdinaryViewTranslateCallback implements TranslateEngineCallback {
    public final AccessibilityOrdinaryView view;

    public OrdinaryViewTranslateCallback(AccessibilityOrdinaryView view) {
        this.view = view;
    }

    @Override
    public final void onStatusChanged(int code, String message) {
        TextRecognizeCallback listener = this.view.listener;
        if (this.view.isAttachedToWindow()) {
            // An empty message falls back to the free-translation error text, which is shown as
            // alert type 11.
            if (code == -301) {
                String msg = message;
                if (TextUtils.isEmpty(message)) {
                    msg = this.view.context.getString(StringResources.translate_free_error);
                }
                if (listener != null) {
                    listener.service.showAlert(11, msg, false);
                    listener.onDismiss();
                }
            } else if (code != 7000) {
                this.view.showResult(message);
            } else if (listener != null) {
                // Offline language model is missing: close the float views and tell the user
                TextRecognizeService service = listener.service;
                service.floatViewManager.removeAccessibilityOrdinary(service.getApplicationContext());
                service.floatViewManager.removeAccessibilitySimple(service.getApplicationContext());
                service.showAlert(2, service.getString(StringResources.google_offline_language_model_no_exists_str), false);
                listener.onDismiss();
            }
        }
    }

    @Override
    public final void onResult(BaseTranslateVO translateVo, int ttsRes, boolean cancel) {
        if (this.view.isAttachedToWindow()) {
            this.view.showResult(translateVo.getTranslateResult());
            AdPolicyManager tip = AdPolicyManager.getInstance(this.view.context);
            // Usage is counted before the limit check, so the translation that reaches the limit
            // already triggers the reminder.
            tip.recordUsage(this.view.context);
            if (tip.isLimitReached(this.view.context)) {
                TextRecognizeCallback listener = this.view.listener;
                if (listener != null) {
                    listener.service.showAlert(42, this.view.context.getString(StringResources.translate_soft_remind_msg), false);
                }
            }
        }
    }
}
