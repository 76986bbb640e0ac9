package com.mg.translation.floatview;

import android.content.Context;

import com.mg.translation.service.FloatWindowOpener;

import unnamed.SettingMainBinding;

/**
 * The constructor sets neither listener nor binding. onLayoutChanged does nothing until listener
 * is assigned.
 */
public class SettingMainView extends BaseFloatDialogView {

    public interface Listener {
    }

    public FloatWindowOpener.SettingListener listener;
    public SettingMainBinding binding;

    public SettingMainView(Context ctx) {
        super(ctx);
    }

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.outer.floatManager.hideSettingMain(listener.outer.appContext);
        }
    }
}
