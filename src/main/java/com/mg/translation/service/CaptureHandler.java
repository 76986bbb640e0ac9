/*
 * Handler on the given looper that acts only on message 1000. For a VIP user it replaces any
 * queued 1000 on the service's main handler with one due in 60 seconds, so at most one is pending
 * there. Otherwise it shows the subtitle VIP tips and sends nothing.
 */
package com.mg.translation.service;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import unnamed.TranslateUtils;

public final class CaptureHandler extends Handler {
    private final UnifiedCaptureService owner;

    public CaptureHandler(UnifiedCaptureService service, Looper looper) {
        super(looper);
        this.owner = service;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1000) {
            Handler main = owner.mainHandler;
            if (TranslateUtils.isVip(owner.getApplicationContext())) {
                main.removeMessages(1000);
                main.sendEmptyMessageDelayed(1000, 60000L);
            } else {
                owner.showSubtitleVipTips();
            }
        }
    }
}
