/*
 * Holds the outcome of one image-understanding request as public mutable fields and converts it
 * into a TranslationController.TranslationResult for callers that expect translation output.
 * toString reports only the length of each text field, while toTranslationResult chooses which
 * text becomes the translated text and turns failure into a nonzero error code.
 */
package unnamed;

import android.text.TextUtils;

/**
 * AI图像理解结果类
 * 封装图像理解的结果信息
 */
public final class AiUnderstandingResult {
    public boolean success = false;
    public boolean hasText = false;
    public String originalText;
    public String translatedText;
    public String sceneDescription;
    public String aiExplanation;  // AI解释
    // The request this result answers; the engine that fills it keeps its own request type
    public Object request;
    public int engineId;
    public String modelId;
    public long processingTime;
    public int errorCode = 0;
    public String errorMessage;

    public AiUnderstandingResult() {
    }

    @Override
    public String toString() {
        // Text fields appear as a character count or "null", so logging a result never prints the
        // recognized or generated text itself.
        return "AiUnderstandingResult{" +
                "success=" + success +
                ", hasText=" + hasText +
                ", originalText='" + (originalText != null ? originalText.length() + " chars" : "null") + '\'' +
                ", translatedText='" + (translatedText != null ? translatedText.length() + " chars" : "null") + '\'' +
                ", sceneDescription='" + (sceneDescription != null ? sceneDescription.length() + " chars" : "null") + '\'' +
                ", aiExplanation='" + (aiExplanation != null ? aiExplanation.length() + " chars" : "null") + '\'' +
                ", engineId=" + engineId +
                ", modelId='" + modelId + '\'' +
                ", processingTime=" + processingTime +
                ", errorCode=" + errorCode +
                ", errorMessage='" + errorMessage + '\'' +
                '}';
    }
    
    /**
     * 将AI理解结果转换为TranslationResult
     * 
     * @return TranslationResult对象
     */
    public TranslationController.TranslationResult toTranslationResult() {
        TranslationController.TranslationResult result = new TranslationController.TranslationResult();
        
        // 设置原始文字
        result.originalText = originalText != null ? originalText : "";
        
        // 设置翻译文字 - 优先使用场景描述(对于纯图像理解)
        if (!hasText && sceneDescription != null && !sceneDescription.isEmpty()) {
            // 纯图像理解，使用场景描述作为翻译文本
            result.translatedText = sceneDescription;
        } else if (translatedText != null && !translatedText.isEmpty()) {
            result.translatedText = translatedText;
        } else {
            result.translatedText = sceneDescription != null ? sceneDescription : "";
        }
        
        // 将AI解说作为目标语言信息
        result.targetLanguage = aiExplanation;
        
        // True exactly when aiExplanation is non-null and non-empty.
        result.isCached = !TextUtils.isEmpty(aiExplanation);
        
        // 设置错误码
        if (!success) {
            // A failed result whose errorCode is 0 becomes -1, so failure never reports code 0. On
            // success errorCode is left as the new object has it.
            result.errorCode = errorCode != 0 ? errorCode : -1;
        }
        
        return result;
    }
}
