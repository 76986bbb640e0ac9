package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the Youdao OCR API; errorCode 0 is success.
 */
public class YoudaoOcrResult {
    private int errorCode;
    private String errorMessage;
    /** The recognised text, by region. */
    @SerializedName("Result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static class Result {
        private List<Region> regions;

        public List<Region> getRegions() {
            return regions == null ? new ArrayList<>() : regions;
        }
    }

    /** A block of lines; boundingBox is "x1,y1,x2,y2,x3,y3,x4,y4", dir "h" or "v". */
    public static class Region {
        private String boundingBox;
        private String dir;
        private String lang;
        private List<Line> lines;

        public String getBoundingBox() {
            return boundingBox;
        }

        public String getDir() {
            return dir;
        }

        public String getLang() {
            return lang;
        }

        public List<Line> getLines() {
            return lines == null ? new ArrayList<>() : lines;
        }
    }

    public static class Line {
        private String boundingBox;
        private String text;

        public String getBoundingBox() {
            return boundingBox;
        }

        public String getText() {
            return text;
        }
    }
}
