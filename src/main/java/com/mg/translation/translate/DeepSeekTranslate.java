package com.mg.translation.translate;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.google.gson.reflect.TypeToken;
import com.mg.base.GsonUtil;
import com.mg.translation.R;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.LiveDataHelper;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * DeepSeek translation (type 43, model deepseek-chat).
 * The text goes to the chat model with a prompt that asks for the translation only; OCR lists go
 * as one JSON object of numbered lines and come back the same way. Without a key the fallback
 * chain translates; non-VIP users need AI quota (-801 otherwise).
 */
public class DeepSeekTranslate extends BaseTranslateControl {
    public static final int TYPE = 43;
    public static final String MODEL = "deepseek-chat";

    public final Context context;
    public ArrayList languageList;

    public DeepSeekTranslate(Context context) {
        this.context = context;
    }

    @Override
    public final List getLanguageList() {
        if (languageList == null) {
            languageList = new ArrayList();
            languageList.add(new LanguageVO("English", R.string.language_English, "en"));
            languageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
            languageList.add(new LanguageVO("Traditional_Chinese", R.string.language_Traditional_Chinese, "zh_tw"));
            languageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
            languageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
            languageList.add(new LanguageVO("French", R.string.language_French, "fr"));
            languageList.add(new LanguageVO("German", R.string.language_German, "de"));
            languageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
            languageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
            languageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
            languageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
            languageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
            languageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi"));
            languageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
            languageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
            languageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id"));
            languageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms"));
            languageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr"));
            languageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
            languageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
            languageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk"));
        }
        return languageList;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public final void translate(BaseTranslateVO vo, TranslateListener listener) {
        if (listener == null || vo == null) {
            return;
        }
        String apiKey = apiKey();
        if ("a7521".equals(apiKey)) {
            listener.onFail(-99, context.getString(R.string.error_key_tips));
            return;
        }
        if (TextUtils.isEmpty(apiKey)) {
            translateWithFallback(context, vo, listener);
            return;
        }
        if (!TranslateUtils.isVip(context) && !AiEnhancementManager.getInstance().hasQuota(context)) {
            listener.onFail(-801, context.getString(R.string.ai_translate_quota_exhausted));
            return;
        }
        String source = languageName(vo.getSourceCountry(), false);
        String target = languageName(vo.getToCountry(), true);
        if (vo instanceof ListTranslateVO) {
            ListTranslateVO listVo = (ListTranslateVO) vo;
            List<OcrResultVO> lines = listVo.getOcrResultVOList();
            if (lines == null || lines.isEmpty()) {
                listener.onSuccess(listVo, getType(), true);
                return;
            }
            // Keys are the line positions, so each reply entry finds its line again.
            Map<String, String> numbered = new LinkedHashMap<>();
            for (int i = 0; i < lines.size(); i++) {
                numbered.put(String.valueOf(i), lines.get(i).getSourceStr());
            }
            String prompt = "Translate the values of this JSON object from " + source + " to " + target
                    + ". Reply with a JSON object with the same keys and the translated values only.";
            request(prompt, GsonUtil.toJson(numbered), reply -> {
                Map<String, String> translated = null;
                try {
                    translated = GsonUtil.convert(stripFence(reply), new TypeToken<Map<String, String>>() {
                    }.getType());
                } catch (Exception e) {
                    e.getMessage();
                }
                if (translated == null) {
                    listener.onFail(-1, context.getString(R.string.translation_result_error));
                    return;
                }
                for (int i = 0; i < lines.size(); i++) {
                    String line = translated.get(String.valueOf(i));
                    lines.get(i).setDestStr(line == null ? "" : line);
                }
                listener.onSuccess(listVo, getType(), true);
            }, listener);
            return;
        }
        String content = vo.getContent();
        if (TextUtils.isEmpty(content)) {
            listener.onSuccess(vo, getType(), false);
            return;
        }
        String prompt = "Translate the user's text from " + source + " to " + target
                + ". Reply with the translation only.";
        request(prompt, content, reply -> {
            vo.setTranslateResult(reply.trim());
            listener.onSuccess(vo, getType(), false);
        }, listener);
    }

    /** One chat request; a reply without text is reported as a failed translation. */
    public final void request(String systemPrompt, String userText, java.util.function.Consumer<String> onReply,
                              TranslateListener listener) {
        ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
        messages.add(new DeepSeekContentReq("system", systemPrompt));
        messages.add(new DeepSeekContentReq("user", userText));
        DeepSeekTranslateReq req = new DeepSeekTranslateReq(messages);
        req.setModel(model());
        req.setTemperature(0.2f);
        LiveData<DeepSeekTranslationResult> live = send(req);
        LiveDataHelper.observeOnce(live, result -> {
            String reply = null;
            if (result != null && result.getChoices() != null && !result.getChoices().isEmpty()
                    && result.getChoices().get(0).getMessage() != null) {
                reply = result.getChoices().get(0).getMessage().getContent();
            }
            if (TextUtils.isEmpty(reply)) {
                listener.onFail(result == null ? -1 : result.getCode(),
                        context.getString(R.string.translation_result_error));
                return;
            }
            onReply.accept(reply);
        });
    }

    /** The English name the prompt uses; "Auto" for a source lets the model detect it. */
    public final String languageName(String country, boolean isTarget) {
        if (!isTarget && (TextUtils.isEmpty(country) || "Auto".equalsIgnoreCase(country))) {
            return "the detected language";
        }
        LanguageVO vo = findLanguage(country, isTarget);
        return vo != null && !TextUtils.isEmpty(vo.key) ? vo.key.replace('_', ' ') : country;
    }
    /** The chat model this engine asks; ZhipuTranslate asks its own over the same exchange. */
    protected String model() {
        return MODEL;
    }

    protected String apiKey() {
        return TranslateUtils.getDeepSeekApiKey(context);
    }

    protected LiveData<DeepSeekTranslationResult> send(DeepSeekTranslateReq req) {
        return TranslateRepository.getInstance().deepSeekTranslate(context, req);
    }


    /** Models sometimes wrap JSON in a ``` fence; it is removed. */
    public static String stripFence(String reply) {
        String text = reply.trim();
        if (text.startsWith("```")) {
            int start = text.indexOf('\n');
            int end = text.lastIndexOf("```");
            if (start >= 0 && end > start) {
                text = text.substring(start + 1, end).trim();
            }
        }
        return text;
    }
}
