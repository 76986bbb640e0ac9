package com.mg.translation.floatview;

import android.content.Context;

import com.mg.translation.service.FloatWindowOpener;

import unnamed.FloatingSettingsBinding;

/**
 * The constructor sets neither listener nor binding. onLayoutChanged does nothing until listener
 * is assigned.
 */
public class SettingMainView extends BaseFloatDialogView {
    /** Read by the click holders only to load this class; the value is unused. */
    public static final int defaultValue = 0;


    public interface Listener {
    }

    public FloatWindowOpener.SettingListener listener;
    public FloatingSettingsBinding binding;

    public SettingMainView(Context ctx) {
        super(ctx);
    }

    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.outer.floatManager.removeSettingMain(listener.outer.appContext);
        }
    }
}
