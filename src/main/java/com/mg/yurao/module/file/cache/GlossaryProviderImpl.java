package com.mg.yurao.module.file.cache;

import android.content.Context;
import android.os.Looper;

import com.mg.translation.cache.IGlossaryProvider;
import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.GlossaryDao;
import com.mg.yurao.module.file.database.entities.GlossaryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * IGlossaryProvider 实现
 * <p>
 * 构造时异步加载全部词汇到内存，之后通过 (原文, 源语言, 目标语言) 复合键查询。
 * </p>
 */
public class GlossaryProviderImpl implements IGlossaryProvider {

    public final GlossaryDao glossaryDao;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, List<GlossaryItem>> lookupCache = new ConcurrentHashMap<>();
    public volatile boolean ready = false;
    public final CountDownLatch loadLatch = new CountDownLatch(1);

    public GlossaryProviderImpl(Context context) {
        TranslationDatabase db = TranslationDatabase.getInstance(context);
        this.glossaryDao = db.glossaryDao();
        executor.execute(() -> {
            reloadCache();
            ready = true;
            loadLatch.countDown();
        });
    }

    /** Fills the lookup table from the glossary table (at start and after the screen changes it). */
    public void reloadCache() {
        cache.clear();
        List<GlossaryEntry> entries = glossaryDao.getAll();
        for (GlossaryEntry e : entries) {
            String key = buildKey(e.sourceText, e.sourceLanguage, e.targetLanguage);
            cache.put(key, e.translatedText);
        }
    }

    public static String buildKey(String sourceText, String sourceLanguage, String targetLanguage) {
        return sourceText + "\u0000" + sourceLanguage + "\u0000" + targetLanguage;
    }

    public static ArrayList<GlossaryItem> toGlossaryItems(List<GlossaryEntry> entries) {
        ArrayList<GlossaryItem> items = new ArrayList<>();
        if (entries == null) return items;
        for (GlossaryEntry e : entries) {
            GlossaryItem item = new GlossaryItem();
            item.id = e.id;
            item.sourceText = e.sourceText;
            item.translatedText = e.translatedText;
            item.sourceLanguage = e.sourceLanguage;
            item.targetLanguage = e.targetLanguage;
            item.createdAt = e.createdAt;
            items.add(item);
        }
        return items;
    }

    public String getTranslation(String sourceText, String sourceLanguage, String targetLanguage) {
        if (sourceText == null || sourceLanguage == null || targetLanguage == null) return null;
        if (!ready) {
            try {
                cache.size();
                // 主线程不等待加载，直接查当前内存
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return cache.get(buildKey(sourceText, sourceLanguage, targetLanguage));
                }
                loadLatch.await(500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        }
        String key = buildKey(sourceText, sourceLanguage, targetLanguage);
        String translation = cache.get(key);
        cache.size();
        return translation;
    }

    @Override
    public ArrayList<GlossaryItem> getAll() {
        try {
            return toGlossaryItems(glossaryDao.getAll());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public ArrayList<GlossaryItem> search(String sourceString) {
        try {
            return toGlossaryItems(glossaryDao.search(sourceString));
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
