package com.mg.translation.ocr;

import android.graphics.Bitmap;

import com.mg.translation.language.LanguageVO;

import java.util.List;

/**
 * Contract for one OCR engine. Each engine has its own source language list and codes. getFlag
 * returns the OcrConstant OCR_* value that OcrFactory uses to build it.
 */
public interface IOcrControl {
    /**
     * 识别文本
     * @param bitmap    位图信息
     * @param srcLanguage   源语言
     * @param dstLanguage   目标语言
     * @param translateType 翻译方式
     * @param ocrListener   监听器
     */
    void textAnalyzer(Bitmap bitmap, String srcLanguage, String dstLanguage
            ,int fileType,int translateType, OcrListener ocrListener);

    /**
     * 获取ocr的名称
     */
    String getOcrName();

    /**
     * 获取源语言支持列表
     * @return List<LanguageVO>
     */
    List<LanguageVO> getSupportLanguage();

    /**
     * 根据语言名称获取对应的下标
     * @param name  语言名称
     * @param isDefault true 不存在返回0 false 不存在 返回-1
     * @return  int 下标
     */
    int getIndexByLanguage(String name,boolean isDefault);

    /**
     * 根据语言名称获取LanguageVO
     * @param name  语言名称
     */
    LanguageVO getLanguageVo(String name);

    /**
     * 关闭
     */
    void close();

    /**
     * 获取ocr的类型
     */
    int getFlag();
}
