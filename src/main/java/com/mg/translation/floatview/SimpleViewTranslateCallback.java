/*
 * Feeds translation engine status and results into the simple accessibility view while it is
 * attached to its window. Status -301 reports action 11 and closes. Status 7000 signals play
 * completion and closes. Any other code is shown with the flag false. A finished result is shown
 * with the flag true and counted as usage, and action 42 is reported once the usage limit is
 * reached.
 */
package com.mg.translation.floatview;

import android.text.TextUtils;

import com.mg.translation.translate.vo.BaseTranslateVO;

import unnamed.AdPolicyManager;
import unnamed.StringResources;
import unnamed.TranslateEngineCallback;

public final class SimpleViewTranslateCallback implements TranslateEngineCallback {
    public final AccessibilitySimpleView view;

    public SimpleViewTranslateCallback(AccessibilitySimpleView view) {
        this.view = view;
    }

    @Override
    public final void onStatusChanged(int code, String message) {
        AccessibilitySimpleView.ActionListener listener = this.view.listener;
        if (this.view.isAttachedToWindow()) {
            if (code == -301) {
                String msg = message;
                // A null or empty message falls back to the free-translation error text.
                if (TextUtils.isEmpty(message)) {
                    msg = this.view.context.getString(StringResources.translate_free_error);
                }

                if (listener != null) {
                    listener.onAction(11, msg);
                    listener.onClose();
                }
            } else if (code != 7000) {
                this.view.showTranslation(message, false);
            } else if (listener != null) {
                listener.onPlayComplete();
                listener.onClose();
            }
        }

    }

    @Override
    public final void onResult(BaseTranslateVO translateVo, int ttsRes, boolean cancel) {
        if (this.view.isAttachedToWindow()) {
            this.view.showTranslation(translateVo.getTranslateResult(), true);
            AdPolicyManager tip = AdPolicyManager.getInstance(this.view.context);
            // Usage is recorded before the check, so the use that hits the limit already triggers
            // action 42.
            tip.recordUsage(this.view.context);
            if (tip.isLimitReached(this.view.context)) {
                AccessibilitySimpleView.ActionListener listener = this.view.listener;
                if (listener != null) {
                    listener.onAction(42, this.view.context.getString(StringResources.translate_soft_remind_msg));
                }
            }
        }

    }
}
