/*
 * Implements QuickTriggerSettingView's trigger listener by holding a SettingHandler that links the
 * quick-trigger panel back to FloatWindowOpener.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.QuickTriggerSettingView;

public final class QuickTriggerListener implements QuickTriggerSettingView.TriggerListener {
    public final FloatWindowOpener.SettingHandler handler;

    public QuickTriggerListener(FloatWindowOpener.SettingHandler handler) {
        this.handler = handler;
    }
}
