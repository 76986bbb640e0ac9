/*
 * Forwards an OCR type picked in the common settings panel to EngineTypeManager as a NORMAL-mode
 * change. It uses the type's flag and name with a PaletteColorListener wrapping this listener, the
 * same steps AreaOcrTypeListener takes.
 */
package com.mg.translation.floatview;

import com.mg.translation.ocr.vo.OcrTypeVO;

import unnamed.PaletteColorListener;
import unnamed.EngineTypeManager;

/**
 * Persists OCR algorithm choices under the general mode.
 */
public final class CommonOcrTypeListener implements FloatOcrTypeSelectView.OcrTypeSelectListener {

    public final CommonSettingView view;

    public CommonOcrTypeListener(CommonSettingView view) {
        this.view = view;
    }

    @Override
    public void onSelect(OcrTypeVO type) {
        String name = type.getName();
        EngineTypeManager.getInstance(view.appContext)
                .changeOcrType(EngineTypeManager.Mode.NORMAL, type.getFlag(), name, new PaletteColorListener(this));
    }

}
