/*
 * Translation listener whose success and failure callbacks each throw NullPointerException through
 * throw null when they are invoked.
 */
package com.mg.yurao.module.file;

import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

class FileFragmentV4$6 implements TranslateListener {
    @Override
    public final void onSuccess(BaseTranslateVO baseTranslate, int translateType, boolean isSuccess) {
        throw null;
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        throw null;
    }
}
