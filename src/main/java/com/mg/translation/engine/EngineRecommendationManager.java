/*
 * Scores each candidate translation engine for a language pair and returns the id with the highest
 * weighted score. selectBestEngine combines four parts: a fixed per-pair score table, a success
 * rate and a usage count read from MmkvUtils counters, and a remote-versus-local priority. Engines
 * 48 and 49 also get an extra bonus when the device has no network. recordEngineSuccess and
 * recordEngineFailure feed those counters, so past outcomes shift later choices. One shared
 * instance comes from getInstance and keeps only the application context.
 */
package com.mg.translation.engine;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.MmkvUtils;
import com.mg.translation.ondevice.LlmModelManager;
import com.mg.translation.utils.TranslateUtils;

import unnamed.KeyUtils;

/**
 * 引擎推荐管理器
 * 根据源语言和目标语言自动选择最佳的翻译引擎
 * 无网络时本地大模型引擎额外加分
 */
public class EngineRecommendationManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile EngineRecommendationManager instance;
    public final Context appContext;
    
    // 候选引擎列表
    public static final int[] candidateEngines = {2, 1, 22, 46, 47, 43, 44, 45, 48, 49};
    
    // 本地引擎列表
    public static final int[] localEngines = {43, 44, 45, 46, 47, 48, 49};
    
    // 受限引擎列表（isOnline 为 false 时跳过）
    public static final int[] restrictedEngines = {43, 44, 45, 48, 49};
    
    /**
     * Keeps the application context rather than the caller's, so the long-lived singleton does not
     * hold an Activity.
     */
    public EngineRecommendationManager(Context context) {
        this.appContext = context.getApplicationContext();
    }
    
    /**
     * Only the first caller's context is used; once instance exists, later contexts are ignored.
     */
    public static EngineRecommendationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (EngineRecommendationManager.class) {
                if (instance == null) {
                    instance = new EngineRecommendationManager(context);
                }
            }
        }
        return instance;
    }
    
    /**
     * 根据评分算法选择最佳引擎
     * @param isOnline false 时跳过受限引擎
     */
    public final int selectBestEngine(String sourceLang, String targetLang, boolean isOnline) {
        // Every score is at least 20 (base 50 × 0.4 plus non-negative terms), so the first engine
        // scored replaces -1; engine 2 comes first and is never skipped, so it is always that
        // first entry.
        int bestEngine = 2;
        float bestScore = -1f;
        Context context = appContext;
        // Read once per call; this real network state drives only the offline bonus, while the
        // isOnline argument drives only the skipping of restricted engines.
        boolean isNetworkAvailable = TranslateUtils.isNetworkAvailable(context);
        
        // Candidate order breaks ties: a later engine must score strictly higher to replace an
        // earlier one.
        for (int engineId : candidateEngines) {
            // With isOnline false, 43, 44, 45, 48 and 49 are skipped, while 46 and 47 stay even
            // though they are listed as local.
            if (!isOnline) {
                boolean isRestricted = false;
                for (int restrictedEngineId : restrictedEngines) {
                    if (engineId == restrictedEngineId) {
                        isRestricted = true;
                        break;
                    }
                }
                if (isRestricted) {
                    continue;
                }
            }
            
            // 本地大模型不可用时跳过
            if (engineId == 48 || engineId == 49) {
                LlmModelManager modelManager = LlmModelManager.getInstance(context);
                // Engine 48 checks model 1 and engine 49 checks model 2; if the model is
                // unavailable, the engine is never scored.
                if (!modelManager.isModelAvailable(engineId == 48 ? 1 : 2)) {
                    continue;
                }
            }
            
            float baseScore;
            
            // 1. 语言支持评分（权重40%）
            if (!TextUtils.isEmpty(sourceLang) && !TextUtils.isEmpty(targetLang)) {
                // For example "zh-CN" and "en" give "zh-cn-en"; the branches below use substring
                // contains, so region tags and either direction match.
                String langPair = sourceLang.toLowerCase() + "-" + targetLang.toLowerCase();
                
                // 中文 ↔ 英文
                if ((langPair.contains("zh") || langPair.contains("cn")) && langPair.contains("en")) {
                    if (engineId == 1) {
                        baseScore = 75f;
                    } else if (engineId == 2) {
                        baseScore = 70f;
                    } else if (engineId == 43) {
                        baseScore = 95f;
                    } else if (engineId == 44) {
                        baseScore = 85f;
                    } else if (engineId == 45) {
                        baseScore = 90f;
                    } else if (engineId == 46) {
                        baseScore = 83f;
                    } else if (engineId == 47) {
                        baseScore = 88f;
                    } else if (engineId == 48) {
                        baseScore = 82f;
                    } else if (engineId == 49) {
                        baseScore = 75f;
                    } else {
                        baseScore = 50f;
                    }
                }
                // 日语 ↔ 英文/中文
                else if (langPair.contains("ja") && (langPair.contains("zh") || langPair.contains("en"))) {
                    if (engineId == 2) {
                        baseScore = 65f;
                    } else if (engineId == 43) {
                        baseScore = 88f;
                    } else if (engineId == 45) {
                        baseScore = 95f;
                    } else if (engineId == 47) {
                        baseScore = 90f;
                    } else if (engineId == 48) {
                        baseScore = 80f;
                    } else if (engineId == 49) {
                        baseScore = 70f;
                    } else {
                        baseScore = 50f;
                    }
                }
                // 韩语 ↔ 英文/中文
                else if (langPair.contains("ko") && (langPair.contains("zh") || langPair.contains("en"))) {
                    if (engineId == 2) {
                        baseScore = 70f;
                    } else if (engineId == 43) {
                        baseScore = 88f;
                    } else if (engineId == 45) {
                        baseScore = 85f;
                    } else if (engineId == 48) {
                        baseScore = 78f;
                    } else if (engineId == 49) {
                        baseScore = 70f;
                    } else {
                        baseScore = 50f;
                    }
                }
                // 欧洲语言之间
                else if (isEuropeanLanguage(sourceLang) && isEuropeanLanguage(targetLang)) {
                    if (engineId == 2) {
                        baseScore = 85f;
                    } else if (engineId == 43) {
                        baseScore = 80f;
                    } else if (engineId == 48) {
                        baseScore = 82f;
                    } else if (engineId == 49) {
                        baseScore = 75f;
                    } else {
                        baseScore = 60f;
                    }
                }
                // 其他语言对：默认模式
                else {
                    if (engineId == 2) {
                        baseScore = 90f;
                    } else if (engineId == 1) {
                        baseScore = 55f;
                    } else if (engineId == 48) {
                        baseScore = 85f;
                    } else if (engineId == 49) {
                        baseScore = 80f;
                    } else {
                        baseScore = 50f;
                    }
                }
            } else {
                // When either language is empty, every engine gets 50, so the ranking rests on the
                // other three terms.
                baseScore = 50f; // 无语言信息时的默认评分
            }
            
            // 2. 稳定性评分（基于成功率，权重25%）
            MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
            // Counters are keyed per engine id; a missing key reads as 0.
            int successCount = mmkvUtils.getInt("engine_success_" + engineId, 0);
            int failCount = mmkvUtils.getInt("engine_fail_" + engineId, 0);
            int totalCount = successCount + failCount;
            
            float successRate;
            // With fewer than three recorded outcomes the rate is a neutral 70, so one early
            // failure cannot drop it to 0; with 8 successes and 2 failures it is 80.
            if (totalCount < 3) {
                // 少于3次调用时给默认评分
                successRate = 70f;
            } else {
                // 成功率 = 成功次数 / 总次数 * 100
                successRate = ((float) successCount / (float) totalCount) * 100f;
            }
            
            // 3. 引擎优势评分（权重20%）
            float priorityScore;
            // Priority is 60 for 48/49, 40 for the other local engines 43–47, and 90 for the
            // remote engines 1, 2 and 22.
            if (engineId == 48 || engineId == 49) {
                priorityScore = 60f;
            } else {
                boolean isLocal = false;
                for (int localEngineId : localEngines) {
                    if (engineId == localEngineId) {
                        isLocal = true;
                        break;
                    }
                }
                priorityScore = isLocal ? 40f : 90f;
            }
            
            // 4. 使用频率评分（权重15%）
            MmkvUtils mmkvUtils2 = MmkvUtils.getInstance(context);
            // Usage is raised only by recordEngineSuccess, so failed calls do not raise this
            // score.
            int usageCount = mmkvUtils2.getInt("engine_usage_" + engineId, 0);
            float usageScore = 0f;
            if (usageCount == 0) {
                // 没有使用记录时的默认评分
                usageScore = 30f;
            } else {
                // 使用次数越多，评分越高（对数增长）
                usageScore = 30f + 70f * (float)(Math.log(usageCount + 1) / Math.log(100f));
                // One use gives 30 + 70·log 2/log 100 ≈ 40.5, and 99 uses give exactly 100;
                // anything higher is capped at 100.
                usageScore = Math.min(100f, usageScore);
            }
            
            // 5. 本地大模型引擎
            boolean isOfflineLocal = (engineId == 48 || engineId == 49);
            
            // 综合评分：语言支持40% + 稳定性25% + 优势20% + 使用频率15%
            float totalScore = baseScore * 0.40f + successRate * 0.25f + priorityScore * 0.20f + usageScore * 0.15f;
            
            // 无网络时，本地大模型引擎额外加分
            if (!isNetworkAvailable && isOfflineLocal) {
                // Example offline, zh–en, no history: engine 48 scores 82·0.4+17.5+60·0.2+4.5 =
                // 66.8, plus 30 = 96.8, beating engine 1's 70.
                totalScore += 30f;
            }
            
            if (totalScore > bestScore) {
                bestScore = totalScore;
                bestEngine = engineId;
            }
        }
        
        return bestEngine;
    }
    
    /**
     * 检查是否为欧洲语言
     */
    public static boolean isEuropeanLanguage(String lang) {
        // Null or empty gives false; matching is by lowercase prefix, so "pt-BR" or "EN" still
        // count.
        if (TextUtils.isEmpty(lang)) return false;
        String langLower = lang.toLowerCase();
        return langLower.startsWith("en") || langLower.startsWith("fr") || 
               langLower.startsWith("de") || langLower.startsWith("es") ||
               langLower.startsWith("it") || langLower.startsWith("pt") ||
               langLower.startsWith("ru") || langLower.startsWith("nl") ||
               langLower.startsWith("pl") || langLower.startsWith("sv") ||
               langLower.startsWith("da") || langLower.startsWith("no") ||
               langLower.startsWith("fi") || langLower.startsWith("cs") ||
               langLower.startsWith("ro") || langLower.startsWith("hu") ||
               langLower.startsWith("el") || langLower.startsWith("bg") ||
               langLower.startsWith("uk") || langLower.startsWith("tr");
    }
    
    /**
     * 记录引擎使用成功
     */
    public final void recordEngineSuccess(int engineId) {
        // A success adds one to both the success counter and the usage counter, each written under
        // the key from KeyUtils.buildKey; a failure touches only the fail counter.
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        String successKey = KeyUtils.buildKey(engineId, "engine_success_");
        int successCount = mmkvUtils.getInt("engine_success_" + engineId, 0);
        mmkvUtils.putInt(successCount + 1, successKey);
        
        // 同时更新使用次数，用于使用频率评分
        String usageKey = KeyUtils.buildKey(engineId, "engine_usage_");
        int usageCount = mmkvUtils.getInt("engine_usage_" + engineId, 0);
        mmkvUtils.putInt(usageCount + 1, usageKey);
    }
    
    /**
     * 记录引擎使用失败
     */
    public final void recordEngineFailure(int engineId) {
        MmkvUtils mmkvUtils = MmkvUtils.getInstance(appContext);
        String failKey = KeyUtils.buildKey(engineId, "engine_fail_");
        int failCount = mmkvUtils.getInt("engine_fail_" + engineId, 0);
        // Stores the fail count read above plus one, which lowers this engine's success rate once
        // it has three or more recorded outcomes.
        mmkvUtils.putInt(failCount + 1, failKey);
    }

}
