package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The lines OCR.space found on a page, each with its words and their boxes in pixels.
 */
public class SpaceTextOverlay {
    @SerializedName("Lines")
    private List<LinesVO> lines;

    public List<LinesVO> getLines() {
        return lines;
    }

    public static class LinesVO {
        @SerializedName("LineText")
        private String lineText;
        @SerializedName("Words")
        private List<WordsVO> words;
        @SerializedName("MaxHeight")
        private double maxHeight;

        public String getLineText() {
            return lineText;
        }

        public List<WordsVO> getWords() {
            return words;
        }

        public double getMaxHeight() {
            return maxHeight;
        }
    }

    public static class WordsVO {
        @SerializedName("WordText")
        private String wordText;
        @SerializedName("Left")
        private double left;
        @SerializedName("Top")
        private double top;
        @SerializedName("Height")
        private double height;
        @SerializedName("Width")
        private double width;

        public String getWordText() {
            return wordText;
        }

        public double getLeft() {
            return left;
        }

        public double getTop() {
            return top;
        }

        public double getHeight() {
            return height;
        }

        public double getWidth() {
            return width;
        }
    }
}
