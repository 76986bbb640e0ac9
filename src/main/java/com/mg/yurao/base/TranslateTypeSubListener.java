/*
 * Implements BottomTranslateTypeDialog.SubListen with only a no-arg constructor.
 */
package com.mg.yurao.base;

import com.mg.yurao.module.pop.BottomTranslateTypeDialog;

class TranslateTypeSubListener implements BottomTranslateTypeDialog.SubListen{
    public TranslateTypeSubListener() {
    }

}
