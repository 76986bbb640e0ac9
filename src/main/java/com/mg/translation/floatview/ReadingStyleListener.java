package com.mg.translation.floatview;

/**
 * Style selection listener for the reading mode settings panel.
 */
public final class ReadingStyleListener implements FloatStyleSelectView.OnStyleSelectListener {

    /**
     * Overrides no callbacks, so selections get only the interface's default behaviour.
     */
    public final ReadingSettingView view;

    public ReadingStyleListener(ReadingSettingView view) {
        this.view = view;
    }

}
