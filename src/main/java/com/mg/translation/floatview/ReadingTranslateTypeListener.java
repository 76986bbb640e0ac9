/*
 * Applies a translation type chosen in the reading settings panel through EngineTypeManager. It
 * hands over a ProgressHandle built from this listener, the type name and 6.
 */
package com.mg.translation.floatview;

import com.mg.translation.translate.vo.TranslateTypeVO;

import unnamed.EngineTypeManager;
import unnamed.ProgressHandle;

/**
 * Reacts to translation type selections inside the reading mode settings panel.
 */
public final class ReadingTranslateTypeListener implements FloatTranslateTypeSelectView.OnTranslateTypeSelectListener {

    public final ReadingSettingView view;

    public ReadingTranslateTypeListener(ReadingSettingView view) {
        this.view = view;
    }

    @Override
    public void onTypeSelected(TranslateTypeVO type) {
        // A null selection leaves the current type in place.
        if (type == null) {
            return;
        }
        String name = type.getName();
        EngineTypeManager.getInstance(view.appContext).changeTranslateType(type.getFlag(), name, new ProgressHandle(this, name, 6));
    }

}
