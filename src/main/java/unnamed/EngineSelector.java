/*
 * Picks a translation engine id for a language pair. It scores each candidate on language fit,
 * recorded success rate, recorded latency and usage count, and keeps the winner for five seconds
 * per request key. The statistics live in PreferenceStore2 under keys made from a prefix plus the
 * engine id. recordSuccess and recordFailure write them, and the private score methods read them
 * during selectEngine. getInstance keeps one process-wide instance tied to the application
 * context, and getEngineName maps ids to display labels that depend on the install channel.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

public final class EngineSelector {
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    public static volatile EngineSelector instance;
    /**
     * Holds the application context rather than the caller's, so the singleton does not keep a
     * shorter-lived context such as an Activity alive.
     */
    public final Context appContext;

    /**
     * These three fields cache the last selection: its key, the winning id and its elapsedRealtime
     * timestamp. selectEngine reuses the result while the same key repeats within CACHE_TTL_MS.
     */
    public volatile String lastKey;
    public volatile int lastEngine;
    public volatile long lastTime;
    private static final int CACHE_TTL_MS = 5000;

    private static final int ENGINE_BAIDU = 1;
    private static final int ENGINE_GOOGLE = 2;
    private static final int ENGINE_DEEPSEEK = 43;
    private static final int ENGINE_MINIMAX = 44;
    private static final int ENGINE_QWEN = 45;
    private static final int ENGINE_YOUDAO = 22;
    private static final int ENGINE_QUICK_MODEL = 47;
    /**
     * The scoring loop walks this order, and a later engine replaces the best only on a strictly
     * higher score, so an earlier id wins any tie.
     */
    public static final int[] allEngineIds = {ENGINE_BAIDU, ENGINE_GOOGLE, ENGINE_DEEPSEEK, ENGINE_MINIMAX, ENGINE_QWEN, ENGINE_YOUDAO, ENGINE_QUICK_MODEL};
    /**
     * These ids are skipped by selectEngine whenever isOfflineMode is false.
     */
    public static final int[] restrictedEngineIds = {ENGINE_DEEPSEEK, ENGINE_MINIMAX, ENGINE_QWEN};
    /**
     * With no latency history yet, these ids get a speed score of 55 instead of 90.
     */
    public static final int[] fallbackEngineIds = {ENGINE_DEEPSEEK, ENGINE_MINIMAX, ENGINE_QWEN, ENGINE_QUICK_MODEL};


    public EngineSelector(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * A null context is treated as the non-Huawei channel, and any id not listed in a branch maps
     * to "Auto".
     */
    public static String getEngineName(int engineId, Context context) {
        boolean isHuawei = context != null && AppHelper.isHuaweiChannel(context);
        if (isHuawei) {
            if (engineId == ENGINE_YOUDAO) {
                return "Y-通用翻译引擎";
            }
            if (engineId == ENGINE_BAIDU) {
                return "";
            }
            if (engineId == ENGINE_GOOGLE) {
                return "";
            }
            if (engineId == ENGINE_QUICK_MODEL) {
                return "Smart Express";
            }
            switch (engineId) {
                case ENGINE_DEEPSEEK: return "Smart Ultra";
                case ENGINE_MINIMAX: return "Smart Plus";
                case ENGINE_QWEN: return "Smart";
                default: return "Auto";
            }
        } else {
            if (engineId == ENGINE_BAIDU) {
                return "Baidu";
            }
            if (engineId == ENGINE_GOOGLE) {
                return "Google";
            }
            if (engineId == ENGINE_YOUDAO) {
                return "";
            }
            if (engineId == ENGINE_MINIMAX) {
                return "";
            }
            if (engineId == ENGINE_QUICK_MODEL) {
                return "Qwen-Turbo";
            }
            switch (engineId) {
                case ENGINE_DEEPSEEK: return "DeepSeek";
                case ENGINE_QWEN: return "Qwen";
                default: return "Auto";
            }
        }
    }

    /**
     * The context passed on the first call fixes the instance, and contexts passed on later calls
     * are ignored.
     */
    public static EngineSelector getInstance(Context context) {
        if (instance == null) {
            synchronized (EngineSelector.class) {
                if (instance == null) {
                    instance = new EngineSelector(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns false for null or empty text. Otherwise it lowercases the text with the default
     * locale and returns true on the first listed prefix that matches.
     */
    public static boolean startsWithAnyPrefix(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String lower = text.toLowerCase();

        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;
        if (lower.startsWith("")) return true;

        return false;
    }

    /**
     * The cache key joins both languages and the mode, for example "en|zh|false". A repeat of that
     * key within 5000 ms returns the stored id without reading any preferences.
     */
    public final int selectEngine(String sourceLanguage, String targetLanguage, boolean isOfflineMode) {
        String key = sourceLanguage + "|" + targetLanguage + "|" + isOfflineMode;
        long now = SystemClock.elapsedRealtime();
        if (key.equals(lastKey) && (now - lastTime) < CACHE_TTL_MS) {
            return lastEngine;
        }

        int[] engineIds = allEngineIds;
        // This default is never returned: the lowest possible final score is 0.15*30 + 0.25*0 +
        // 0.25*20 + 0.35*50 = 27, which always beats the starting -1.
        int bestEngine = ENGINE_GOOGLE;
        float bestScore = -1;

        // The bound 7 is written out rather than taken from allEngineIds.length, so adding an id
        // to that array also requires changing this bound.
        for (int i = 0; i < 7; i++) {
            int engineId = engineIds[i];
            if (!isOfflineMode) {
                boolean isRestricted = false;
                for (int id : restrictedEngineIds) {
                    if (engineId == id) {
                        isRestricted = true;
                        break;
                    }
                }
                if (isRestricted) continue;
            }

            // Worked example: language 95, success 70, speed 55 and usage 30 give 33.25 + 17.5 +
            // 13.75 + 4.5 = 69.0. The weights sum to 1, so results stay within 0 to 100.
            float languageScore = languageScore(sourceLanguage, targetLanguage, engineId);
            float successRateScore = successRateScore(engineId);
            float responseSpeedScore = responseSpeedScore(engineId);
            float engineUsageScore = engineUsageScore(engineId);
            // Weighted blend of language fit, success rate, latency and usage
            float finalScore = engineUsageScore * 0.15f + (successRateScore * 0.25f + (responseSpeedScore * 0.25f + languageScore * 0.35f));

            if (finalScore > bestScore) {
                bestScore = finalScore;
                bestEngine = engineId;
            }
        }

        // The timestamp stored is the one taken before scoring, so the TTL counts from the start
        // of the call.
        lastKey = key;
        lastEngine = bestEngine;
        lastTime = now;
        return bestEngine;
    }

    /**
     * A null or empty language gives 50 for every engine. Otherwise the lowercased pair is joined
     * as "source-target" and the branches are tested in order, with the first match returning.
     * Engines not named in the matching branch get 50.
     */
    private float languageScore(String sourceLanguage, String targetLanguage, int engineId) {
        if (TextUtils.isEmpty(sourceLanguage) || TextUtils.isEmpty(targetLanguage)) {
            return 50.0f;
        }
        String sl = sourceLanguage.toLowerCase();
        String tl = targetLanguage.toLowerCase();
        String lp = sl + "-" + tl;

        if ((lp.contains("") || lp.contains(""))
                && lp.contains("")) {
            if (engineId == ENGINE_BAIDU) return 75.0f;
            if (engineId == ENGINE_GOOGLE) return 70.0f;
            if (engineId == ENGINE_QUICK_MODEL) return 88.0f;
            switch (engineId) {
                case ENGINE_DEEPSEEK: return 95.0f;
                case ENGINE_MINIMAX: return 85.0f;
                case ENGINE_QWEN: return 90.0f;
            }
            return 50.0f;
        }

        if (lp.contains("")
                && (lp.contains("")
                || lp.contains(""))) {
            if (engineId == ENGINE_GOOGLE) return 65.0f;
            if (engineId == ENGINE_DEEPSEEK) return 88.0f;
            if (engineId == ENGINE_QWEN) return 95.0f;
            if (engineId == ENGINE_QUICK_MODEL) return 90.0f;
            return 50.0f;
        }

        if (lp.contains("")
                && (lp.contains("")
                || lp.contains(""))) {
            if (engineId == ENGINE_GOOGLE) return 70.0f;
            if (engineId == ENGINE_DEEPSEEK) return 88.0f;
            if (engineId == ENGINE_QWEN) return 85.0f;
            return 50.0f;
        }

        // Passes the original-case codes here because startsWithAnyPrefix lowercases them itself.
        if (startsWithAnyPrefix(sourceLanguage) && startsWithAnyPrefix(targetLanguage)) {
            if (engineId == ENGINE_GOOGLE) return 85.0f;
            if (engineId == ENGINE_DEEPSEEK) return 80.0f;
            return 60.0f;
        }
        if (engineId == ENGINE_GOOGLE) return 90.0f;
        if (engineId == ENGINE_BAIDU) return 55.0f;
        return 50.0f;
    }

    /**
     * Fewer than three recorded outcomes returns a neutral 70. Otherwise the result is the success
     * percentage: 3 successes and 1 failure give 75.
     */
    private float successRateScore(int engineId) {
        Context context = this.appContext;
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
        int success = prefs.getInt("engine_success_" + engineId, 0);
        int fail = prefs.getInt("engine_fail_" + engineId, 0);
        int total = success + fail;

        if (total < 3) {
            return 70.0f;
        }

        float successRate = (float) success / total;
        return successRate * 100.0f;
    }

    /**
     * The EMA is in milliseconds and is mapped to fixed buckets, so an EMA of 1200 scores 90 and
     * one of 7000 scores 20.
     */
    private float responseSpeedScore(int engineId) {
        Context context = this.appContext;

        PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
        int ema = prefs.getInt("engine_latency_ema_" + engineId, 0);

        if (ema <= 0) {
            for (int id : fallbackEngineIds) {
                if (engineId == id) {
                    return 55.0f;
                }
            }
            return 90.0f;
        }

        if (ema <= 800) {
            return 100.0f;
        } else if (ema <= 1500) {
            return 90.0f;
        } else if (ema <= 2500) {
            return 78.0f;
        } else if (ema <= 4000) {
            return 60.0f;
        } else if (ema <= 6000) {
            return 40.0f;
        } else {
            return 20.0f;
        }
    }

    /**
     * Nonzero usage gives 30 + 70 * log base 100 of (usage + 1), capped at 100. For example, 9
     * uses give 30 + 70 * 0.5 = 65, and 99 uses reach 100.
     */
    private float engineUsageScore(int engineId) {
        Context context = this.appContext;
        PreferenceStore2 prefs = PreferenceStore2.getInstance(context);
        int usage = prefs.getInt("engine_usage_" + engineId, 0);

        if (usage == 0) {
            return 30.0f;
        } else {
            int effectualUsage = usage + 1;
            float normalized = (float) (Math.log(effectualUsage) / Math.log(100));
            return Math.min(100.0f, 30.0f + normalized * 70.0f);
        }
    }

    /**
     * Increments both the success and usage counters. PreferenceStore2.putInt takes the value
     * before the key.
     */
    public final void recordSuccess(int engineId, long latencyMs) {
        PreferenceStore2 prefs = PreferenceStore2.getInstance(this.appContext);
        prefs.putInt(prefs.getInt("engine_success_" + engineId, 0) + 1, StringConcat.intWithPrefix(engineId, "engine_success_"));
        prefs.putInt(prefs.getInt("engine_usage_" + engineId, 0) + 1, StringConcat.intWithPrefix(engineId, "engine_usage_"));

        // Latencies of zero, below zero or above 30000 ms update the counters but leave the EMA
        // alone.
        if (latencyMs > 0 && latencyMs <= 30000) {
            int old = prefs.getInt("engine_latency_ema_" + engineId, 0);
            int ema;
            // The first valid sample seeds the EMA directly. After that it becomes 0.7*old +
            // 0.3*new, truncated to an int: an old value of 1000 and a new 2000 give 1300.
            if (old <= 0) {
                ema = (int) latencyMs;
            } else {
                float oldWeight = 0.7f;
                float newWeight = 0.3f;
                float result = oldWeight * old + newWeight * latencyMs;
                ema = (int) result;
            }
            prefs.putInt(ema, "engine_latency_ema_" + engineId);
        }
    }

    /**
     * Only the failure counter rises, so failures lower the success rate but never raise the usage
     * score.
     */
    public final void recordFailure(int engineId) {
        PreferenceStore2 prefs = PreferenceStore2.getInstance(this.appContext);
        prefs.putInt(prefs.getInt("engine_fail_" + engineId, 0) + 1, StringConcat.intWithPrefix(engineId, "engine_fail_"));
    }
}
