package com.mg.translation.ai;

import java.util.List;

/**
 * AI 增强翻译的结果：译文加语法说明、语境说明和其他译法（对应模型输出的四个 JSON 字段）。
 */
public class AiEnhancementResult {
    /** false when every engine failed or none was available. */
    public boolean success;
    public String translation;
    public String grammarOptimization;
    public String contextUnderstanding;
    public List<String> alternatives;
}
