package unnamed;

import android.content.Context;

/**
 * Builds the image translator of a story-mode engine id (AiEngineRegistry), as the first commit's
 * AppHelper2.kt companion does (that file stays out for its coroutine members): 0, 1 and 5 are the
 * Qwen VL models, 2 DeepSeek, 3, 4 and 6 the GLM vision models; any other id gets the provider of
 * id 0.
 */
public final class AppHelper2 {

    public static BaseOcrTranslator createModel(int engineId, Context context) {
        switch (engineId) {
            case 0:
                return new QwenVlProvider(context, true);
            case 1:
                return new QwenVlProvider(context, false);
            case 2: {
                DeepSeekTranslator translator = new DeepSeekTranslator(context);
                translator.modelId = "deepseek-v4-flash";
                return translator;
            }
            case 3:
                return new ZhipuVisionTranslator(context, "Zhipu GLM-4V", "glm-4v-flash", 3, "glm-4v-plus");
            case 4:
                return new ZhipuVisionTranslator(context, "Zhipu GLM-4.6V Flash", "glm-4.6v-flash", 4, "glm-4.6v-flash");
            case 5:
                return new QwenVlProvider(context);
            case 6:
                return new ZhipuVisionTranslator(context, "Zhipu GLM-4.6V", "glm-4.6v", 6, "glm-4.6v");
            default:
                return new QwenVlProvider(context, true);
        }
    }
}
