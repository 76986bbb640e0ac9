package com.mg.translation.story.base;

import com.mg.translation.story.StoryModeManager;

/**
 * What the model answered for one screenshot: the text it read, its translation, a short
 * explanation of the scene or dialogue, and further detail.
 */
public class AiUnderstandingResult {
    public String sourceText;
    public String translation;
    public boolean hasTranslation;
    public String explanation;
    public String detail;
    public String extra;
    /** 0 success, otherwise the HTTP or API error code. */
    public int errorCode;
    /** The model stopped at its token limit, so the answer may end mid-sentence. */
    public boolean truncated;

    public final StoryModeManager.StoryAnalysisResult toAnalysisResult() {
        StoryModeManager.StoryAnalysisResult result = new StoryModeManager.StoryAnalysisResult();
        result.explanation = explanation;
        result.detail = detail;
        result.extra = extra;
        result.errorCode = errorCode;
        result.truncated = truncated;
        return result;
    }
}
