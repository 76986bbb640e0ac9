/*
 * Picks one concrete translation engine for a request and starts it, reporting every failure to
 * the callback as status -1 with a string resource. translateWithCredits works out a QuotaResult
 * from an override flag, a grant token or a quota request, and hands it to a RequestCallback.
 * submitAndTranslate passes that result to refundQuota and then calls translateWithProviders. That
 * method adds this engine's provider type to the request's type list, resolves an "Auto" target
 * language and walks a fixed priority order of provider types, calling translate on the first
 * engine it finds. Subclasses supply getProviderType and getSupportedLanguages, which the language
 * lookups search.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * getProviderType throws unless overridden, and translateWithProviders calls it first, so every
 * subclass routed through here must override it.
 */
public abstract class TranslationRouter implements TranslateEngine {
    /**
     * 向 AiTranslationManager 提交结果。
     */
    public static void submitRequest(AiTranslationManager.QuotaResult result) {
        // Nothing is done with the result besides forwarding it to notifyQuotaApproaching on the
        // singleton.
        AiTranslationManager.getInstance().notifyQuotaApproaching(result);
    }

    /**
     * 使用默认引擎翻译。
     */
    public static void translateViaDefaultProvider(Context context, BaseTranslateVO requestObject, TranslateEngineCallback translateCallback) {
        // The network check comes first, so an offline call fails with net_error_str without
        // creating an engine.
        if (!TranslateUtils.isNetworkAvailable(context)) {
            translateCallback.onStatusChanged(-1, context.getString(StringResources.net_error_str));
            return;
        }
        // Provider type 16 is requested directly and the request's type list is neither read nor
        // updated. Non-VIP routing in translateWithProviders also ends on type 16.
        TranslateEngine engine = TranslateUtils.getEngine(context, 16,
                requestObject.getSourceCountry(), requestObject.getToCountry());
        if (engine != null) {
            engine.translate(requestObject, translateCallback);
        } else {
            // 如果引擎创建失败，也按失败处理
            TranslateUtils.handleTranslateFailure(context);
            translateCallback.onStatusChanged(-1, context.getString(StringResources.translate_error_str));
        }
    }

    /**
     * Delivers one QuotaResult to requestCallback, trying three sources in order: a
     * parent-settlement override, then a grant token, then a quota request through
     * AiTranslationManager. The first two call requestCallback before this method returns. The
     * TranslateEngineCallback is used only by the quota listener.
     */
    public static void translateWithCredits(
            Context context,
            BaseTranslateVO request,
            TranslateEngineCallback callback,
            RequestCallback requestCallback) {
        // The request's own flag is checked first. With a null request only the holder's value
        // counts, and Boolean.TRUE.equals treats a null holder value as false.
        if ((request != null && request.isCreditsParentSettlementOverride())
                || Boolean.TRUE.equals(CreditsOverrideHolder.parentSettlementOverride.get())) {
            AiTranslationManager.getInstance();
            // A null context gives a null appContext rather than a failure.
            Context appContext = context != null ? context.getApplicationContext() : null;
            // The override result is allowed with Integer.MAX_VALUE and no grant. Its last two
            // flags are false and true, the reverse of the grant-token result below.
            requestCallback.onRequestReady(new AiTranslationManager.QuotaResult(appContext, true, false, null,
                    Integer.MAX_VALUE, null, false, true));
            return;
        }

        // The request's token wins. The holder's token is read only when the request is null or
        // its token is empty.
        String apiKey = request != null ? request.getCreditsGrantTokenOverride() : null;
        if (TextUtils.isEmpty(apiKey)) {
            apiKey = CreditsOverrideHolder.grantTokenOverride.get();
        }
        if (!TextUtils.isEmpty(apiKey)) {
            AiTranslationManager.getInstance();
            Context appContext = context != null ? context.getApplicationContext() : null;
            AiTranslationManager.QuotaResult result;
            if (TextUtils.isEmpty(apiKey)) {
                result = new AiTranslationManager.QuotaResult(appContext, false, false, null, 0, null);
            } else {
                // The grant pairs ALLOWED_SPEND_OK with the token. The result is allowed with
                // Integer.MAX_VALUE, and its final flags are true and false.
                SpendCheck.Grant grant = new SpendCheck.Grant(SpendCheck.Status.ALLOWED_SPEND_OK, apiKey);
                result = new AiTranslationManager.QuotaResult(appContext, true, false, null, Integer.MAX_VALUE,
                        grant, true, false);
            }
            requestCallback.onRequestReady(result);
            return;
        }

        // A real quota request goes out only when there is no override and no token;
        // CreditsQuotaListener receives the answer together with both callbacks and the original
        // context.
        AiTranslationManager.getInstance().requestQuota(context,
                new CreditsQuotaListener(callback, context, requestCallback));
    }

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        // A null list makes findLanguage and getLanguageInfo return null, so the Auto-target
        // replacement in translateWithProviders does nothing until a subclass overrides this.
        return null;
    }

    /**
     * Looks up languageName with indexOf on a probe LanguageVO, so matching follows
     * LanguageVO.equals. getSupportedLanguages is called up to five times here, and each call must
     * return the same list for the found index to stay valid.
     */
    public final LanguageVO findLanguage(String languageName, boolean isFuzzySearch) {
        if (getSupportedLanguages() != null && !getSupportedLanguages().isEmpty()) {
            List<LanguageVO> languages = getSupportedLanguages();
            int index = 0;
            if (languages != null && !getSupportedLanguages().isEmpty()) {
                LanguageVO key = new LanguageVO(languageName, 0, "");
                int foundIndex = getSupportedLanguages().indexOf(key);
                // The index changes only on a hit or in strict mode. For example, with [English,
                // French] and "Klingon", strict search sets -1 and returns null, while fuzzy
                // search keeps 0 and returns English.
                if (!isFuzzySearch || foundIndex != -1) {
                    index = foundIndex;
                }
            } else if (!isFuzzySearch) {
                index = -1;
            }
            // 容错查找时未找到则取第一个语言
            if (index != -1) {
                return getSupportedLanguages().get(index);
            }
        }
        return null;
    }

    /**
     * Looks up a language by the engine's code ("en", as the AR screen stores it) instead of its
     * key; a miss gives the first supported language when useFirstWhenMissing is set, else null.
     */
    public final LanguageVO getLanguageInfo(String code, boolean useFirstWhenMissing) {
        List<LanguageVO> languages = getSupportedLanguages();
        if (languages == null || languages.isEmpty()) {
            return null;
        }
        for (LanguageVO language : languages) {
            // The comparison ignores case, so "EN" matches "en". Entries with a null code are
            // skipped, and the first match in list order wins.
            if (language.languageCode != null && language.languageCode.equalsIgnoreCase(code)) {
                return language;
            }
        }
        return useFirstWhenMissing ? languages.get(0) : null;
    }



    /**
     * 在分配额度的结果之后，使用合适的引擎发起翻译。
     */
    public final void submitAndTranslate(Context context, BaseTranslateVO requestObject,
                                    TranslateEngineCallback translateCallback, AiTranslationManager.QuotaResult quotaResult) {
        // The quota result goes to refundQuota before any engine is chosen, and translation then
        // goes ahead whatever the result held.
        AiTranslationManager.getInstance().refundQuota(quotaResult);
        translateWithProviders(context, requestObject, translateCallback);
    }

    /**
     * Every candidate step has the same shape: the provider type must be absent from the request's
     * type list, its availability check must pass, and getEngine must return non-null. The first
     * step that succeeds leaves the select block. The type list works as an exclusion set, holding
     * this router's type plus whatever types the caller had already put there.
     */
    public final void translateWithProviders(Context context, BaseTranslateVO requestObject, TranslateEngineCallback translateCallback) {

        // A null request fails with translate_error_str before the network check.
        if (requestObject == null) {
            translateCallback.onStatusChanged(-1, context.getString(StringResources.translate_error_str));
            return;
        }
        if (!TranslateUtils.isNetworkAvailable(context)) {
            translateCallback.onStatusChanged(-1, context.getString(StringResources.net_error_str));
            return;
        }

        // List requests skip the whole block of keyed providers further down, going from the AI
        // steps straight to selectEngine.
        boolean isListTranslation = requestObject instanceof ListTranslateVO;

        List<Integer> typeList = requestObject.getTypeList();
        // A missing list is replaced by a new one that is stored back on the request before the
        // steps read getTypeList again.
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        // 确保当前引擎不被重复选择
        if (!typeList.contains(getProviderType())) {
            typeList.add(getProviderType());
        }
        requestObject.setTypeList(typeList);

        // 替换 Auto 语言设置
        if ("Auto".equals(requestObject.getToCountry())) {
            String systemLangName = Locale.getDefault().getDisplayLanguage(Locale.ENGLISH);
            LanguageVO language = findLanguage(systemLangName, false);
            if (language == null) {
                language = findLanguage(requestObject.getToCountry(), true); // 容错查找
            }
            if (language != null) {
                String langCode = language.languageKey;
                if (!"Auto".equals(langCode)) {
                    requestObject.setToCountry(langCode);
                }
            }
        }

        // 开始翻译逻辑
        typeList.toString();
        requestObject.getSourceCountry();
        requestObject.getToCountry();

        TranslateEngine engine = null;
        // Each successful step runs break select, so the tail after the block sees a non-null
        // engine. Falling off the end leaves whatever the last assignment produced, which can be
        // null.
        select:
        {
            List<Integer> list = requestObject.getTypeList();
            // A null or empty list from getTypeList skips every step and ends in the failure
            // branch after the block.
            if (list != null && !list.isEmpty()) {
                // 0) AI 模型翻译 (DeepSeek) - 最高优先级
                // 只有开启 AI 模式时发起 DeepSeek 翻译
                boolean isAiMode = TranslateUtils.supportsAiTranslate(context);
                // Type 43 needs AI mode and a non-empty key. Its availability check receives 5 *
                // 60 * 1000, as most later steps do.
                if (isAiMode && !TextUtils.isEmpty(TranslateUtils.getDeepSeekKey(context))) {
                    if (!list.contains(43) && TranslateUtils.isTranslateStateAvailable(context, "DEEPSEEK_TRANSLATE_STATE", 5 * 60 * 1000)) {
                        engine = TranslateUtils.getEngine(context, 43, requestObject.getSourceCountry(), requestObject.getToCountry());
                        if (engine != null)
                            break select;
                    } else {
                        list.contains(43);
                        TranslateUtils.isTranslateStateAvailable(context, "DEEPSEEK_TRANSLATE_STATE", 5 * 60 * 1000);
                    }
                }

                // 0.5) Secondary AI
                // 只有开启 AI 模式且有Secondary Key时发起翻译
                if (TranslateUtils.supportsAiTranslate(context) && !TextUtils.isEmpty(TranslateUtils.getVipModelKey(context))) {
                    // The type 47 step uses isVipModelAvailable in place of the per-state
                    // availability check.
                    if (!list.contains(47) && TranslateUtils.isVipModelAvailable(context)) {
                        engine = TranslateUtils.getEngine(context, 47, requestObject.getSourceCountry(), requestObject.getToCountry());
                        if (engine != null)
                            break select;
                    } else {
                        list.contains(47);
                        TranslateUtils.isVipModelAvailable(context);
                    }
                }

                // 1) 免费 Google 翻译（两个版本都需要检查开关）
                if (TranslateUtils.isGoogleFreeEnabled(context)) {
                    if (!list.contains(2) && TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW", 5400000L)) {
                        // A missing timestamp defaults to 0, so a never-used type passes. For
                        // example, a stored 10000 and a current time of 15000 give 5000, which is
                        // not above 6000, so type 2 is skipped and type 8 is tried next.
                        long lastTranslateTime = PreferenceStore2.getInstance(context).getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0L);
                        if (System.currentTimeMillis() - lastTranslateTime > 6000L) {
                            // 6秒间隔
                            engine = TranslateUtils.getEngine(context, 2,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        }
                    } else {
                        list.contains(2);
                        TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW", 5400000L);
                    }

                    // Type 8 is tried whenever type 2 did not produce an engine, including when
                    // getEngine returned null for type 2.
                    if (!list.contains(8) && TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_CLIENT_STATE_NEW", 5400000L)) {
                        long lastTranslateTime = PreferenceStore2.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
                        if (System.currentTimeMillis() - lastTranslateTime > 6000L) {
                            // 6秒间隔
                            engine = TranslateUtils.getEngine(context, 8,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        }
                    } else {
                        list.contains(8);
                        TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_CLIENT_STATE_NEW", 5400000L);
                    }
                }

                // AI 模式：在所有非 AI 引擎之前，尝试 DeepSeek → Secondary AI → Zhipu
                boolean aiModeBeforeVip = TranslateUtils.supportsAiTranslate(context);
                if (aiModeBeforeVip) {
                    String sourceLanguage2 = requestObject.getSourceCountry();
                    String targetLanguage2 = requestObject.getToCountry();
                    TranslateEngine aiEngine = null;

                    // 0) DeepSeek
                    if (!TextUtils.isEmpty(TranslateUtils.getDeepSeekKey(context))
                            && TranslateUtils.isTranslateStateAvailable(context, "DEEPSEEK_TRANSLATE_STATE", 5 * 60 * 1000)
                            && !list.contains(43)) {
                        aiEngine = TranslateUtils.getEngine(context, 43, sourceLanguage2, targetLanguage2);
                    }

                    // 1) Secondary AI
                    if (aiEngine == null
                            && !TextUtils.isEmpty(TranslateUtils.getVipModelKey(context))
                            && TranslateUtils.isVipModelAvailable(context)
                            && !list.contains(45)) {
                        aiEngine = TranslateUtils.getEngine(context, 45, sourceLanguage2, targetLanguage2);
                    }

                    // 2) Zhipu AI
                    if (aiEngine == null
                            && !TextUtils.isEmpty(TranslateUtils.getZhipuKey(context))
                            && TranslateUtils.isTranslateStateAvailable(context, "ZHIPU_TRANSLATE_STATE", 5 * 60 * 1000)
                            && !list.contains(44)) {
                        aiEngine = TranslateUtils.getEngine(context, 44, sourceLanguage2, targetLanguage2);
                    }

                    if (aiEngine != null) {
                        engine = aiEngine;
                        break select;
                    }
                }

                // Every keyed step below needs a non-empty key. ApiConfig is fetched again for
                // each step, and a null config counts as no key.
                if (!isListTranslation) {
                    // 2) WebSite+
                    ApiConfig websitePlusConfig = TranslateUtils.getApiConfig();
                    String websitePlusKey = websitePlusConfig != null ?
                            websitePlusConfig.getWebSitePlusKey(context) : null;
                    if (!TextUtils.isEmpty(websitePlusKey)) {
                        if (!list.contains(32) && TranslateUtils.isTranslateStateAvailable(context, "WEBSITE_PLUS_TRANSLATE_STATE", 5 * 60 * 1000)) {
                            engine = TranslateUtils.getEngine(context, 32,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(32);
                            TranslateUtils.isTranslateStateAvailable(context, "WEBSITE_PLUS_TRANSLATE_STATE", 5 * 60 * 1000);
                        }
                    }

                    // 3) Mohammed (RapidAPI) - 源语言为 Korean 时跳过
                    ApiConfig mohammedConfig = TranslateUtils.getApiConfig();
                    String mohammedRapidApiKey = mohammedConfig != null ?
                            mohammedConfig.getMohammedRapidApiKey(context) : null;
                    // The source check is an exact, case-sensitive comparison, so only the source
                    // value "Korean" skips type 28.
                    if (!TextUtils.isEmpty(mohammedRapidApiKey) && !"Korean".equals(requestObject.getSourceCountry())) {
                        if (!list.contains(28) && TranslateUtils.isTranslateStateAvailable(context, "MOHAMMED_TRANSLATE_STATE", 5 * 60 * 1000)) {
                            engine = TranslateUtils.getEngine(context, 28,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(28);
                            TranslateUtils.isTranslateStateAvailable(context, "MOHAMMED_TRANSLATE_STATE", 5 * 60 * 1000);
                        }
                    }

                    // 4) Plus RapidAPI
                    ApiConfig plusConfig = TranslateUtils.getApiConfig();
                    String plusRapidApiKey = plusConfig != null ?
                            plusConfig.getPlusRapidApiKey(context) : null;
                    if (!TextUtils.isEmpty(plusRapidApiKey)) {
                        if (!list.contains(19) && TranslateUtils.isTranslateStateAvailable(context, "PLUS_TRANSLATE_STATE", 5 * 60 * 1000)) {
                            engine = TranslateUtils.getEngine(context, 19,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(19);
                            TranslateUtils.isTranslateStateAvailable(context, "PLUS_TRANSLATE_STATE", 5 * 60 * 1000);
                        }
                    }

                    // 5) Memory 翻译
                    if (!list.contains(4) && TranslateUtils.isTranslateStateAvailable(context, "MEMORY_TRANSLATE_STATE", 5 * 60 * 1000)) {
                        engine = TranslateUtils.getEngine(context, 4,
                                requestObject.getSourceCountry(), requestObject.getToCountry());
                        if (engine != null)
                            break select;
                    } else {
                        list.contains(4);
                        TranslateUtils.isTranslateStateAvailable(context, "MEMORY_TRANSLATE_STATE", 5 * 60 * 1000);
                    }

                    // 6) IRCTC API 翻译
                    ApiConfig irctcConfig = TranslateUtils.getApiConfig();
                    String irctcKey = irctcConfig != null ? irctcConfig.getIrctcapiRapidApiKey(context) : null;
                    if (!TextUtils.isEmpty(irctcKey)) {
                        if (!list.contains(36) && TranslateUtils.isTranslateStateAvailable(context, "IRCTCAPI_TRANSLATE_STATE", 5 * 60 * 1000)) {
                            engine = TranslateUtils.getEngine(context, 36,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(36);
                            TranslateUtils.isTranslateStateAvailable(context, "IRCTCAPI_TRANSLATE_STATE", 5 * 60 * 1000);
                        }
                    }

                    // 7) JustMobi RapidAPI
                    ApiConfig justMobiConfig = TranslateUtils.getApiConfig();
                    String justMobiKey = justMobiConfig != null ?
                            justMobiConfig.getJustMobiRapidApiKey(context) : null;
                    if (!TextUtils.isEmpty(justMobiKey)) {
                        if (!list.contains(29) && TranslateUtils.isTranslateStateAvailable(context, "JUSTMOBI_TRANSLATE_STATE", 5 * 60 * 1000)) {
                            engine = TranslateUtils.getEngine(context, 29,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(29);
                            TranslateUtils.isTranslateStateAvailable(context, "JUSTMOBI_TRANSLATE_STATE", 5 * 60 * 1000);
                        }
                    }

                    // 8) Underground 翻译（密钥相关）
                    String undergroundKey = TranslateUtils.getUndergroundKey(context);
                    if (!TextUtils.isEmpty(undergroundKey)) {
                        if (!list.contains(30) && TranslateUtils.isTranslateStateAvailable(context, "UNDERGROUND_TRANSLATE_STATE", 5 * 60 * 1000)) {
                            engine = TranslateUtils.getEngine(context, 30,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(30);
                            TranslateUtils.isTranslateStateAvailable(context, "UNDERGROUND_TRANSLATE_STATE", 5 * 60 * 1000);
                        }
                    }

                    // 9) Multi 翻译（密钥相关）
                    String multiKey = TranslateUtils.getMultiKey(context);
                    if (!TextUtils.isEmpty(multiKey)) {
                        if (!list.contains(34) && TranslateUtils.isTranslateStateAvailable(context, "MULTI_TRANSLATE_STATE", 5 * 60 * 1000)) {
                            engine = TranslateUtils.getEngine(context, 34,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(34);
                            TranslateUtils.isTranslateStateAvailable(context, "MULTI_TRANSLATE_STATE", 5 * 60 * 1000);
                        }
                    }

                    // 10) Deep 翻译
                    String deepKey = TranslateUtils.getDeepKey(context);
                    if (!TextUtils.isEmpty(deepKey)) {
                        if (!list.contains(14) && TranslateUtils.isTranslateStateAvailable(context, "DEEP_TRANSLATE_STATE", 5 * 60 * 1000)) {
                            engine = TranslateUtils.getEngine(context, 14,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(14);
                            TranslateUtils.isTranslateStateAvailable(context, "DEEP_TRANSLATE_STATE", 5 * 60 * 1000);
                        }
                    }

                    // 11) MixerBox RapidAPI
                    ApiConfig mixerBoxConfig = TranslateUtils.getApiConfig();
                    String mixerBoxKey = mixerBoxConfig != null ?
                            mixerBoxConfig.getMixerBoxRapidApiKey(context) : null;
                    if (!TextUtils.isEmpty(mixerBoxKey)) {
                        if (!list.contains(37) &&
                                TranslateUtils.isTranslateStateAvailable(context, "MIXERBOX_TRANSLATE_STATE", 5 * 60 * 1000)) {
                            engine = TranslateUtils.getEngine(context, 37,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(37);
                            TranslateUtils.isTranslateStateAvailable(context, "MIXERBOX_TRANSLATE_STATE", 5 * 60 * 1000);
                        }
                    }
                } // !isListTranslation 结束

                // selectEngine receives the exclusion list and overwrites engine. Only a null
                // result leads into the VIP and non-VIP fallbacks.
                engine = TranslateUtils.selectEngine(context, requestObject.getSourceCountry(),
                        requestObject.getToCountry(), list);
                if (engine == null) {
                    // VIP order: getGoogleVipEngine (AI mode only), type 11, then type 15, with a
                    // type 21 adapter from LogUtils as the last resort.
                    if (TranslateUtils.isVip(context)) {
                        // AI 模式下先尝试 VIP Google
                        if (aiModeBeforeVip) {
                            Analytics.logEvent(context, "GOOGLE_VIP_translate");
                            engine = TranslateUtils.getGoogleVipEngine(context, requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        }

                        // Fallback to other available engines
                        String transloKey = TranslateUtils.getTransloRapidApiKey();
                        if (!TextUtils.isEmpty(transloKey)) {
                            if (!list.contains(11) && TranslateUtils.isTranslateStateAvailable(context, "TRANSLO_TRANSLATE_STATE", 5 * 60 * 1000)) {
                                engine = TranslateUtils.getEngine(context, 11,
                                        requestObject.getSourceCountry(), requestObject.getToCountry());
                                if (engine != null)
                                    break select;
                            } else {
                                list.contains(11);
                                TranslateUtils.isTranslateStateAvailable(context, "TRANSLO_TRANSLATE_STATE", 5 * 60 * 1000);
                            }
                        }

                        // Free Microsoft - 备选渠道
                        ApiConfig microsoftConfig = TranslateUtils.getApiConfig();
                        String freeMicrosoftApiKey = microsoftConfig != null ?
                                microsoftConfig.getFreeMicrosoftApiKey(context) : null;
                        if (!TextUtils.isEmpty(freeMicrosoftApiKey)) {
                            // Type 15's availability check receives 24 * 60 * 60 * 1000L in both
                            // branches, not the 5 * 60 * 1000 used elsewhere.
                            if (!list.contains(15) && TranslateUtils.isTranslateStateAvailable(context, "MICROSOFT_TRANSLATE_STATE", 24 * 60 * 60 * 1000L)) {
                                engine = TranslateUtils.getEngine(context, 15,
                                        requestObject.getSourceCountry(), requestObject.getToCountry());
                                // Unlike other steps, type 15 does not break here. Its engine, or
                                // the type 21 adapter, goes straight to the checks after the
                                // block. Every type 15 outcome in this branch, including a missing
                                // key, falls back to that adapter.
                                if (engine == null) {
                                    engine = LogUtils.createAdapterForType(21, context);
                                }
                            } else {
                                list.contains(15);
                                TranslateUtils.isTranslateStateAvailable(context, "MICROSOFT_TRANSLATE_STATE", 24 * 60 * 60 * 1000L);
                                engine = LogUtils.createAdapterForType(21, context);
                            }
                        } else {
                            engine = LogUtils.createAdapterForType(21, context);
                        }
                    } else {
                        // 非VIP，也是先bd，然后再走其他渠道
                        if (!list.contains(1) && TranslateUtils.isTranslateStateAvailable(context, "BD_TRANSLATE_STATE", 10 * 60 * 1000)) {
                            Analytics.logEvent(context, "TRANSLATE_BD");
                            engine = TranslateUtils.getEngine(context, 1,
                                    requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        } else {
                            list.contains(1);
                            TranslateUtils.isTranslateStateAvailable(context, "BD_TRANSLATE_STATE", 10 * 60 * 1000);
                        }

                        // AI 模式下尝试 VIP Google
                        if (aiModeBeforeVip) {
                            Analytics.logEvent(context, "GOOGLE_VIP_translate");
                            engine = TranslateUtils.getGoogleVipEngine(context, requestObject.getSourceCountry(), requestObject.getToCountry());
                            if (engine != null)
                                break select;
                        }

                        // Free Microsoft - 备选渠道，需要API密钥
                        ApiConfig microsoftConfig = TranslateUtils.getApiConfig();
                        String freeMicrosoftApiKey = microsoftConfig != null ?
                                microsoftConfig.getFreeMicrosoftApiKey(context) : null;
                        if (!TextUtils.isEmpty(freeMicrosoftApiKey)) {
                            if (!list.contains(15) && TranslateUtils.isTranslateStateAvailable(context, "MICROSOFT_TRANSLATE_STATE", 24 * 60 * 60 * 1000L)) {
                                engine = TranslateUtils.getEngine(context, 15,
                                        requestObject.getSourceCountry(), requestObject.getToCountry());
                                if (engine != null)
                                    break select;
                            } else {
                                list.contains(15);
                                TranslateUtils.isTranslateStateAvailable(context, "MICROSOFT_TRANSLATE_STATE", 24 * 60 * 60 * 1000L);
                            }
                        }

                        String transloKey = TranslateUtils.getTransloRapidApiKey();
                        if (!TextUtils.isEmpty(transloKey)) {
                            if (!list.contains(11) && TranslateUtils.isTranslateStateAvailable(context, "TRANSLO_TRANSLATE_STATE", 5 * 60 * 1000)) {
                                engine = TranslateUtils.getEngine(context, 11,
                                        requestObject.getSourceCountry(), requestObject.getToCountry());
                                if (engine != null)
                                    break select;
                            } else {
                                list.contains(11);
                                TranslateUtils.isTranslateStateAvailable(context, "TRANSLO_TRANSLATE_STATE", 5 * 60 * 1000);
                            }
                        }

                        // Secondary AI (fallback)
                        if (aiModeBeforeVip && !TextUtils.isEmpty(TranslateUtils.getVipModelKey(context))) {
                            if (!list.contains(47) && TranslateUtils.isVipModelAvailable(context)) {
                                engine = TranslateUtils.getEngine(context, 47, requestObject.getSourceCountry(), requestObject.getToCountry());
                                if (engine != null) break select;
                            } else {
                                list.contains(47);
                                TranslateUtils.isVipModelAvailable(context);
                            }
                        }

                        // This last resort skips both the exclusion and the availability checks;
                        // an engine already in the type list is rejected by the check after the
                        // block.
                        engine = TranslateUtils.getEngine(context, 16,
                                requestObject.getSourceCountry(), requestObject.getToCountry());
                    }
                }
            }
        }
        // This check also covers engines that skipped the per-step exclusion test: selectEngine,
        // getGoogleVipEngine, the type 21 adapter and type 16. For example, if this router is
        // itself type 16 and the non-VIP chain reaches the end, typeList already holds 16 and the
        // request fails.
        if (engine != null) {
            if (typeList.contains(engine.getProviderType())) {
                typeList.toString();
                TranslateUtils.handleTranslateFailure(context);
                translateCallback.onStatusChanged(-1, context.getString(StringResources.translate_error_str));
                return;
            }

            // 调用需要回调的 translate 版本
            engine.translate(requestObject, translateCallback);
        } else {
            // With no engine at all, the failure is reported the same way as a duplicate provider
            // type.
            TranslateUtils.handleTranslateFailure(context);
            translateCallback.onStatusChanged(-1,
                    context.getString(StringResources.translate_error_str));
        }
    }

    // 由子类提供引擎类型
    @Override
    public int getProviderType() {
        // throw null raises NullPointerException, so calling this on a subclass that does not
        // override it fails.
        throw null;
    }

    @Override
    public boolean isOnlineProvider() {
        // Every engine counts as online except the on-device ML Kit translator (type 3), including its
        // subclasses.
        return !(this instanceof MlKitTranslator);
    }

    @Override
    public void close() {

    }

    /**
     * Receives the QuotaResult from translateWithCredits; for the override and grant-token cases
     * it is called before translateWithCredits returns.
     */
    public interface RequestCallback {
        void onRequestReady(AiTranslationManager.QuotaResult result);
    }
}
