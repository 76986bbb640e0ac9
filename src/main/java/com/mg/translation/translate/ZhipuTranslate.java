package com.mg.translation.translate;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.utils.TranslateUtils;

/**
 * Zhipu GLM translation (type 44, model glm-4-flash): the same chat exchange, prompts and
 * language list as DeepSeekTranslate, with Zhipu's key and endpoint.
 */
public class ZhipuTranslate extends DeepSeekTranslate {
    public static final int TYPE = 44;
    public static final String MODEL = "glm-4-flash";

    public ZhipuTranslate(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    protected String model() {
        return MODEL;
    }

    @Override
    protected String apiKey() {
        return TranslateUtils.getZhipuApiKey(context);
    }

    @Override
    protected LiveData<DeepSeekTranslationResult> send(DeepSeekTranslateReq req) {
        return TranslateRepository.getInstance().zhipuTranslate(context, req);
    }
}
