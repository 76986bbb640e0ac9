package unnamed;

import android.content.Context;

/**
 * Builds the image translator of a story-mode engine id (AiEngineRegistry): 0, 1 and 5 are the
 * Qwen VL models, 3, 4 and 6 the GLM vision models; unknown ids get the default, 5. Each
 * translator reports its id as its priority.
 */
public final class AppHelper2 {

    public static BaseOcrTranslator createModel(int engineId, Context context) {
        switch (engineId) {
            case 0:
                return new QwenVlProvider(context, true);
            case 1:
                return new QwenVlProvider(context, false);
            case 3:
                return new ZhipuVisionTranslator(context, "Zhipu GLM-4V", "glm-4v", 3, null);
            case 4:
                return new ZhipuVisionTranslator(context, "Zhipu GLM-4.6V Flash", "glm-4.6v-flash", 4, null);
            case 6:
                return new ZhipuVisionTranslator(context, "Zhipu GLM-4.6V", "glm-4.6v", 6, null);
            default:
                return new QwenVlProvider(context);
        }
    }
}
