/*
 * Handles a story trigger mode choice. Position 1 only shows a feature-in-development toast
 * through serviceRef and changes nothing. Any other position forces the trigger mode to 1; if the
 * mode was different, it persists the MANUAL key and broadcasts manual. The label is then reloaded
 * with loadTriggerMode.
 */
package com.mg.translation.floatview;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.PreferenceStore2;
import unnamed.ScreenInfo;
import unnamed.StorySettingCallback;
import unnamed.StringResources;
import unnamed.TranslationController;
import com.mg.translation.story.AppContextManager;

/**
 * Applies translation trigger mode defaults and updates the label.
 */
public final class StoryTriggerModeOptionListener implements FloatOptionSelectView.OnOptionSelectListener {

    public final StorySettingView view;

    public StoryTriggerModeOptionListener(StorySettingView view) {
        this.view = view;
    }

    @Override
    public void onOptionSelected(int position, String item) {
        StorySettingView __ = view;
        Context context = __.appContext;
        if (position == 1) {
            StorySettingCallback listener = __.serviceRef;
            // With no serviceRef the choice is ignored and no toast appears.
            if (listener != null) {
                String message = context.getString(StringResources.feature_in_development_toast);
                listener.opener.floatManager.showToast(listener.opener.appContext, message);
            }
            // Returns before loadTriggerMode, so the label keeps showing the previous mode.
            return;
        }
        int currentMode = TranslationController.getInstance(context).configManager.triggerMode;
        // A stored mode of 0 counts as 1 here, so a 0 is neither rewritten nor broadcast.
        if (currentMode == 0) {
            currentMode = 1;
        }
        if (1 != currentMode) {
            ScreenInfo config = TranslationController.getInstance(context).configManager;
            config.triggerMode = 1;
            PreferenceStore2.getInstance(config.context)
                    .putString("story_mode_trigger_mode", AppContextManager.TriggerMode.MANUAL.key);
            LiveEventBus.get("STORY_TRIGGER_MODE_CHANGE", String.class).post("manual");
        }
        __.loadTriggerMode();
    }

}
