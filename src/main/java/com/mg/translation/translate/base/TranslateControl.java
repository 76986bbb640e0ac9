package com.mg.translation.translate.base;

import android.graphics.Bitmap;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.List;

/**
 * A translation engine, made by TranslateFactory from its type. Engines take a request either as
 * a BaseTranslateVO or, in the older form, as text or OCR lines with the two languages.
 */
public interface TranslateControl {

    int getType();

    void translate(BaseTranslateVO baseTranslateVO, TranslateListener translateListener);

    void translate(String content, String fromCountry, String toCountry, TranslateListener translateListener);

    void translate(Bitmap bitmap, String fromCountry, String toCountry, List<OcrResultVO> list, int x, int y, TranslateListener translateListener);

    List getLanguageList();

    List<LanguageVO> getSupportLanguage();

    void close();

    boolean isNotGoogleV();
}
