/*
 * Handles a translation type picked in the area settings panel by asking EngineTypeManager to
 * switch to that type's flag and name. It passes a CallbackAdapter holding this listener and the
 * name.
 */
package com.mg.translation.floatview;

import com.mg.translation.translate.vo.TranslateTypeVO;

import unnamed.CallbackAdapter;
import unnamed.EngineTypeManager;

/**
 * Reacts to translation type selection in area mode.
 */
public final class AreaTranslateTypeListener implements FloatTranslateTypeSelectView.OnTranslateTypeSelectListener {

    public final AreaSettingView view;

    public AreaTranslateTypeListener(AreaSettingView view) {
        this.view = view;
    }

    @Override
    public void onTypeSelected(TranslateTypeVO type) {
        // A null selection is ignored and nothing changes.
        if (type == null) {
            return;
        }
        String name = type.getName();
        EngineTypeManager.getInstance(view.appContext).changeTranslateType(type.getFlag(), name,
                new CallbackAdapter(this, name));
    }

}
