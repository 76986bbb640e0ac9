package com.mg.translation.story.base;

import android.content.Context;

import com.mg.base.BaseApplication;
import com.mg.base.IModularize;

/**
 * The understanding layer of a story engine id (AiEngineManager.ENGINES): 0, 1 and 5 are Qwen VL
 * models on DashScope, 3, 4 and 6 GLM vision models on Zhipu. Unknown ids get the default, 5.
 */
public final class AiUnderstandingFactory {
    public static final String QWEN_URL = "https://dashscope.aliyuncs.com/compatible-mode/v1/chat/completions";
    public static final String ZHIPU_URL = "https://open.bigmodel.cn/api/paas/v4/chat/completions";

    public static BaseAiUnderstanding create(Context context, int engineId) {
        switch (engineId) {
            case 0:
                return qwen(context, engineId, "qwen-vl-max");
            case 1:
                return qwen(context, engineId, "qwen-vl-plus");
            case 3:
                return zhipu(context, engineId, "glm-4v");
            case 4:
                return zhipu(context, engineId, "glm-4.6v-flash");
            case 6:
                return zhipu(context, engineId, "glm-4.6v");
            default:
                return qwen(context, 5, "qwen3-vl-flash");
        }
    }

    public static BaseAiUnderstanding qwen(Context context, int engineId, String model) {
        return new BaseAiUnderstanding(context, engineId, QWEN_URL, model) {
            @Override
            public String getApiKey() {
                IModularize modularize = modularize();
                return modularize == null ? null : modularize.getQwenAliYunKey(this.context);
            }
        };
    }

    public static BaseAiUnderstanding zhipu(Context context, int engineId, String model) {
        return new BaseAiUnderstanding(context, engineId, ZHIPU_URL, model) {
            @Override
            public String getApiKey() {
                IModularize modularize = modularize();
                return modularize == null ? null : modularize.getZhipuApiKey(this.context);
            }
        };
    }

    /** The app's configuration, which holds the provider keys; null before the application started. */
    public static IModularize modularize() {
        BaseApplication application = BaseApplication.getInstance();
        return application == null ? null : application.getModularize();
    }
}
