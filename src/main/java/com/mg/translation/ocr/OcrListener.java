package com.mg.translation.ocr;

import android.graphics.Bitmap;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * The engines shown pass fileType and translateType as the two int arguments. resultList is the
 * engine's own list, reused on the next recognition.
 */
public interface OcrListener {
    /**
     * ocr识别成功
     * @param resultList 分好组的结果
     * @param srcStr 原文
     * @param bitmap ocr识别的bitmap
     * @param isScreen true:屏幕对话识别，false:截图识别
     * @param dstLanguage 目标语言
     * @param srlLanguage 源语言
     * @param isFromClip true:剪切板粘连
     */
    void onSuccess(List<OcrResultVO> resultList, String srcStr, Bitmap bitmap, boolean isScreen,int dstLanguage,int srlLanguage, boolean isFromClip);
    /**
     * -1 marks failures raised locally, and the message may be null.
     */
    void onFail(int errorCode, String errorMsg);
    // ocr 源识别文本改变，需要重新查询翻译信息
    void ocrChange(String srcContent);
}
