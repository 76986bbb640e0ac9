package com.mg.translation.http.ocr;

import java.util.List;

/**
 * One region of the Microsoft OCR answer: its box as "x,y,width,height" and its lines of words,
 * each line with its own box.
 */
public class MicrosoftBox {
    private String boundingBox;
    private List<lines> lines;

    public String getBoundingBox() {
        return boundingBox;
    }

    public List<lines> getLines() {
        return lines;
    }

    public static class lines {
        private String boundingBox;
        private List<words> words;

        public String getBoundingBox() {
            return boundingBox;
        }

        public List<words> getWords() {
            return words;
        }
    }

    public static class words {
        private String text;

        public String getText() {
            return text;
        }
    }
}
