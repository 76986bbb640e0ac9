/*
 * Applies a translation type picked in the comic settings panel through EngineTypeManager. It
 * passes a TypeChangeHandler made from this listener, the type name and the value 1.
 */
package com.mg.translation.floatview;

import com.mg.translation.translate.vo.TranslateTypeVO;

import unnamed.EngineTypeManager;
import unnamed.TypeChangeHandler;

/**
 * Persists the selected comic translation type.
 */
public final class ComicTranslateTypeListener implements FloatTranslateTypeSelectView.OnTranslateTypeSelectListener {

    public final ComicSettingView view;

    public ComicTranslateTypeListener(ComicSettingView view) {
        this.view = view;
    }

    @Override
    public void onTypeSelected(TranslateTypeVO type) {
        // Null selections are ignored.
        if (type == null) {
            return;
        }
        String name = type.getName();
        EngineTypeManager.getInstance(view.appContext).changeTranslateType(type.getFlag(), name, new TypeChangeHandler(this, name, 1));
    }

}
