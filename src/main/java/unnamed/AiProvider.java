package unnamed;

/**
 * The AI services that AI translation tries in turn, with the model each is asked for. The order
 * matters: TranslationTask picks the request by ordinal (0 and 3 Qwen, 1 Zhipu, 2 DeepSeek).
 */
public enum AiProvider {
    /** Qwen; only the languages of LanguageSourceA. */
    QWEN("qwen-plus"),
    ZHIPU("glm-4-flash"),
    DEEPSEEK("deepseek-chat"),
    /** Qwen's general model, which takes every language. */
    QWEN_GENERAL("qwen-max");

    public final String model;

    AiProvider(String model) {
        this.model = model;
    }
}
