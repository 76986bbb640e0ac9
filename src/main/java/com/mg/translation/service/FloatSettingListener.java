/*
 * Implements FloatSettingView's setting-change listener and holds a SettingHandler that leads back
 * to the FloatWindowOpener.
 */
package com.mg.translation.service;

import com.mg.translation.floatview.FloatSettingView;

public final class FloatSettingListener implements FloatSettingView.OnSettingChangeListener {
    public final FloatWindowOpener.SettingHandler handler;

    public FloatSettingListener(FloatWindowOpener.SettingHandler handler) {
        this.handler = handler;
    }
}
