/*
 * Runs AI translation requests against an ordered list of provider engines and meters them with a
 * per-day free quota kept in PreferenceStore2. tryTranslate walks the list recursively and skips
 * any engine that lacks target-language support or an API key. For the first usable engine it
 * builds a system prompt and a user prompt, and only then hands a TranslationTask to requestQuota.
 * requestQuota deducts one use under the manager's lock and calls the task back with a
 * QuotaResult. Each QuotaResult is settled at most once, by refundQuota or notifyQuotaApproaching,
 * through its dispatched flag. The language support sets are loaded lazily on first need and
 * shared by all callers.
 */
package unnamed;

import com.mg.translation.ai.AiEngineType;

import android.content.Context;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.language.LanguageVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * AI 翻译管理器
 * <p>
 * 功能：
 * 1. 管理 AI 翻译请求
 * 2. 按顺序尝试可用的 API 进行翻译
 * 3. 每天免费使用额度限制
 */
public final class AiTranslationManager {
    // 单例模式
    public static volatile AiTranslationManager instance;

    /**
     * 获取单例实例
     */
    public static AiTranslationManager getInstance() {
        // Double-checked locking: the unlocked read keeps the common path lock-free. The second
        // check inside the class lock stops two threads that both saw null from each creating a
        // manager, and the volatile field publishes the fully built object to other threads.
        if (instance == null) {
            synchronized (AiTranslationManager.class) {
                if (instance == null) {
                    instance = new AiTranslationManager();
                }
            }
        }
        return instance;
    }

    /**
     * 请求校验结果：统一返回额度状态与错误原因
     */
    public static final class QuotaResult {
        public final Context context;
        /**
         * Denied results are built with refundable false, no date key and remaining 0, so
         * refundQuota and notifyQuotaApproaching drop them at their first check.
         */
        public final boolean allowed;
        /**
         * paused and suppressed both make refundQuota and notifyQuotaApproaching return right
         * after setting dispatched.
         */
        public final boolean paused;
        public final boolean suppressed;
        /**
         * Set only when a free use was actually deducted from the daily counter, so VIP results,
         * which are not charged, can never give a use back.
         */
        public final boolean refundable;
        /**
         * Date string stamped at deduction time. refundQuota compares it with the stored quota
         * date and skips the refund once the day has rolled over.
         */
        public final String dateKey;
        /**
         * Uses left after this request's deduction: Integer.MAX_VALUE for VIP and 0 when denied.
         * notifyQuotaApproaching passes it to the approaching-quota dialog.
         */
        public final int remaining;
        /** The credit grant a parent task obtained; its token goes with the request. */
        public final SpendCheck.Grant grant;
        /**
         * One-shot settlement flag and the only mutable field. Whichever of refundQuota or
         * notifyQuotaApproaching runs first sets it, and the other then returns at once, so one
         * request is never both refunded and counted as spent. Both methods are synchronized on
         * the manager, which guards this write.
         */
        public boolean dispatched;

        public QuotaResult(Context context, boolean allowed, boolean refundable, String dateKey,
                           int remaining, SpendCheck.Grant grant) {
            // Short form with paused and suppressed both false; every result this class builds
            // goes through it.
            this(context, allowed, refundable, dateKey, remaining, grant, false, false);
        }

        public QuotaResult(Context context, boolean allowed, boolean refundable, String dateKey,
                           int remaining, SpendCheck.Grant grant, boolean paused,
                           boolean suppressed) {
            this.context = context;
            this.allowed = allowed;
            this.refundable = refundable;
            this.dateKey = dateKey;
            this.remaining = remaining;
            this.grant = grant;
            this.paused = paused;
            this.suppressed = suppressed;
        }

        /**
         * Returns the grant's token, or null when no grant is attached, as with the free-quota and
         * VIP results built here.
         */
        public String getReason() {
            // 授权令牌随请求一起发送
            return grant == null ? null : grant.token;
        }
    }

    /**
     * 翻译回调接口（支持多 API 尝试）
     */
    public interface TranslateCallback {
        void onResult(TextEntry result);
    }

    /**
     * 额度校验结果回调
     */
    public interface QuotaCallback {
        void onResult(QuotaResult result);
    }

    /**
     * 核心翻译逻辑：按顺序尝试使用所有可用的 AI 翻译 API
     * @param context 上下文
     */
    public void tryTranslate(Context context,
                              List<AiEngineType> apis,
                              int index,
                              String sourceText,
                              String sourceLang,
                              String targetLang,
                              String tone,
                              boolean isInlineMode,
                              TranslateCallback callback) {
        // 首次调用时检查隐私协议，未同意则直接返回空结果
        if (index == 0 && !TranslateUtils.isPrivacyAccepted(context)) {
            String errorMessage = context.getString(StringResources.translate_error_str);
            AiEngineType firstApi = (apis != null && !apis.isEmpty()) ? apis.get(0) : null;
            // A failure is reported as an empty TextEntry with pinned false, the same shape used
            // below when the provider list runs out.
            TextEntry item = new TextEntry();
            item.pinned = false;
            callback.onResult(item);
            return;
        }
        // Reached when every entry has been skipped. For example, with apis [QWEN, DEEPSEEK] and
        // neither usable, index 0 moves to 1, 1 moves to 2, and 2 >= size ends the search. The
        // privacy check above runs only at index 0, so recursive calls do not repeat it.
        if (index >= apis.size()) {
            TextEntry item = new TextEntry();
            item.pinned = false;
            callback.onResult(item);
            return;
        }

        AiEngineType api = apis.get(index);
        // 只尝试可用的 API（有 API Key）
        if (!isProviderAvailable(context, api, targetLang)) {
            // Each unusable provider advances the index by one, so the recursion depth is bounded
            // by the list length and no provider is tried twice in one chain.
            tryTranslate(context, apis, index + 1, sourceText, sourceLang, targetLang, tone, isInlineMode, callback);
            return;
        }

        // 构建系统提示词
        String systemPrompt;
        // Inline mode asks for a shorter reply, with one or two alternatives and an always-empty
        // context field. Both prompts name the same four JSON fields.
        if (isInlineMode) {
            // 内联模式：精简的 JSON 格式
            systemPrompt = "You are a translation assistant. Strictly output a JSON object, no extra text or Markdown.\n"
                    + "JSON fields:\n"
                    + "1) translated_text: translation in the target language (required)\n"
                    + "2) grammar_fix: one brief sentence in the TARGET language to help user understand this translation (max 20 words). e.g. tone (formal/casual), suitable occasion, key nuance. Empty string for simple everyday sentences\n"
                    + "3) context_explanation: always return empty string\n"
                    + "4) alternatives: 1~2 alternative translations in different styles (array). Keep each short. Empty array if only one reasonable translation\n"
                    + "IMPORTANT: ALL text fields must be in the TARGET language, because the user understands the target language, not the source.\n"
                    + "Requirements: preserve original formatting, do not fabricate.";
        } else {
            // 非内联模式：完整的 JSON 格式
            systemPrompt = "You are a professional translation and language learning assistant. You must strictly output a JSON object, no extra text or Markdown code blocks.\n"
                    + "JSON fields:\n"
                    + "1) translated_text: translation in the target language (string)\n"
                    + "2) grammar_fix: explanation of grammar/usage in the TARGET language (same language as translated_text), so the user can understand it. (string, can be empty)\n"
                    + "3) context_explanation: context/meaning explanation in the TARGET language (string, brief)\n"
                    + "4) alternatives: 3~6 alternative expressions in the target language (string array, can be empty array)\n"
                    + "IMPORTANT: grammar_fix, context_explanation, and alternatives MUST ALL be written in the TARGET language, because the user understands the target language, not the source language.\n"
                    + "Requirements: preserve original formatting (line breaks/punctuation/spaces), keep terminology consistent, do not fabricate.";
        }
        // An empty source code becomes the auto-detect label, while an empty target yields an
        // empty name.
        String sourceDisplayName = getLanguageDisplayName(context, sourceLang, true);
        String targetDisplayName = getLanguageDisplayName(context, targetLang, false);

        StringBuilder userPromptBuilder = new StringBuilder()
                .append("Source language: ").append(sourceDisplayName).append('\n')
                .append("Target language: ").append(targetDisplayName).append('\n');
        if (!TextUtils.isEmpty(tone)) {
            String toneDisplayName;
            if (TextUtils.isEmpty(tone)) {
                toneDisplayName = "";
            } else {
                // Known keys map to fixed English labels. For example, tone "casual" adds the line
                // "Style: More Casual (without changing the meaning)". An empty or null tone adds
                // no style line.
                switch (tone) {
                    case "formal":
                        toneDisplayName = "More Formal";
                        break;
                    case "casual":
                        toneDisplayName = "More Casual";
                        break;
                    case "concise":
                        toneDisplayName = "More Concise";
                        break;
                    case "detailed":
                        toneDisplayName = "More Detailed";
                        break;
                    default:
                        // 未知风格直接使用原值
                        toneDisplayName = tone;
                        break;
                }
            }
            userPromptBuilder.append("Style: ")
                    .append(toneDisplayName)
                    .append(" (without changing the meaning)\n");
        }
        // The source text sits between triple-quote lines so it stays apart from the instructions.
        // Null text is sent as an empty block.
        String userPrompt = MultiFactory.appendTwo(userPromptBuilder.append("Original text:\n\"\"\"\n"),
                sourceText != null ? sourceText : "",
                "\n\"\"\"");

        // 构建请求参数
        ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
        messages.add(new DeepSeekContentReq("system", systemPrompt));
        messages.add(new DeepSeekContentReq("user", userPrompt));

        DeepSeekTranslateReq requestBody = new DeepSeekTranslateReq(messages);
        // A low sampling temperature is used. The model name comes from the chosen engine entry,
        // so each provider gets its own model id.
        requestBody.setTemperature(0.2f);
        requestBody.setModel(api.model);

        // 仅在确认可用后消耗额度
        TranslationTask task = new TranslationTask(this,
                callback, context, api, requestBody, apis, index, sourceText, sourceLang, targetLang, tone, isInlineMode);
        // Quota is requested only after a usable provider is found, so skipped providers cost
        // nothing. requestQuota calls the task back with the QuotaResult before it returns.
        requestQuota(context, task);
    }

    // 每天最多 10 条
    private static final int MAX_DAILY_COUNT = 10;
    
    // 目标语言可用性缓存
    public final HashSet<String> languageCodesA = new HashSet<>();
    /**
     * Each set serves one provider in isProviderAvailable: A (from LanguageSourceA) for QWEN, B
     * (from TranslationDispatcher) for DEEPSEEK, and C (from GoogleTranslateHandler) for ZHIPU.
     */
    public final HashSet<String> languageCodesB = new HashSet<>();
    public final HashSet<String> languageCodesC = new HashSet<>();
    /**
     * Volatile, so the unlocked read in isProviderAvailable sees true only after all three sets
     * have been filled.
     */
    public volatile boolean languagesLoaded = false;

    /**
     * 检查指定供应商是否支持目标语言并具备可用密钥
     * @param context 上下文
     * @param provider 待校验的供应商
     * @param targetLang 目标语言代码
     * @return true 表示可用
     */
    public boolean isProviderAvailable(Context context, AiEngineType provider, String targetLang) {
        // A null context or provider counts as unavailable, which makes tryTranslate move on to
        // the next entry.
        if (context == null || provider == null) {
            return false;
        }
        
        boolean isLanguageSupported = true;
        
        // 检查语言支持
        if (!TextUtils.isEmpty(targetLang) && provider != AiEngineType.QWEN_GENERAL) {
            // 延迟加载语言列表（线程安全）
            if (!languagesLoaded) {
                // The second check under the instance lock keeps two threads from loading the
                // lists twice. The language sources are given the application context rather than
                // the caller's context.
                synchronized (this) {
                    if (!languagesLoaded) {
                        Context appContext = context.getApplicationContext();
                        LanguageSourceA sourceA = new LanguageSourceA(appContext);
                        ArrayList<LanguageVO> listA = (ArrayList<LanguageVO>) sourceA.getSupportedLanguages();
                        addLanguageCodes(languageCodesA, listA);

                        TranslationDispatcher sourceB = new TranslationDispatcher(appContext);
                        ArrayList<LanguageVO> listB = (ArrayList<LanguageVO>) sourceB.getSupportedLanguages();
                        addLanguageCodes(languageCodesB, listB);

                        GoogleTranslateHandler sourceC = new GoogleTranslateHandler(appContext);
                        ArrayList<LanguageVO> listC = (ArrayList<LanguageVO>) sourceC.getSupportedLanguages();
                        addLanguageCodes(languageCodesC, listC);

                        // Set last: because the flag is volatile, a thread that reads true also
                        // sees the codes added above, and this method never writes the sets again.
                        languagesLoaded = true;
                    }
                }
            }
            
            // 检查语言是否在支持列表中
            if (!languageCodesA.isEmpty() || !languageCodesB.isEmpty() || !languageCodesC.isEmpty()) {
                // Example: with targetLang "ja" and DEEPSEEK, the result is false when set B lacks
                // "ja", even if set A has it. Engines other than the ones listed are rejected
                // here.
                switch (provider) {
                    case QWEN:
                        isLanguageSupported = languageCodesA.contains(targetLang);
                        break;
                    case DEEPSEEK:
                        isLanguageSupported = languageCodesB.contains(targetLang);
                        break;
                    case ZHIPU:
                        isLanguageSupported = languageCodesC.contains(targetLang);
                        break;
                    case QWEN_GENERAL:
                        isLanguageSupported = true;  // 通用模型支持所有语言
                        break;
                    default:
                        isLanguageSupported = false;
                        break;
                }
            }
            // 如果语言列表为空，则允许通过
        }
        
        if (!isLanguageSupported) {
            return false;
        }
        
        // 检查 API Key 是否可用
        String apiKey = null;
        // QWEN_GENERAL shares the QWEN key, so both pass or fail this step together. Any other
        // engine has no key source and is unavailable.
        switch (provider) {
            case QWEN:
                apiKey = TranslateUtils.getQwenApiKey(context);
                break;
            case DEEPSEEK:
                apiKey = TranslateUtils.getDeepSeekKey(context);
                break;
            case ZHIPU:
                apiKey = TranslateUtils.getZhipuKey(context);
                break;
            case QWEN_GENERAL:
                apiKey = TranslateUtils.getQwenApiKey(context);
                break;

            default:
                return false;
        }
        return (!TextUtils.isEmpty(apiKey) && !"".equals(apiKey));
    }

    /**
     * 检查是否有可用的翻译服务（至少有一个API可用）
     * @param context 上下文
     * @param targetLang 目标语言代码
     * @return true 表示有可用的翻译服务
     */
    public boolean hasAvailableProvider(Context context, String targetLang) {
        // Checks the four engines in a fixed order and returns true at the first one that has both
        // language support and a key.
        for (AiEngineType api : Arrays.asList(AiEngineType.QWEN, AiEngineType.DEEPSEEK, AiEngineType.ZHIPU,
                AiEngineType.QWEN_GENERAL)) {
            if (isProviderAvailable(context, api, targetLang)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前是否仍然拥有可用的 AI 免费额度
     */
    public synchronized boolean hasQuotaLeft(Context context) {
        if (context == null) {
            return false;
        }
        // VIP 用户跳过免费额度检查
        if (TranslateUtils.isVipUser(context)) {
            return true;
        }
        // The reset runs before the read, so a count left from an earlier day is not held against
        // today.
        resetDailyQuotaIfNeeded(context);
        return getRemainingQuota(context) > 0;
    }

    /**
     * 返回当天剩余的免费额度
     */
    public synchronized int getRemainingQuota(Context context) {
        if (context == null) {
            return 0;
        }
        // VIP 用户返回无限制
        if (TranslateUtils.isVipUser(context)) {
            return Integer.MAX_VALUE;
        }
        resetDailyQuotaIfNeeded(context);
        PreferenceStore2 sp = PreferenceStore2.getInstance(context.getApplicationContext());
        int used = sp.getInt("ai_enhance_daily_used", 0);
        // The stored count is clamped to 0..MAX_DAILY_COUNT. For example, a stored 12 gives 0
        // remaining and a stored -3 gives the full 10.
        used = Math.max(0, Math.min(MAX_DAILY_COUNT, used));
        return MAX_DAILY_COUNT - used;
    }

    /**
     * 在命中可用 API 后消费一次免费额度
     */
    public void requestQuota(Context context, QuotaCallback callback) {
        // Without a context the callback still fires, with a denied result, so the task is not
        // left waiting.
        if (context == null) {
            callback.onResult(new QuotaResult(null, false, false, null, 0, null));
            return;
        }
        Context appContext = context.getApplicationContext();
        TranslateUtils.isVipUser(appContext);
        QuotaResult result;
        // The read, check and write of the counter all happen under the manager's lock, so two
        // concurrent requests cannot both read 9 and both take the last use.
        synchronized (this) {
            if (appContext == null) {
                result = new QuotaResult(null, false, false, null, 0, null);
            } else {
                Context safeContext = appContext.getApplicationContext();
                // VIP 用户直接放行，不消耗额度
                if (TranslateUtils.isVipUser(safeContext)) {
                    result = new QuotaResult(safeContext, true, false, null, Integer.MAX_VALUE, null);
                } else {
                    resetDailyQuotaIfNeeded(safeContext);
                    PreferenceStore2 sp = PreferenceStore2.getInstance(safeContext);
                    int used = sp.getInt("ai_enhance_daily_used", 0);
                    used = Math.max(0, Math.min(MAX_DAILY_COUNT, used));
                    // Example: a stored 9 becomes 10 and is saved, and the request is allowed with
                    // 0 left. The next request reads 10 and is denied without touching the
                    // counter.
                    if (used >= MAX_DAILY_COUNT) {
                        result = new QuotaResult(safeContext, false, false, null, 0, null);
                    } else {
                        used++;
                        sp.putInt(used, "ai_enhance_daily_used");
                        LiveEventBus.get("AI_QUOTA_CHANGE", String.class)
                                .post("");
                        int left = Math.max(0, MAX_DAILY_COUNT - used);
                        // Stamped with the same formatter that resetDailyQuotaIfNeeded uses, so
                        // refundQuota can compare it with the stored quota date.
                        String dateKey = new SimpleDateFormat("", Locale.US).format(new Date());
                        result = new QuotaResult(safeContext, true, true, dateKey, left, null);
                    }
                }
            }
        }
        // The callback runs after the lock is released, so work started from it does not hold the
        // manager's monitor and does not block other quota calls.
        callback.onResult(result);
    }

    /**
     * 归还已扣除的免费额度
     */
    public synchronized void refundQuota(QuotaResult result) {
        // Denied or already settled results are ignored. dispatched is set before the remaining
        // checks, so the result counts as settled even when no refund follows.
        if (result == null || !result.allowed || result.dispatched) {
            return;
        }
        result.dispatched = true;
        if (result.paused) {
            return;
        }
        if (result.suppressed) {
            return;
        }
        // Results that carry a grant, and results that did not deduct a free use, never touch the
        // daily counter.
        if (result.grant != null) {
            return;
        }
        if (!result.refundable || result.context == null) {
            return;
        }
        if (TextUtils.isEmpty(result.dateKey)) {
            return;
        }
        PreferenceStore2 sp = PreferenceStore2.getInstance(result.context);
        String current = sp.getString("ai_enhance_daily_date", "");
        // A refund is given only on the day of the deduction. A different stored date means
        // resetDailyQuotaIfNeeded has already zeroed the counter, so subtracting would grant an
        // extra use.
        if (!result.dateKey.equals(current)) {
            return;
        }
        int used = sp.getInt("ai_enhance_daily_used", 0);
        used = Math.max(0, Math.min(MAX_DAILY_COUNT, used));
        if (used <= 0) {
            return;
        }
        used -= 1;
        sp.putInt(used, "ai_enhance_daily_used");
        LiveEventBus.get("AI_QUOTA_CHANGE", String.class)
                .post("");
    }

    /**
     * 标记结果已处理，上报错误或提示额度即将耗尽
     */
    public synchronized void notifyQuotaApproaching(QuotaResult result) {
        if (result == null || !result.allowed || result.dispatched) {
            return;
        }
        // Settles the result, so a later refundQuota on it does nothing and the quota use stands.
        result.dispatched = true;
        if (result.paused) {
            return;
        }
        if (result.suppressed) {
            return;
        }
        // Requests backed by a grant are logged to analytics instead of showing the free-quota
        // dialog.
        if (result.grant != null) {
            AnalyticsLogger.log("ai_translate_enhance", result.grant);
            return;
        }
        if (!result.refundable) {
            return;
        }
        // Only refundable, free-tier results reach this point. The remaining count and the
        // constant 2 go to the dialog helper, and the event is logged only when the helper reports
        // that the dialog was shown.
        if (QuotaDialogHelper.showApproachingDialog(result.context, "ai_translate", result.remaining, 2, StringResources.quota_approaching_ai_translate)) {
            Analytics.logEvent(result.context, "quota_approaching_shown", "ai_translate:" + result.remaining);
        }
    }

    public static void addLanguageCodes(HashSet<String> set, ArrayList<LanguageVO> items) {
        // A null set or list makes this a no-op. Null items and empty codes are skipped, and
        // duplicate codes collapse in the set.
        if (set == null || items == null) {
            return;
        }
        for (LanguageVO item : items) {
            if (item == null) {
                continue;
            }
            String code = item.code;
            if (!TextUtils.isEmpty(code)) {
                set.add(code);
            }
        }
    }

    public static void resetDailyQuotaIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        PreferenceStore2 sp = PreferenceStore2.getInstance(appContext);
        // Compares the formatted current date with the stored one; on any mismatch it stores the
        // new date, then zeroes the count. It is not synchronized itself, but every caller in this
        // class holds the manager's lock when calling it.
        String today = new SimpleDateFormat("", Locale.US).format(new Date());
        String saved = sp.getString("ai_enhance_daily_date", "");
        if (!today.equals(saved)) {
            sp.putString("ai_enhance_daily_date", today);
            sp.putInt(0, "ai_enhance_daily_used");
        }
    }

    /**
     * 获取语言的显示名称
     */
    public static String getLanguageDisplayName(Context context, String languageCode, boolean isAutoWhenEmpty) {
        if (TextUtils.isEmpty(languageCode)) {
            return isAutoWhenEmpty ? context.getString(StringResources.ai_auto_detect) : "";
        }
        // Looks the code up through the shared TranslateManager engine and shows a found entry by
        // its string resource.
        LanguageVO vo = TranslateManager.getInstance(context.getApplicationContext())
                .translateEngine.findLanguage(languageCode, true);
        if (vo != null) {
            try {
                // If the resource cannot be loaded, the raw language code is shown instead.
                return context.getString(vo.nameRes);
            } catch (Exception e) {
                // 如果获取资源字符串失败，返回语言代码
                return languageCode;
            }
        }
        // An unknown code falls back the same way as an empty one.
        return isAutoWhenEmpty ? context.getString(StringResources.ai_auto_detect) : "";
    }
}
