package com.mg.translation.http.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the OCR.space API: OCRExitCode 1 or 2 when (part of) the picture was read, 3 or 4 on
 * failure, and one parsed block per page. A failed call carries the mapped code and message.
 */
public class SpaceHttpResult {
    @SerializedName("OCRExitCode")
    private int OCRExitCode;
    @SerializedName("ErrorDetails")
    private String errorDetails;
    @SerializedName("ParsedResults")
    private List<SpaceBlock> parsedResults;

    public int getOCRExitCode() {
        return OCRExitCode;
    }

    public void setOCRExitCode(int OCRExitCode) {
        this.OCRExitCode = OCRExitCode;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public List<SpaceBlock> getParsedResults() {
        return parsedResults;
    }

    /** The text of one page, line by line with word boxes. */
    public static class SpaceBlock {
        @SerializedName("TextOverlay")
        private SpaceTextOverlay textOverlay;

        public SpaceTextOverlay getTextOverlay() {
            return textOverlay;
        }
    }
}
