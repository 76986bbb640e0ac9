/*
 * Switches to the translation type chosen in the common settings panel through EngineTypeManager.
 * It passes a ProgressHandle built from this listener, the type name and 1.
 */
package com.mg.translation.floatview;

import com.mg.translation.translate.vo.TranslateTypeVO;

import unnamed.EngineTypeManager;
import unnamed.ProgressHandle;

/**
 * Applies the translate type selected in the common settings panel.
 */
public final class CommonTranslateTypeListener implements FloatTranslateTypeSelectView.OnTranslateTypeSelectListener {

    public final CommonSettingView view;

    public CommonTranslateTypeListener(CommonSettingView view) {
        this.view = view;
    }

    @Override
    public void onTypeSelected(TranslateTypeVO type) {
        // Nothing happens for a null selection.
        if (type == null) {
            return;
        }
        String name = type.getName();
        EngineTypeManager.getInstance(view.appContext).changeTranslateType(type.getFlag(), name,
                new ProgressHandle(this, name, 1));
    }

}
