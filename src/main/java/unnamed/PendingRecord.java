package unnamed;

import com.mg.translation.cache.ITranslationMemory;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;

import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.TmDao;
import com.mg.yurao.module.file.database.entities.TmEntry;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * PendingRecord 是 ITranslationMemory 的实现，是翻译记忆库的核心。
 * <p>
 * 数据流概览：
 * ─────────────────────────────────────────────────────────
 * 构造时：在单线程池中启动加载任务，把 TM 条目载入内存
 * entriesByKey  — 用于精确 O(1) 查询（source+fromLang+toLang 为 key）
 * entriesByPair — 按语言对分桶，用于模糊查询遍历（只遍历同语言对的条目）
 * <p>
 * 翻译请求时：
 * 1. 精确查询（findExact）：纯内存查询
 * 2. 模糊查询（findFuzzy）：先精确，再在同语言对桶内做编辑距离匹配（≥70%）
 * 3. 存储（store）：先更新内存（立即可用），再异步写入 Room 数据库
 * <p>
 * 线程安全：
 * - entriesByKey / entriesByPair 均为 ConcurrentHashMap，支持并发读写
 * - latch / ready：初始化完成前，非主线程的读取会等待（最多 500ms）
 * - executor：单线程池串行化所有 Room 写操作
 * <p>
 * 缓存策略：
 * - store 时若已有人工确认（userConfirmed=true）的条目，不覆盖
 * - 每次命中后通过 touch() 异步更新该条目
 */
public final class PendingRecord implements ITranslationMemory {

    // ─── 异步任务线程池 ───────────────────────────────────────────────────────

    /**
     * 单线程池：所有 Room 写操作均在此串行执行。
     * 构造时加载数据、store() 写入、touch() 更新命中这三类操作都在同一个线程中执行，
     * 保证操作顺序。
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    // ─── 内存缓存 ────────────────────────────────────────────────────────────

    /**
     * 精确匹配缓存，key = buildKey(sourceText, fromLang, toLang)。
     */
    public final ConcurrentHashMap<String, TmLookupResult> entriesByKey = new ConcurrentHashMap<String, TmLookupResult>();

    /**
     * 语言对桶，key = buildPairKey(fromLang, toLang)，value = 该语言对下所有条目列表。
     * 模糊匹配时只遍历同语言对的条目。
     */
    public final ConcurrentHashMap<String, List<TmLookupResult>> entriesByPair = new ConcurrentHashMap<String, List<TmLookupResult>>();

    /**
     * 初始化完成标志。
     * volatile 保证多线程可见性，配合 latch 使用。
     */
    public volatile boolean ready = false;

    /**
     * 初始化屏障：每次触发加载时新建 CountDownLatch(1)。
     * 其他线程若在初始化完成前访问，会在 awaitReady() 中等待（最多 500ms）。
     */
    public volatile CountDownLatch latch = new CountDownLatch(1);
    /**
     * Room DAO，从 TranslationDatabase 获取。所有 Room 读写通过它执行。
     */
    public final TmDao tmDao;

    // ─── 构造：异步加载条目到内存 ────────────────────────────────────────────

    /**
     * 构造时立即在单线程池中启动加载任务。
     *
     * @param context 调用方上下文，通过 TranslationDatabase 获取 Room 实例
     */
    public PendingRecord(Context context) {
        tmDao = TranslationDatabase.getInstance(context).tmDao();
        // 每次构造都重置 latch
        CountDownLatch latch = new CountDownLatch(1);
        this.latch = latch;
        ready = false;

        // 在单线程池的后台线程执行加载，不阻塞调用方
        executor.execute(new MultiTaskRunnable5(this, latch, 6));
    }

    // ─── 构造键值（静态工具方法，保证 key 格式一致）──────────────────────────

    /**
     * 构造精确匹配的 key，格式：source\0fromLang\0toLang（\0 分隔，避免 key 碰撞）。
     *
     * @param source   原文
     * @param fromLang 源语言代码
     * @param toLang   目标语言代码
     * @return 精确匹配缓存的 key
     */
    public static String buildKey(String source, String fromLang, String toLang) {
        return source + "\u0000" + fromLang + "\u0000" + toLang;
    }

    /**
     * 构造语言对桶的 key，格式：fromLang\0toLang。
     *
     * @param fromLang 源语言代码
     * @param toLang   目标语言代码
     * @return 语言对桶的 key
     */
    public static String buildPairKey(String fromLang, String toLang) {
        return fromLang + "\u0000" + toLang;
    }

    /**
     * TmEntry 列表 → ArrayList&lt;ITranslationMemory.TmItem&gt; 转换工具方法。
     *
     * @param entries Room 实体列表（null 时返回空列表）
     * @return ITranslationMemory.TmItem 列表
     */
    public static ArrayList toMatchItems(List entries) {
        ArrayList result = new ArrayList();
        if (entries != null) {
            for (TmEntry e : (List<TmEntry>) entries) {
                ITranslationMemory.TmItem item = new ITranslationMemory.TmItem();
                item.id = e.id;
                item.sourceText = e.sourceText;
                item.translatedText = e.translatedText;
                item.sourceLanguage = e.sourceLanguage;
                item.targetLanguage = e.targetLanguage;
                item.hitCount = e.hitCount;
                item.isUserConfirmed = e.isUserConfirmed;
                item.createdAt = e.createdAt;
                result.add(item);
            }
        }
        return result;
    }

    // ─── 接口方法实现（ITranslationMemory）────────────────────────────────────────────

    /**
     * 关键词搜索：通过 DAO 在 Room 中搜索条目。
     */
    @Override
    public final ArrayList search(String keyword) {
        try {
            List<TmEntry> entries = tmDao.search(keyword);
            return toMatchItems(entries);
        } catch (Exception ignored) {
        }
        return new ArrayList();
    }

    @Override
    public final ArrayList getAll() {
        try {
            List<TmEntry> entries = tmDao.getAll();
            return toMatchItems(entries);
        } catch (Exception ignored) {
        }
        return new ArrayList();
    }

    /**
     * 标准 TMX 格式导入实现（状态机解析）。
     * <p>
     * 导入后：
     * 1. 所有条目 isUserConfirmed=true
     * 2. 写入 Room 后重新触发内存刷新（latch 模式）
     *
     * @param is TMX 格式文件流
     * @return 成功导入的条目数量，失败时为 0
     */
    @Override
    public final int importTmx(InputStream is) {
        try {
            // XmlPullParser：Android 提供的流式 XML 解析器（拉取模式，不需要完整 DOM）
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            List<TmEntry> entries = new ArrayList();

            // TMX 解析状态机的各字段（每遇到新 <tu> 时重置）
            String fromLang = null, toLang = null, source = null, translation = null;
            String currentLang = null; // 当前 <tuv> 的语言代码，</tuv> 时清空
            boolean inSeg = false;  // 是否在 <seg> 标签内（只有在此标志内取文本）
            boolean isFirst = true; // 标记当前处理的是第一个还是第二个 <tuv>

            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                String tag = parser.getName();
                switch (event) {
                    case XmlPullParser.START_TAG:
                        if ("tu".equals(tag)) {
                            // 新翻译单元开始，重置文本与语言字段
                            fromLang = toLang = source = translation = null;
                            isFirst = true;
                        } else if ("tuv".equals(tag)) {
                            // 取 xml:lang 或 lang 属性（不同 TMX 工具可能用不同属性名）
                            currentLang = parser.getAttributeValue(null, "xml:lang");
                            if (currentLang == null) currentLang = parser.getAttributeValue(null, "lang");
                        } else if ("seg".equals(tag)) {
                            inSeg = true; // 此后的 TEXT 事件才是翻译内容
                        }
                        break;
                    case XmlPullParser.TEXT:
                        if (inSeg && currentLang != null) {
                            String text = parser.getText();
                            // 第一个 tuv 是源，第二个是目标
                            if (isFirst) {
                                source = text;
                                fromLang = currentLang;
                            } else {
                                translation = text;
                                toLang = currentLang;
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("seg".equals(tag)) {
                            inSeg = false;
                        } else if ("tuv".equals(tag)) {
                            isFirst = false; // 切换到第二个 tuv（目标侧）
                            currentLang = null;
                        } else if ("tu".equals(tag)) {
                            // 一个翻译单元完整：四个字段均不为空才有效
                            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(translation)
                                    && !TextUtils.isEmpty(fromLang) && !TextUtils.isEmpty(toLang)) {
                                TmEntry entry = new TmEntry();
                                entry.sourceText = source;
                                entry.translatedText = translation;
                                entry.sourceLanguage = fromLang;
                                entry.targetLanguage = toLang;
                                entry.isUserConfirmed = true; // 外部导入视为人工确认，不被自动覆盖
                                entries.add(entry);
                            }
                        }
                        break;
                }
                event = parser.next(); // 移动到下一个事件
            }

            if (!entries.isEmpty()) {
                // 批量写入 Room
                tmDao.insertAll(entries);
                // 新条目写入后，触发内存刷新（renew latch），使后续 findExact 能查到
                CountDownLatch freshLatch = new CountDownLatch(1);
                this.latch = freshLatch;
                ready = false;
                executor.execute(new MultiTaskRunnable5(this, freshLatch, 6));
            }
            entries.size();
            return entries.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 标准 TMX 格式导出实现。
     * <p>
     * 导出时使用 tmDao.getAll() 直接从 Room 读取全量数据。
     *
     * @param os 输出流（导出的 TMX XML 写入此流）
     * @return 导出的条目数量，无数据或失败时为 0
     */
    @Override
    public final int exportTmx(OutputStream os) {
        try {
            List<TmEntry> entries = tmDao.getAll();
            if (entries == null || entries.isEmpty()) return 0;
            XmlSerializer ser = Xml.newSerializer();
            ser.setOutput(os, "UTF-8");
            ser.startDocument("UTF-8", true);
            ser.text("\n");
            ser.startTag(null, "tmx");
            ser.attribute(null, "version", "1.4");
            ser.text("\n");
            ser.startTag(null, "header");
            ser.attribute(null, "creationtool", "MangoTranslate");
            ser.attribute(null, "creationtoolversion", "1.0");
            ser.attribute(null, "segtype", "sentence");
            ser.attribute(null, "o-tmf", "MangoTM");
            ser.attribute(null, "adminlang", "en");
            ser.attribute(null, "srclang", "*all*");
            ser.attribute(null, "datatype", "plaintext");
            ser.endTag(null, "header");
            ser.text("\n");
            ser.startTag(null, "body");
            ser.text("\n");
            for (TmEntry e : entries) {
                ser.startTag(null, "tu");
                ser.text("\n");
                ser.startTag(null, "tuv");
                ser.attribute(null, "xml:lang", e.sourceLanguage);
                ser.startTag(null, "seg");
                ser.text(e.sourceText);
                ser.endTag(null, "seg");
                ser.endTag(null, "tuv");
                ser.text("\n");
                ser.startTag(null, "tuv");
                ser.attribute(null, "xml:lang", e.targetLanguage);
                ser.startTag(null, "seg");
                ser.text(e.translatedText);
                ser.endTag(null, "seg");
                ser.endTag(null, "tuv");
                ser.text("\n");
                ser.endTag(null, "tu");
                ser.text("\n");
            }
            ser.endTag(null, "body");
            ser.text("\n");
            ser.endTag(null, "tmx");
            ser.endDocument();
            os.flush();
            entries.size();
            return entries.size();
        } catch (Exception e) {
            return 0;
        }
    }

    // ─── 精确查询（findExact）────────────────────────────────────────────────

    /**
     * 精确匹配查询：只查 entriesByKey（O(1)），不做相似度计算。
     *
     * @param text     原文
     * @param fromLang 源语言代码
     * @param toLang   目标语言代码
     * @return 命中时返回 score=1.0 的 TmMatchResult；未命中返回 null
     */
    public final ITranslationMemory.TmMatch findExact(String text, String fromLang, String toLang) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(fromLang) || TextUtils.isEmpty(toLang))
            return null;
        // 非主线程下等待内存缓存加载（最多 500ms）
        awaitReady();
        String key = buildKey(text, fromLang, toLang);
        TmLookupResult entry = entriesByKey.get(key);
        if (entry != null) {
            // score=1.0 表示精确匹配；findExact 不更新计数
            return new ITranslationMemory.TmMatch(1.0, entry.hitCount, entry.translatedText, entry.userConfirmed);
        }
        return null;
    }

    // ─── 模糊查询（findFuzzy）────────────────────────────────────────────────

    /**
     * 模糊匹配查询：先精确查询；未命中时在同语言对桶内做编辑距离相似度匹配。
     * <p>
     * 执行步骤：
     * 1. 精确匹配：直接命中则返回（同时更新 hitCount）
     * 2. 长度剪枝：长度相似度低于 70% 的候选不参与模糊匹配
     * 3. 遍历同语言对桶：计算编辑距离相似度，取最高分
     * 4. 相似度阈值：≥70% 才算有效匹配
     * <p>
     * 限制：
     * - 超过 200 字符的文本不做模糊匹配
     * - 遍历时限 80ms（每 32 条检查一次）
     *
     * @param text     原文
     * @param fromLang 源语言代码
     * @param toLang   目标语言代码
     * @return 命中时返回相似度结果；未命中返回 null
     */
    public final ITranslationMemory.TmMatch findFuzzy(String text, String fromLang, String toLang) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(fromLang) || TextUtils.isEmpty(toLang)) {
            return null;
        }
        // 非主线程下等待内存缓存加载
        awaitReady();

        // ── 步骤1：精确匹配 ──────────────────────────────────────────────────
        String key = buildKey(text, fromLang, toLang);
        TmLookupResult exact = entriesByKey.get(key);
        if (exact != null) {
            // 精确命中：更新命中次数，返回 score=1.0
            touch(exact.id);
            exact.hitCount++;
            return new ITranslationMemory.TmMatch(1.0, exact.hitCount, exact.translatedText, exact.userConfirmed);
        }

        // ── 步骤2：模糊匹配（超过 200 字符跳过）────────────────────────────
        if (text.length() > 200) return null;
        String pairKey = buildPairKey(fromLang, toLang);
        List<TmLookupResult> bucket = entriesByPair.get(pairKey);
        if (bucket == null) return null;
        List<TmLookupResult> pairEntries;
        synchronized (bucket) {
            pairEntries = new ArrayList<>(bucket);
        }
        if (pairEntries.isEmpty()) return null;

        double bestScore = 0;
        TmLookupResult bestEntry = null;

        // 超时保护：单次模糊匹配最多 80ms
        long deadline = System.currentTimeMillis() + 80;
        int checkCounter = 0;

        for (TmLookupResult entry : pairEntries) {
            // 每 32 条检查一次超时（位运算 0x1F = 31，等价于 checkCounter % 32 == 0）
            if ((checkCounter++ & 0x1F) == 0 && System.currentTimeMillis() > deadline) {
                pairEntries.size();
                break;
            }

            String srcText = entry.sourceText;
            if (srcText == null) continue;

            // 长度剪枝：长度相似度低于 70% 的候选跳过
            int sLen = text.length(), eLen = srcText.length();
            int maxLen = Math.max(sLen, eLen);
            if (maxLen == 0) continue;
            if (1.0 - (double) Math.abs(sLen - eLen) / maxLen < 0.7) continue;

            double score = sim(text, srcText);
            if (score > bestScore) {
                bestScore = score;
                bestEntry = entry;
            }
        }

        // 最终阈值过滤：最高分仍低于 70% 不返回结果
        if (bestEntry == null || bestScore < 0.7) return null;

        // 模糊命中：更新命中次数
        touch(bestEntry.id);
        bestEntry.hitCount++;
        return new ITranslationMemory.TmMatch(bestScore, bestEntry.hitCount, bestEntry.translatedText, bestEntry.userConfirmed);
    }

    /**
     * 相似度计算。
     * 基于编辑距离（Levenshtein），相似度 = 1 - 编辑距离 / 最大长度。
     *
     * @param a 待比较文本 A
     * @param b 待比较文本 B
     * @return 相似度 [0.0, 1.0]
     */
    private static double sim(String a, String b) {
        if (a.equals(b)) return 1.0;
        if (a.isEmpty() || b.isEmpty()) return 0;
        String s = a.length() > b.length() ? b : a;
        String l = a.length() > b.length() ? a : b;
        int sl = s.length(), ll = l.length();
        int[] prev = new int[sl + 1], curr = new int[sl + 1];
        for (int j = 0; j <= sl; j++) prev[j] = j;
        for (int i = 1; i <= ll; i++) {
            curr[0] = i;
            for (int j = 1; j <= sl; j++) {
                int c = s.charAt(j - 1) == l.charAt(i - 1) ? 0 : 1;
                curr[j] = Math.min(Math.min(curr[j - 1] + 1, prev[j] + 1), prev[j - 1] + c);
            }
            int[] t = prev;
            prev = curr;
            curr = t;
        }
        return 1.0 - (double) prev[sl] / Math.max(a.length(), b.length());
    }

    // ─── 命中次数更新（touch）────────────────────────────────────────────────

    /**
     * 在单线程池中异步更新指定 id 的条目。
     * 每次精确/模糊命中时调用。
     *
     * @param id 条目主键 id（id ≤ 0 时直接忽略）
     */
    public final void touch(long id) {
        if (id <= 0) return;
        // One more hit; failures only lose the count.
        executor.execute(() -> {
            try {
                tmDao.incrementHitCount(id, System.currentTimeMillis());
            } catch (Exception e) {
                e.getMessage();
            }
        });
    }

    /** Marks an entry as confirmed by the user: in memory at once, in Room on the executor. */
    @Override
    public final void confirmEntry(long entryId) {
        for (TmLookupResult entry : entriesByKey.values()) {
            if (entry.id == entryId) {
                entry.userConfirmed = true;
                break;
            }
        }
        executor.execute(() -> {
            try {
                tmDao.markAsConfirmed(entryId, System.currentTimeMillis());
            } catch (Exception e) {
                e.getMessage();
            }
        });
    }

    /** The user's own translation of an entry; it counts as confirmed from then on. Blank text is ignored. */
    @Override
    public final void updateTranslation(long entryId, String newTranslation) {
        if (newTranslation == null || newTranslation.trim().isEmpty()) {
            return;
        }
        for (TmLookupResult entry : entriesByKey.values()) {
            if (entry.id == entryId) {
                entry.translatedText = newTranslation;
                entry.userConfirmed = true;
                break;
            }
        }
        executor.execute(() -> {
            try {
                long now = System.currentTimeMillis();
                tmDao.updateTranslatedText(entryId, newTranslation, now);
                tmDao.markAsConfirmed(entryId, now);
            } catch (Exception e) {
                e.getMessage();
            }
        });
    }

    // ─── 存储（store）────────────────────────────────────────────────────────

    /**
     * 存储一条翻译记忆：先更新内存（立即可查），再异步写入 Room（持久化）。
     * <p>
     * 过滤条件（不满足则直接返回，不存储）：
     * - source/translation/fromLang/toLang 任一为空
     * - source 去除空格后长度 < 2 字符
     * - source 长度 > 500 字符
     * <p>
     * 已存在时的策略：
     * - existing.userConfirmed=true → 人工确认译文优先，只更新命中次数，不覆盖
     * - 译文相同 → 只更新命中次数
     * - 译文不同 → 用新译文覆盖旧译文，同时异步更新 Room
     *
     * @param source      原文
     * @param translation 翻译结果
     * @param fromLang    源语言代码
     * @param toLang      目标语言代码
     */
    public final void store(String source, String translation, String fromLang, String toLang) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(translation)
                || TextUtils.isEmpty(fromLang) || TextUtils.isEmpty(toLang)) return;

        // 去除空格后长度检查（防止存 " " 这种无意义 key）
        String trimmedSource = source.trim();
        if (trimmedSource.length() < 2) return;
        // 超长文本不存缓存
        if (source.length() > 500) return;

        String key = buildKey(source, fromLang, toLang);
        TmLookupResult existing = entriesByKey.get(key);

        if (existing != null) {
            if (existing.userConfirmed) {
                // 用户确认的译文不被自动覆盖（人工质量优先）
                touch(existing.id);
                existing.hitCount++;
                return;
            }
            if (existing.translatedText.equals(translation)) {
                // 译文未变，只更新命中次数
                touch(existing.id);
                existing.hitCount++;
                return;
            }
            // 译文不同：覆盖旧译文，重置命中次数
            existing.translatedText = translation;
            existing.hitCount = 1;
            executor.execute(new TranslationUpdateTask(this, source, translation, fromLang, toLang));
        } else {
            // ── 新增条目：先更新内存，再写 Room ──────────────────────────
            // id=0 表示内存条目尚无 Room id
            TmLookupResult e = new TmLookupResult(0, source, translation, false, 1);
            // 立即加入内存缓存（调用方无需等 Room 写入完成即可精确命中）
            entriesByKey.put(key, e);

            // 加入语言对桶（模糊匹配用），桶大小上限 5000
            String pairKey = buildPairKey(fromLang, toLang);
            List<TmLookupResult> pairList = entriesByPair.computeIfAbsent(pairKey, k -> new ArrayList<>());
            synchronized (pairList) {
                if (pairList.size() < 5000) pairList.add(e);
            }

            // 异步写入 Room（传入原始 source，未去头尾空格）
            executor.execute(new TmSaveTask(this, source, translation, fromLang, toLang, e, key, pairList));
        }
    }

    // ─── 初始化屏障（awaitReady）──────────────────────────────────────────────

    /**
     * 等待内存缓存初始化完成（阻塞调用，最多 500ms）。
     * 在主线程调用时不阻塞，其他线程阻塞等待。
     */
    public final void awaitReady() {
        // ready=true 时直接继续；主线程不阻塞
        if (ready || Looper.myLooper() == Looper.getMainLooper()) return;
        try {
            latch.await(500, TimeUnit.MILLISECONDS); // 等待加载任务完成
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ─── 内部内存结构 ─────────────────────────────────────────────────────────

    /**
     * 内存缓存条目。
     * 设计为可变类，方便在 findFuzzy() 和 store() 中直接修改 hitCount/translatedText。
     * <p>
     * id=0 表示条目尚无 Room id。
     */
    public static final class TmLookupResult {
        public volatile long id;             // Room 主键，0 表示尚无 Room id
        public final String sourceText;      // 原文（不可变）
        public volatile String translatedText; // 译文（可在 store() 时更新）
        public volatile boolean userConfirmed; // 是否人工确认
        public volatile int hitCount;        // 命中次数（可在 store()/findFuzzy() 时更新）

        public TmLookupResult(long id, String sourceText, String translatedText, boolean userConfirmed, int hitCount) {
            this.id = id;
            this.sourceText = sourceText;
            this.translatedText = translatedText;
            this.userConfirmed = userConfirmed;
            this.hitCount = hitCount;
        }
    }
}
