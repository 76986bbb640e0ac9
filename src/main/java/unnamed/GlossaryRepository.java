/*
 * Serves glossary translations from an in-memory map and passes list and search queries to the
 * Room DAO. The constructor gets the DAO and schedules a background task on a single-thread
 * executor. Lookup reads only the map. While ready is false, a background caller waits up to 500
 * ms on the latch, but a main-thread caller never waits and may miss entries. GetAll and search
 * convert DAO entities into provider items and return an empty list on any exception.
 */
package unnamed;

import com.mg.translation.cache.IGlossaryProvider;
import android.content.Context;
import android.os.Looper;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.GlossaryDao;
import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Repository 层：SQLite + 内存 ConcurrentHashMap 内存缓存。
 *
 * 线程模型：
 *   - 初始化加载在单线程 {@link #executor} 上执行。
 *   - 读操作先读内存缓存（ConcurrentHashMap，O(1)，无 DB 访问）。
 *
 * 内存缓存策略：
 *   - key = sourceText + "\0" + sourceLang + "\0" + targetLang
 *   - value = translatedText
 *
 * 线程安全同步说明：
 *   - {@link #ready} + {@link #readyLatch} 用 volatile + CountDownLatch 保证
 *     初始化完成后的内存可见性，非主线程的 lookup() 阻塞等待，500ms 超时兜底。
 *   - 不使用 synchronized，避免不必要的锁开销。
 */
public final class GlossaryRepository implements IGlossaryProvider {

    public final GlossaryDao glossaryDao;
    /**
     * A single thread, so scheduled tasks run one at a time in the order they were submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // ── 线程安全内存缓存 ─────────────────────────────────────────────────

    /** 主缓存：key = sourceText\0sourceLang\0targetLang, value = translatedText */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    /** 第二缓存 */
    public final ConcurrentHashMap secondaryCache = new ConcurrentHashMap<>();

    /**
     * 初始化完成标记（volatile，保证可见性）。
     */
    public volatile boolean ready = false;

    /** 初始化完成信号：CountDownLatch(1) */
    public final CountDownLatch readyLatch = new CountDownLatch(1);

    // ── 构造 ─────────────────────────────────────────────────────────────

    public GlossaryRepository(Context context) {
        TranslationDatabase db = TranslationDatabase.getInstance(context);
        this.glossaryDao = db.glossaryDao();
        // 在后台线程加载内存缓存
        executor.execute(new TaskRunnable2(this, 5));
    }

    // ── 缓存 Key 构建 ────────────────────────────────────────────────────

    /** 构建缓存 key：sourceText + "\0" + sourceLang + "\0" + targetLang */
    public static String buildKey(String sourceText, String sourceLang, String targetLang) {
        // Example: ("hello", "en", "zh") gives hello, NUL, en, NUL, zh. The NUL separators keep
        // differently split parts from producing the same key.
        return sourceText + "\0" + sourceLang + "\0" + targetLang;
    }

    // ── 读操作（走内存缓存） ────────────────────────────────────────────

    /**
     * 查询词库：匹配 sourceText + sourceLang + targetLang。
     *
     * 未初始化时，非主线程阻塞等待最多 500ms；主线程直接读缓存。
     *
     * @param sourceText 源文本
     * @param sourceLang 源语言代码
     * @param targetLang 目标语言代码
     * @return 翻译文本，未命中返回 null
     */
    public final String lookup(String sourceText, String sourceLang, String targetLang) {
        // Any null part returns null before a key is built.
        if (sourceText == null || sourceLang == null || targetLang == null) {
            return null;
        }
        // 初始化未完成时阻塞等待（最多 500ms）
        if (!ready) {
            cache.size();
            // 只在非主线程等待，避免主线程阻塞
            if (Looper.myLooper() != Looper.getMainLooper()) {
                try {
                    // The wait's result is ignored: after a timeout, the lookup still reads the
                    // map as it stands.
                    readyLatch.await(500, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so callers further up can still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
        String key = buildKey(sourceText, sourceLang, targetLang);
        // A miss returns null, the same as an unknown term.
        String cached = (String) cache.get(key);
        cache.size();
        return cached;
    }

    /**
     * 获取全部词条。
     */
    @Override
    public final ArrayList getAll() {
        try {
            // Any DAO failure gives an empty list, so the caller sees no entries rather than an
            // exception.
            return toEntries(glossaryDao.getAll());
        } catch (Exception e) {
            // 查询失败返回空列表
            return new ArrayList();
        }
    }

    /**
     * 模糊搜索原文或译文。
     * @param keyword 搜索关键词
     */
    @Override
    public final ArrayList search(String keyword) {
        try {
            return toEntries(glossaryDao.search(keyword));
        } catch (Exception e) {
            return new ArrayList();
        }
    }

    // ── 工具方法 ─────────────────────────────────────────────────────────

    /**
     * 将 Room Entity 列表转换为 GlossaryItem 列表。
     */
    public static ArrayList toEntries(List entities) {
        ArrayList result = new ArrayList();
        // A null entity list gives an empty result instead of throwing.
        if (entities == null) return result;
        GlossaryEntry e;
        Iterator i = entities.iterator();
        while (i.hasNext()) {
            e = (GlossaryEntry) i.next();
            // Each entry becomes a new item with its fields copied, so reassigning item fields
            // does not change the entities.
            IGlossaryProvider.GlossaryItem item = new IGlossaryProvider.GlossaryItem();
            item.id = e.id;
            item.sourceText = e.sourceText;
            item.translatedText = e.translatedText;
            item.sourceLanguage = e.sourceLanguage;
            item.targetLanguage = e.targetLanguage;
            item.createdAt = e.createdAt;
            result.add(item);
        }
        return result;
    }
}
