package com.mg.translation.ocr.vo;

import java.util.List;

/**
 * Data of a Baidu picture translation: the whole source text and one entry per text block.
 */
public class BaiduOcrResultVO {
    private String sumSrc;
    private List<BaiduOcrContent> content;

    public String getSumSrc() {
        return sumSrc;
    }

    public List<BaiduOcrContent> getContent() {
        return content;
    }

    /** One block: source and translation, its box as "left top width height" and its lines. */
    public static class BaiduOcrContent {
        private String src;
        private String dst;
        private String rect;
        private int lineCount;

        public String getSrc() {
            return src;
        }

        public String getDst() {
            return dst;
        }

        public String getRect() {
            return rect;
        }

        public int getLineCount() {
            return lineCount;
        }
    }
}
