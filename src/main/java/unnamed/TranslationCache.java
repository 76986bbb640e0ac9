/*
 * Two-level store of translated text, keyed by a hash of the source text, the language pair and
 * the engine: an in-memory LRU in front of a Room table. A main-thread lookup checks only memory
 * and starts a background load, so a memory miss returns null even when Room holds the entry. A
 * lookup on another thread queries Room directly and fills memory on a hit. Writes go to memory at
 * once and to Room through the shared single-thread scheduler, which also runs the startup
 * cleanup.
 */
package unnamed;

import com.mg.translation.cache.ITranslationCache;

import io.reactivex.internal.functions.Functions;
import android.content.Context;
import android.os.Looper;
import android.util.LruCache;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.TmDao;
import com.mg.yurao.module.file.database.dao.TranslationCacheDao;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executors;

/**
 * 文件翻译结果缓存：两级缓存 — 快速内存LRU + Room持久层。
 * 缓存 key = MD5(原文 + 源语言 + 目标语言 + 引擎类别)。
 */
public final class TranslationCache implements ITranslationCache {

    /**
     * Static, so every instance shares one worker thread. All work submitted here runs one task at
     * a time, in submission order.
     */
    public static final Scheduler scheduler =
        Schedulers.from(Executors.newSingleThreadExecutor(new TranslationCacheThreadFactory()));

    /** 内存快速缓存，最多存储最近 200 条条目 */
    public final LruCache<String, String> memoryCache;
    public final TranslationCacheDao cacheDao;
    /** 翻译记忆库 DAO。 */
    public final TmDao tmDao;

    /** 时间戳，构造时设为当前时间。 */
    public volatile long lastUpdatedMillis;

    public TranslationCache(Context context) {
        memoryCache = new LruCache<>(200);
        TranslationDatabase db = TranslationDatabase.getInstance(context);
        cacheDao = db.translationCacheDao();
        tmDao = db.tmDao();
        lastUpdatedMillis = System.currentTimeMillis();

        // 初始化时在后台线程执行缓存清理
        // 30L keeps the product a long: 30 days in milliseconds is above Integer.MAX_VALUE.
        Completable.fromAction(() -> cacheDao.deleteOlderThan(System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000))
            .subscribeOn(scheduler)
            .subscribe(Functions.EMPTY_ACTION, new ThrowableMessageConsumer());

        // 初始化时在后台线程执行第二项维护任务：删除原文只是括号内重复自身的条目
        Completable.fromAction(() -> {
                // Both DAOs are cleaned in one task, cache first. If the first call throws, the
                // second is skipped and the error goes to ThrowableMessageConsumer.
                cacheDao.deleteInvalidSameTextEntries();
                tmDao.deleteInvalidSameTextEntries();
            })
            .subscribeOn(scheduler)
            .subscribe(Functions.EMPTY_ACTION, new ThrowableMessageConsumer());
    }

    // ==================== 缓存 Key ====================

    /**
     * 生成缓存 key：MD5(原文 + "|" + 源语言 + "|" + 目标语言 + "|" + 引擎类别)。
     * 将引擎序数包含在 key 中可防止不同引擎间的碰撞。
     */
    public static String md5Key(int engine_category, String original_text, String source_language, String target_language) {
        // The separators keep fields apart: text "ab" with source "c" gives "ab|c|…", which
        // differs from "a|bc|…". A null text or language becomes the string "null".
        String raw = original_text + "|" + source_language + "|" + target_language + "|" + engine_category;
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII text the key depends on
            // that charset.
            byte[] digest = md.digest(raw.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, so a byte of -1 prints as "ff",
                // giving a 32-character key.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 始终可用，但做降级处理
            return String.valueOf(raw.hashCode());
        }
    }

    // ==================== 查询 ====================

    /**
     * 从缓存（内存 LRU → Room）查询翻译结果。
     * 若缓存命中则返回翻译文本，未命中返回 null。
     *
     * 注意：主线程调用时降级到纯内存查询，异步检查 Room。
     */
    public final String lookup(int engine_category, String original_text, String source_language, String target_language) {
        // Null or empty text is never looked up, just as store never saves it.
        if (original_text == null || original_text.isEmpty()) return null;

        String key = md5Key(engine_category, original_text, source_language, target_language);

        // 快速路径 1：内存 LRU
        String cached = memoryCache.get(key);
        if (cached != null) return cached;

        // 主线程安全检查
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The Room check is queued on the scheduler, and this call returns null without
            // waiting for it.
            Completable.fromAction(new CacheLoadAction(this, key))
                .subscribeOn(scheduler)
                .subscribe(Functions.EMPTY_ACTION, new ThrowableMessageConsumer());
            return null;
        }

        // 后台线程：查询 Room
        try {
            // Runs on the caller's own background thread, not on the scheduler.
            TranslationCacheEntry entry = cacheDao.findByKey(key);
            if (entry != null) {
                // 填充内存缓存以加快下次查询
                memoryCache.put(key, entry.translatedText);
                // 更新命中标志
                Completable.fromAction(new HitCountAction(this, key))
                    .subscribeOn(scheduler)
                    .subscribe(Functions.EMPTY_ACTION, new ThrowableMessageConsumer());
                return entry.translatedText;
            }
        } catch (Exception e) {
            // A Room error is treated as a cache miss.
            e.getMessage();
        }
        return null;
    }

    // ==================== 写入 ====================

    /**
     * 写入缓存（同时写入内存 LRU 和 Room 持久化）。
     */
    public final void store(String original_text, String translated_text, String source_language, String target_language, int engine_category) {
        if (original_text == null || original_text.isEmpty()) return;
        if (translated_text == null || translated_text.isEmpty()) return;
        // Text that is identical after trimming is skipped, so "OK " translated to "OK" is not
        // stored.
        if (original_text.trim().equals(translated_text.trim())) return; // 未发生翻译

        // md5Key takes the engine first, unlike this method's parameter order; swapping the
        // arguments would produce keys that lookup never finds.
        String key = md5Key(engine_category, original_text, source_language, target_language);

        // 立即写入内存缓存
        memoryCache.put(key, translated_text);

        // 异步写入 Room
        Completable.fromAction(new CacheSaveAction(this, key, original_text, translated_text, source_language, target_language, engine_category))
            .subscribeOn(scheduler)
            .subscribe(Functions.EMPTY_ACTION, new ThrowableMessageConsumer());
    }

    @Override
    public String getCachedTranslation(int engine, String sourceText, String sourceLanguage, String targetLanguage) {
        return lookup(engine, sourceText, sourceLanguage, targetLanguage);
    }

    @Override
    public void putTranslation(String sourceText, int engine, String cachedText, String sourceLanguage, String targetLanguage) {
        // store takes the translation before the languages and the engine last, so the arguments
        // are reordered here.
        store(sourceText, cachedText, sourceLanguage, targetLanguage, engine);
    }
}
