package com.mg.translation.translate.vo;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.List;

/**
 * OCR列表翻译VO。
 *
 * @see BaseTranslateVO
 * @see com.mg.translation.ocr.vo.OcrResultVO
 */
public class ListTranslateVO extends BaseTranslateVO {

    /** OCR 识别出的逐行结果列表 */
    private List<OcrResultVO> ocrResultVOList;

    /** 构造列表翻译VO */
    public ListTranslateVO(List<OcrResultVO> ocrResultVOList, String sourceCountry, String toCountry) {
        // Content stays null; the text comes from the OCR lines instead.
        super(sourceCountry, toCountry);
        this.ocrResultVOList = ocrResultVOList;
    }

    /**
     * Leaves the OCR list null, so getTranslateResult returns null.
     */
    public ListTranslateVO() {
    }

    public List<OcrResultVO> getOcrResultVOList() {
        return ocrResultVOList;
    }

    /** 拼接所有行翻译结果，每行后追加换行符，最后去除首尾空白 */
    @Override
    public String getTranslateResult() {
        // Returns null, not an empty string, for a null or empty list.
        if (ocrResultVOList == null || ocrResultVOList.isEmpty()) {
            return null;
        }

        StringBuilder lineStrBuilder = new StringBuilder();
        for (OcrResultVO ocrResultVO : ocrResultVOList) {
            // Each line is followed by a newline and trim drops the last one: ["Hi", "Yo"] gives
            // "Hi\nYo". A line with no translation (a blank line) stays blank.
            String destStr = ocrResultVO.getDestStr();
            lineStrBuilder.append(destStr == null ? "" : destStr).append("\n");
        }
        String result = lineStrBuilder.toString();
        return result.trim();
    }
}
