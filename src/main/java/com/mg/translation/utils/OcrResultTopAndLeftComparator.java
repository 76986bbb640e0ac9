package com.mg.translation.utils;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.Comparator;

/**
 * Reading order of left-to-right scripts: top to bottom, then left to right. Lines without a box
 * come last.
 */
public class OcrResultTopAndLeftComparator implements Comparator<OcrResultVO> {

    @Override
    public int compare(OcrResultVO a, OcrResultVO b) {
        if (a.getRect() == null || b.getRect() == null) {
            return Boolean.compare(a.getRect() == null, b.getRect() == null);
        }
        int byTop = Integer.compare(a.getRect().top, b.getRect().top);
        return byTop != 0 ? byTop : Integer.compare(a.getRect().left, b.getRect().left);
    }
}
