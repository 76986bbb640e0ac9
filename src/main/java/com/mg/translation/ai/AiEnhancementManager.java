/*
 * Decides which AI engines can translate into a target language, tracks a daily usage quota for
 * non-VIP users, and runs an AI translation by trying engines in a given order. An engine is
 * available when its lazily loaded target-language set accepts the code and a non-empty API key is
 * found for it. The quota is stored in MMKV as a date string plus a used counter, and the counter
 * resets whenever the stored date differs from today. translateWithEngines builds the prompts,
 * sends them through TranslateRepository, and hands the one-shot LiveData result to
 * AiEngineResultObserver along with the engine list and current index.
 */
package com.mg.translation.ai;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.IModularize;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.tranlsate.TranslateRepository;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.DeepSeekTranslate;
import com.mg.translation.translate.QwenTranslate;
import com.mg.translation.translate.ZhipuTranslate;
import com.mg.translation.utils.LiveDataHelper;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.ModularizeImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import unnamed.AiEngineResultObserver;
import unnamed.ErrorFormatter;

public class AiEnhancementManager {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile AiEnhancementManager instance;

    /**
     * 各引擎支持的目标语言 code，首次检查时加载。
     */
    public final HashSet qwenLanguages = new HashSet();
    /**
     * The three sets are filled together under the instance lock, and are read without the lock
     * only after languagesLoaded is true.
     */
    public final HashSet zhipuLanguages = new HashSet();
    public final HashSet deepSeekLanguages = new HashSet();
    /**
     * Written after the sets are filled, so a thread that reads true also sees the filled sets.
     */
    public volatile boolean languagesLoaded = false;

    public static AiEnhancementManager getInstance() {
        if (instance == null) {
            synchronized (AiEnhancementManager.class) {
                if (instance == null) {
                    instance = new AiEnhancementManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断当前方向是否支持 AI 加强翻译
     * 逻辑：检查是否有任意 AI 引擎能翻译目标语言
     * @param context 上下文
     * @param targetLanguageCode 目标语言代码（可为空，为空时仅检查引擎可用性）
     * @return true 如果有任意 AI 引擎可用
     */
    public final boolean isDirectionSupported(Context context, String targetLanguageCode) {
        // Engines are tried in the order QWEN, DEEPSEEK, ZHIPU, QWEN_GENERAL, and the first
        // available one ends the search; QWEN_GENERAL skips the language check, so a usable Qwen
        // key makes any target pass.
        for (AiEngineType engine : Arrays.asList(AiEngineType.QWEN, AiEngineType.DEEPSEEK, AiEngineType.ZHIPU, AiEngineType.QWEN_GENERAL)) {
            if (isEngineAvailable(context, engine, targetLanguageCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查指定引擎是否可用（配置了 API Key + 支持目标语言）
     */
    public final boolean isEngineAvailable(Context context, AiEngineType engine, String targetLanguageCode) {
        if (context == null || engine == null) {
            return false;
        }

        // 目标语言检查
        boolean supported = true;
        // An empty target or the QWEN_GENERAL engine skips the language check entirely.
        if (!TextUtils.isEmpty(targetLanguageCode) && engine != AiEngineType.QWEN_GENERAL) {
            // The lists are loaded once per process with the application context; later calls only
            // read the sets.
            if (!languagesLoaded) {
                synchronized (this) {
                    if (!languagesLoaded) {
                        Context appContext = context.getApplicationContext();
                        addLanguages(qwenLanguages, (ArrayList) new QwenTranslate(appContext).getLanguageList());
                        addLanguages(zhipuLanguages, (ArrayList) new ZhipuTranslate(appContext).getLanguageList());
                        addLanguages(deepSeekLanguages, (ArrayList) new DeepSeekTranslate(appContext).getLanguageList());
                        languagesLoaded = true;
                    }
                }
            }
            // If all three lists came back empty, every engine is treated as supporting the target
            // rather than none.
            if (qwenLanguages.isEmpty() && zhipuLanguages.isEmpty() && deepSeekLanguages.isEmpty()) {
                supported = true;
            } else {
                switch (engine) {
                    case QWEN:
                        supported = qwenLanguages.contains(targetLanguageCode);
                        break;
                    case ZHIPU:
                        supported = zhipuLanguages.contains(targetLanguageCode);
                        break;
                    case DEEPSEEK:
                        supported = deepSeekLanguages.contains(targetLanguageCode);
                        break;
                    case QWEN_GENERAL:
                        supported = true;
                        break;
                }
            }
        }
        if (!supported) {
            return false;
        }

        // API Key 检查
        String apiKey = null;
        // Both Qwen variants prefer the user's Qwen key and otherwise use the global key from the
        // modularize implementation; ZHIPU and DEEPSEEK read only their own stored key.
        switch (engine) {
            case QWEN:
            case QWEN_GENERAL:
                if (TranslateUtils.hasQwenApiKey(context)) {
                    apiKey = TranslateUtils.getQwenApiKey(context);
                } else {
                    IModularize impl = TranslateUtils.getModularize();
                    if (impl != null) {
                        apiKey = ((ModularizeImpl) impl).getQwenAliYunGlobalKey(context);
                    }
                }
                break;
            case ZHIPU:
                apiKey = TranslateUtils.getZhipuApiKey(context);
                break;
            case DEEPSEEK:
                apiKey = TranslateUtils.getDeepSeekApiKey(context);
                break;
        }
        // A key equal to this literal is rejected the same way as an empty key.
        if (TextUtils.isEmpty(apiKey) || "a7521".equals(apiKey)) {
            return false;
        }
        return true;
    }

    /**
     * Null items and empty codes are skipped, and duplicate codes collapse because the target is a
     * set.
     */
    public static void addLanguages(HashSet target, ArrayList list) {
        if (target == null || list == null) {
            return;
        }
        for (Object item : list) {
            LanguageVO vo = (LanguageVO) item;
            if (vo == null) {
                continue;
            }
            String code = vo.code;
            if (!TextUtils.isEmpty(code)) {
                target.add(code);
            }
        }
    }

    /**
     * 获取用户任务的剩余额度
     * @return 剩余额度，Integer.MAX_VALUE 表示无限制
     */
    public static int getRemainingQuota(Context context) {
        if (context == null) {
            return 0;
        }
        if (TranslateUtils.isVip(context)) {
            return Integer.MAX_VALUE;
        }
        // The counter is reset first so that a previous day's usage does not reduce today's quota.
        resetDailyUsageIfNewDay(context);
        int dailyLimit = 10;
        // The stored count is clamped to 0..10: a stored 12 gives 0 remaining and a stored -3
        // gives 10 remaining.
        int used = Math.max(0, Math.min(dailyLimit,
                MmkvUtils.getInstance(context.getApplicationContext()).getInt("ai_enhance_daily_used", 0)));
        return dailyLimit - used;
    }

    /**
     * 检查用户是否还有额度可以使用
     */
    public static boolean hasQuota(Context context) {
        if (context == null) {
            return false;
        }
        if (TranslateUtils.isVip(context)) {
            return true;
        }
        resetDailyUsageIfNewDay(context);
        // For non-VIP users this is true while fewer than 10 uses are recorded today.
        return getRemainingQuota(context) > 0;
    }

    /**
     * 消耗一次额度
     */
    public static void consumeQuota(Context context) {
        if (context == null) {
            return;
        }
        if (TranslateUtils.isVip(context)) {
            return;
        }
        Context appContext = context.getApplicationContext();
        resetDailyUsageIfNewDay(context);
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        int used = mmkvUtils.getInt("ai_enhance_daily_used", 0);
        // The count is clamped the same way as in getRemainingQuota. At 9 it writes 10 and posts
        // AI_QUOTA_CHANGE; at 10 it writes nothing and posts no event.
        used = Math.max(0, Math.min(10, used));
        if (used < 10) {
            // This MmkvUtils putInt takes the value first and the key second.
            mmkvUtils.putInt(used + 1, "ai_enhance_daily_used");
            LiveEventBus.get("AI_QUOTA_CHANGE", String.class).post("");
        }
    }

    public static void resetDailyUsageIfNewDay(Context context) {
        if (context == null) {
            return;
        }
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(context.getApplicationContext());
        // The date string uses the device's default time zone. A stored date that differs from it,
        // including the empty default on first run, resets the counter to 0.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String lastDate = mmkvUtils.getString("ai_enhance_daily_date", "");
        if (!today.equals(lastDate)) {
            mmkvUtils.putString("ai_enhance_daily_date", today);
            mmkvUtils.putInt(0, "ai_enhance_daily_used");
        }
    }

    /**
     * 按指定顺序尝试引擎列表，跳过不可用的引擎
     */
    public final void translateWithEngines(Context context, List engines, int index, String originalText,
                                       String sourceLanguageCode, String targetLanguageCode, String style,
                                       boolean simpleMode, AiTranslateCallback callback) {
        // Reached when every engine was skipped or has already been tried, and reports failure
        // through the same callback.
        if (index >= engines.size()) {
            AiEnhancementResult result = new AiEnhancementResult();
            result.success = false;
            callback.onResult(result);
            return;
        }

        AiEngineType engine = (AiEngineType) engines.get(index);
        // Unavailable engines are skipped by recursing with the next index, so the recursion depth
        // is bounded by the list size.
        if (!isEngineAvailable(context, engine, targetLanguageCode)) {
            translateWithEngines(context, engines, index + 1, originalText,
                    sourceLanguageCode, targetLanguageCode, style, simpleMode, callback);
            return;
        }

        String systemPrompt;
        String userPrompt;
        // Both modes ask for the same four JSON fields in the target language; simple mode asks
        // for a short note, an empty context and 1–2 alternatives, while full mode asks for a
        // context explanation and 3–6 alternatives.
        if (simpleMode) {
            systemPrompt = "You are a translation assistant. Strictly output a JSON object, no extra text or Markdown.\n"
                    + "JSON fields:\n"
                    + "1) translated_text: translation in the target language (required)\n"
                    + "2) grammar_fix: one brief sentence in the TARGET language to help user understand this translation (max 20 words). e.g. tone (formal/casual), suitable occasion, key nuance. Empty string for simple everyday sentences\n"
                    + "3) context_explanation: always return empty string\n"
                    + "4) alternatives: 1~2 alternative translations in different styles (array). Keep each short. Empty array if only one reasonable translation\n"
                    + "IMPORTANT: ALL text fields must be in the TARGET language, because the user understands the target language, not the source.\n"
                    + "Requirements: preserve original formatting, do not fabricate.";
        } else {
            systemPrompt = "You are a professional translation and language learning assistant. You must strictly output a JSON object, no extra text or Markdown code blocks.\n"
                    + "JSON fields:\n"
                    + "1) translated_text: translation in the target language (string)\n"
                    + "2) grammar_fix: explanation of grammar/usage in the TARGET language (same language as translated_text), so the user can understand it. (string, can be empty)\n"
                    + "3) context_explanation: context/meaning explanation in the TARGET language (string, brief)\n"
                    + "4) alternatives: 3~6 alternative expressions in the target language (string array, can be empty array)\n"
                    + "IMPORTANT: grammar_fix, context_explanation, and alternatives MUST ALL be written in the TARGET language, because the user understands the target language, not the source language.\n"
                    + "Requirements: preserve original formatting (line breaks/punctuation/spaces), keep terminology consistent, do not fabricate.";
        }

        String safeText = originalText != null ? originalText : "";
        // A missing source code becomes the auto-detect label, while a missing target code becomes
        // an empty string.
        String sourceLanguageText = getLanguageDisplayName(context, sourceLanguageCode, true);
        String targetLanguageText = getLanguageDisplayName(context, targetLanguageCode, false);

        StringBuilder sb = new StringBuilder();
        sb.append("Source language: ").append(sourceLanguageText).append("\n");
        sb.append("Target language: ").append(targetLanguageText).append("\n");
        if (!TextUtils.isEmpty(style)) {
            sb.append("Style: ");
            String label;
            // Known style keys map to fixed labels and any other non-empty style is sent verbatim;
            // for example "casual" yields "Style: More Casual (without changing the meaning)".
            switch (style) {
                case "formal":    label = "More Formal"; break;
                case "casual":    label = "More Casual"; break;
                case "concise":   label = "More Concise"; break;
                case "detailed":  label = "More Detailed"; break;
                default:          label = style;
            }
            sb.append(label).append(" (without changing the meaning)\n");
        }
        // The builder already ends with the opening triple-quote line;
        // ErrorFormatter.appendToString receives the text and the closing triple-quote line.
        userPrompt = ErrorFormatter.appendToString(sb.append("Original text:\n\"\"\"\n"), safeText, "\n\"\"\"");

        // All engines receive the same system-then-user message pair in the DeepSeek request
        // shape; only the model name differs.
        ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
        messages.add(new DeepSeekContentReq("system", systemPrompt));
        messages.add(new DeepSeekContentReq("user", userPrompt));
        DeepSeekTranslateReq translateReq = new DeepSeekTranslateReq(messages);
        // A low temperature keeps the output close to deterministic, which helps the reply parse
        // as the requested JSON.
        translateReq.setTemperature(0.2f);
        translateReq.setModel(engine.model);

        MutableLiveData tempLive;
        if (context == null) {
            tempLive = new MutableLiveData<>(null);
        } else {
            switch (engine) {
                case QWEN:
                    // QWEN and QWEN_GENERAL share the Qwen endpoint and differ only in the model
                    // set above.
                    tempLive = TranslateRepository.getInstance().qwenTranslate(context, translateReq);
                    break;
                case ZHIPU:
                    tempLive = TranslateRepository.getInstance().zhipuTranslate(context, translateReq);
                    break;
                case DEEPSEEK:
                    tempLive = TranslateRepository.getInstance().deepSeekTranslate(context, translateReq);
                    break;
                case QWEN_GENERAL:
                    tempLive = TranslateRepository.getInstance().qwenTranslate(context, translateReq);
                    break;
                default:
                    tempLive = new MutableLiveData<>(null);
                    break;
            }
        }

        // The observer receives the engine list, the current index and all request arguments along
        // with the engine, so its result handling has everything needed to call back or continue
        // with the list.
        LiveDataHelper.observeOnce(tempLive,
                new AiEngineResultObserver(this, context, engines, index, originalText,
                        sourceLanguageCode, targetLanguageCode, style, simpleMode, callback, engine));
    }

    /**
     * An empty or unknown code gives the auto-detect label when allowAuto is set and an empty
     * string otherwise; a known code gives its localized name, or the raw code if the name
     * resource cannot be loaded.
     */
    public static String getLanguageDisplayName(Context context, String languageCode, boolean allowAuto) {
        if (TextUtils.isEmpty(languageCode)) {
            return allowAuto ? context.getString(R.string.ai_auto_detect) : "";
        }
        MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(context.getApplicationContext());
        LanguageVO languageVO = translator.translateControl.findLanguage(languageCode, true);
        if (languageVO != null) {
            try {
                return context.getString(languageVO.nameRes);
            } catch (Exception e) {
                return languageCode;
            }
        }
        return allowAuto ? context.getString(R.string.ai_auto_detect) : "";
    }

    /**
     * The callback fires once per translateWithEngines chain; this class only ever delivers the
     * failed result after every engine has been skipped or tried.
     */
    public interface AiTranslateCallback {
        void onResult(AiEnhancementResult result);
    }
}
