/*
 * Forwards an OCR type picked in the area settings panel to EngineTypeManager as a NORMAL-mode
 * change. It passes the type's flag and name, with a PaletteColorListener built around this
 * listener.
 */
package com.mg.translation.floatview;

import com.mg.translation.ocr.vo.OcrTypeVO;

import unnamed.EngineTypeManager;
import unnamed.PaletteColorListener;

/**
 * Applies the OCR type selected in area mode.
 */
public final class AreaOcrTypeListener implements FloatOcrTypeSelectView.OcrTypeSelectListener {

    public final AreaSettingView view;

    public AreaOcrTypeListener(AreaSettingView view) {
        this.view = view;
    }

    @Override
    public void onSelect(OcrTypeVO type) {
        String name = type.getName();
        EngineTypeManager.getInstance(view.appContext)
                .changeOcrType(EngineTypeManager.Mode.NORMAL, type.getFlag(), name, new PaletteColorListener(this));
    }

}
