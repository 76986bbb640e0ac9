package com.mg.yurao.module.file.cache;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Xml;

import com.mg.translation.cache.ITranslationMemory;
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

import unnamed.TmEntryIdTask;
import unnamed.TmEntryReplaceTask;
import unnamed.TmTranslationUpdateTask;

/**
 * 翻译记忆库实现。
 * <p>
 * 通过复合键 {@code (sourceText + NUL + sourceLanguage + NUL + targetLanguage)}
 * 持久化存储原文→译文的映射关系。
 * <ul>
 *   <li>启动时异步将所有条目加载到内存 {@link ConcurrentHashMap} 以实现快速精确匹配</li>
 *   <li>{@link #storeTranslation} 更新内存缓存并异步写入数据库</li>
 * </ul>
 * </p>
 */
public class TranslationMemoryImpl implements ITranslationMemory {

	public final TmDao tmDao;
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	/** 精确查询缓存 key = 原文 + NUL + 源语言代码 + NUL + 目标语言代码 */
	public final ConcurrentHashMap<String, MemoryEntry> entries = new ConcurrentHashMap<>();
	/** 模糊匹配索引，按语言对分组 */
	public final ConcurrentHashMap<String, List<MemoryEntry>> entriesByLangPair = new ConcurrentHashMap<>();
	/** 内存缓存是否已就绪 */
	public volatile boolean ready = false;
	/** 内存缓存加载完成闩锁 */
	public volatile CountDownLatch loadLatch = new CountDownLatch(1);

	/**
	 * 构造翻译记忆库。
	 * <p>启动时异步加载全部 TM 条目到内存缓存。</p>
	 */
	public TranslationMemoryImpl(Context context) {
		this.tmDao = TranslationDatabase.getInstance(context).tmDao();
		CountDownLatch latch = new CountDownLatch(1);
		this.loadLatch = latch;
		this.ready = false;
		executor.execute(new LoadMemoryTask(this, latch));
	}

	public static String buildKey(String sourceText, String sourceLanguage, String targetLanguage) {
		return sourceText + "\u0000" + sourceLanguage + "\u0000" + targetLanguage;
	}

	public static String langPairKey(String sourceLanguage, String targetLanguage) {
		return sourceLanguage + "\u0000" + targetLanguage;
	}

	public static ArrayList<ITranslationMemory.TmItem> toTmItems(List<TmEntry> entries) {
		ArrayList<ITranslationMemory.TmItem> items = new ArrayList<>();
		if (entries == null) return items;
		for (TmEntry e : entries) {
			ITranslationMemory.TmItem dto = new ITranslationMemory.TmItem();
			dto.id = e.id;
			dto.sourceText = e.sourceText;
			dto.translatedText = e.translatedText;
			dto.sourceLanguage = e.sourceLanguage;
			dto.targetLanguage = e.targetLanguage;
			dto.hitCount = e.hitCount;
			dto.isUserConfirmed = e.isUserConfirmed;
			dto.createdAt = e.createdAt;
			items.add(dto);
		}
		return items;
	}

	/**
	 * 获取全部翻译记忆条目。
	 *
	 * @return 全部 TM 条目列表；出错返回空列表
	 */
	@Override
	public ArrayList<ITranslationMemory.TmItem> getAll() {
		try {
			return toTmItems(tmDao.getAll());
		} catch (Exception e) {
			return new ArrayList<>();
		}
	}

	/**
	 * 搜索翻译记忆条目。
	 *
	 * @param query 搜索关键词
	 * @return 匹配的 TM 条目列表；出错返回空列表
	 */
	@Override
	public ArrayList<ITranslationMemory.TmItem> search(String query) {
		try {
			return toTmItems(tmDao.search(query));
		} catch (Exception e) {
			return new ArrayList<>();
		}
	}

	/**
	 * 从 TMX 输入流导入翻译记忆，导入成功后重新加载内存缓存。
	 *
	 * @param inputStream TMX 数据
	 * @return 导入的条目数；出错返回 0
	 */
	@Override
	public int importTmx(InputStream inputStream) {
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(inputStream, "UTF-8");
			ArrayList<TmEntry> entries = new ArrayList<>();
			boolean isSource = true;
			String currentLang = null;
			String sourceLang = null;
			String targetLang = null;
			String sourceText = null;
			String targetText = null;
			boolean inSeg = false;
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = parser.getName();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						if ("tu".equals(name)) {
							isSource = true;
							sourceText = null;
							targetText = null;
							sourceLang = null;
							targetLang = null;
						} else if ("tuv".equals(name)) {
							currentLang = parser.getAttributeValue(null, "xml:lang");
							if (currentLang == null) currentLang = parser.getAttributeValue(null, "lang");
						} else if ("seg".equals(name)) {
							inSeg = true;
						}
						break;
					case XmlPullParser.TEXT:
						if (inSeg && currentLang != null) {
							String text = parser.getText();
							if (isSource) {
								sourceText = text;
								sourceLang = currentLang;
							} else {
								targetText = text;
								targetLang = currentLang;
							}
						}
						break;
					case XmlPullParser.END_TAG:
						if ("seg".equals(name)) {
							inSeg = false;
						} else if ("tuv".equals(name)) {
							// 第一个 tuv 为原文，其后为译文
							if (isSource) isSource = false;
							currentLang = null;
						} else if ("tu".equals(name)) {
							if (!TextUtils.isEmpty(sourceText)
									&& !TextUtils.isEmpty(targetText)
									&& !TextUtils.isEmpty(sourceLang)
									&& !TextUtils.isEmpty(targetLang)) {
								TmEntry entry = new TmEntry();
								entry.sourceText = sourceText;
								entry.translatedText = targetText;
								entry.sourceLanguage = sourceLang;
								entry.targetLanguage = targetLang;
								entry.isUserConfirmed = true;
								entries.add(entry);
							}
						}
						break;
				}
				eventType = parser.next();
			}
			if (!entries.isEmpty()) {
				tmDao.insertAll(entries);
				CountDownLatch latch = new CountDownLatch(1);
				this.loadLatch = latch;
				this.ready = false;
				executor.execute(new LoadMemoryTask(this, latch));
			}
			return entries.size();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * 将全部翻译记忆导出为 TMX。
	 *
	 * @param outputStream 输出流
	 * @return 导出的条目数；无条目或出错返回 0
	 */
	@Override
	public int exportTmx(OutputStream outputStream) {
		try {
			List<TmEntry> entries = tmDao.getAll();
			if (entries == null || entries.isEmpty()) return 0;
			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(outputStream, "UTF-8");
			serializer.startDocument("UTF-8", true);
			serializer.text("\n");
			serializer.startTag(null, "tmx");
			serializer.attribute(null, "version", "1.4");
			serializer.text("\n");
			serializer.startTag(null, "header");
			serializer.attribute(null, "creationtool", "MangoTranslate");
			serializer.attribute(null, "creationtoolversion", "1.0");
			serializer.attribute(null, "segtype", "sentence");
			serializer.attribute(null, "o-tmf", "MangoTM");
			serializer.attribute(null, "adminlang", "en");
			serializer.attribute(null, "srclang", "*all*");
			serializer.attribute(null, "datatype", "plaintext");
			serializer.endTag(null, "header");
			serializer.text("\n");
			serializer.startTag(null, "body");
			serializer.text("\n");
			for (TmEntry entry : entries) {
				serializer.startTag(null, "tu");
				serializer.text("\n");
				serializer.startTag(null, "tuv");
				serializer.attribute(null, "xml:lang", entry.sourceLanguage);
				serializer.startTag(null, "seg");
				serializer.text(entry.sourceText);
				serializer.endTag(null, "seg");
				serializer.endTag(null, "tuv");
				serializer.text("\n");
				serializer.startTag(null, "tuv");
				serializer.attribute(null, "xml:lang", entry.targetLanguage);
				serializer.startTag(null, "seg");
				serializer.text(entry.translatedText);
				serializer.endTag(null, "seg");
				serializer.endTag(null, "tuv");
				serializer.text("\n");
				serializer.endTag(null, "tu");
				serializer.text("\n");
			}
			serializer.endTag(null, "body");
			serializer.text("\n");
			serializer.endTag(null, "tmx");
			serializer.endDocument();
			outputStream.flush();
			return entries.size();
		} catch (Exception e) {
			return 0;
		}
	}

	public void confirmEntry(long entryId) {
		for (MemoryEntry mem : entries.values()) {
			if (mem.id == entryId) {
				mem.confirmed = true;
				break;
			}
		}
		executor.execute(new TmEntryIdTask(this, entryId, 2));
	}

	/**
	 * 更新指定 TM 条目的译文。
	 * <p>同步更新内存缓存，然后异步执行数据库更新。</p>
	 *
	 * @param entryId        MemoryEntry 的数据库 ID
	 * @param newTranslation 新的目标译文
	 */
	public void updateTranslation(long entryId, String newTranslation) {
		if (newTranslation.trim().isEmpty()) return;
		for (MemoryEntry mem : entries.values()) {
			if (mem.id == entryId) {
				mem.translatedText = newTranslation;
				mem.confirmed = true;
				break;
			}
		}
		executor.execute(new TmTranslationUpdateTask(this, entryId, newTranslation, 1));
	}

	/**
	 * 存储（或更新）一条翻译记忆条目。
	 * <p>
	 * 操作逻辑：
	 * <ol>
	 *   <li>校验参数有效性（非空、原文去空白后长度≥2 且长度≤500 字符）</li>
	 *   <li>若已有匹配条目：
	 *       <ul>
	 *         <li>已确认条目：仅增加命中计数</li>
	 *         <li>译文相同：仅增加命中计数</li>
	 *         <li>译文不同：更新译文、重置命中计数</li>
	 *       </ul>
	 *   </li>
	 *   <li>无匹配条目：插入新条目到内存和数据库</li>
	 * </ol>
	 * </p>
	 *
	 * @param sourceText     原文
	 * @param translatedText 译文
	 * @param sourceLanguage 源语言代码
	 * @param targetLanguage 目标语言代码
	 */
	public void storeTranslation(String sourceText, String translatedText, String sourceLanguage, String targetLanguage) {
		if (TextUtils.isEmpty(sourceText)) return;
		if (TextUtils.isEmpty(translatedText)) return;
		if (TextUtils.isEmpty(sourceLanguage) || TextUtils.isEmpty(targetLanguage)) return;
		if (sourceText.trim().length() < 2 || sourceText.length() > 500) return;
		String key = buildKey(sourceText, sourceLanguage, targetLanguage);
		MemoryEntry existing = entries.get(key);
		if (existing != null) {
			if (existing.confirmed) {
				recordHit(existing.id);
				existing.hitCount++;
				return;
			}
			if (existing.translatedText.equals(translatedText)) {
				recordHit(existing.id);
				existing.hitCount++;
				return;
			}
			existing.translatedText = translatedText;
			existing.hitCount = 1;
			executor.execute(new TmEntryReplaceTask(this, sourceText, translatedText, sourceLanguage, targetLanguage, 5));
			return;
		}
		MemoryEntry entry = new MemoryEntry(0, sourceText, translatedText, false, 1);
		entries.put(key, entry);
		String pairKey = langPairKey(sourceLanguage, targetLanguage);
		List<MemoryEntry> fuzzyBucket = entriesByLangPair.computeIfAbsent(pairKey, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
		if (fuzzyBucket.size() < 5000) {
			fuzzyBucket.add(entry);
		}
		executor.execute(new InsertEntryTask(this, sourceText, translatedText, sourceLanguage, targetLanguage, entry, key, fuzzyBucket));
	}

	public void recordHit(long entryId) {
		if (entryId <= 0) return;
		Runnable task = new TmEntryIdTask(this, entryId, 0);
		executor.execute(task);
	}

	public void awaitLoaded() {
		if (ready || Looper.myLooper() == Looper.getMainLooper()) return;
		try {
			loadLatch.await(500, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * 精确匹配翻译记忆。
	 *
	 * @param sourceText     原文
	 * @param sourceLanguage 源语言代码
	 * @param targetLanguage 目标语言代码
	 * @return 精确匹配的 TmMatch（相似度 1.0），无匹配返回 null
	 */
	public ITranslationMemory.TmMatch getExactMatch(String sourceText, String sourceLanguage, String targetLanguage) {
		if (TextUtils.isEmpty(sourceText) || TextUtils.isEmpty(sourceLanguage) || TextUtils.isEmpty(targetLanguage)) return null;
		awaitLoaded();
		String key = buildKey(sourceText, sourceLanguage, targetLanguage);
		MemoryEntry entry = entries.get(key);
		if (entry == null) return null;
		return new ITranslationMemory.TmMatch(1.0, entry.hitCount, entry.translatedText, entry.confirmed);
	}

	/**
	 * 模糊匹配翻译记忆。
	 * <p>
	 * 匹配流程：
	 * <ol>
	 *   <li>先尝试精确匹配，成功则返回相似度 1.0 的匹配</li>
	 *   <li>精确失败后，在同语言对的内存索引中遍历做模糊匹配</li>
	 *   <li>预过滤：长度差异超过 30% 的条目直接跳过</li>
	 *   <li>相似度基于 Levenshtein 编辑距离计算，返回最高分匹配</li>
	 * </ol>
	 * </p>
	 *
	 * @param sourceText     原文
	 * @param sourceLanguage 源语言代码
	 * @param targetLanguage 目标语言代码
	 * @return 最佳模糊匹配的 TmMatch（相似度 0.7~1.0），无匹配返回 null
	 */
	public ITranslationMemory.TmMatch findFuzzyMatch(String sourceText, String sourceLanguage, String targetLanguage) {
		if (TextUtils.isEmpty(sourceText) || TextUtils.isEmpty(sourceLanguage) || TextUtils.isEmpty(targetLanguage)) return null;
		awaitLoaded();
		String key = buildKey(sourceText, sourceLanguage, targetLanguage);
		MemoryEntry exact = entries.get(key);
		if (exact != null) {
			recordHit(exact.id);
			exact.hitCount++;
			return new ITranslationMemory.TmMatch(1.0, exact.hitCount, exact.translatedText, exact.confirmed);
		}
		String pairKey = langPairKey(sourceLanguage, targetLanguage);
		List<MemoryEntry> fuzzyEntries = entriesByLangPair.get(pairKey);
		if (fuzzyEntries == null || fuzzyEntries.isEmpty()) return null;
		MemoryEntry bestMatch = null;
		double bestScore = 0;
		for (MemoryEntry mem : fuzzyEntries) {
			String memSource = mem.sourceText;
			if (sourceText == null || memSource == null) continue;
			int lenA = sourceText.length();
			int lenB = memSource.length();
			int maxLen = Math.max(lenA, lenB);
			if (maxLen == 0) continue;
			double lengthRatio = (double) Math.abs(lenA - lenB) / maxLen;
			if (1.0 - lengthRatio < 0.7) continue;
			// 相似度 = 1 - 编辑距离 / 较长文本长度，1.0 表示完全一致
			double score = 1.0;
			if (!sourceText.equals(memSource)) {
				if (sourceText.isEmpty() || memSource.isEmpty()) {
					score = 0.0;
				} else {
					String shorter;
					String longer;
					if (sourceText.length() > memSource.length()) {
						shorter = memSource;
						longer = sourceText;
					} else {
						shorter = sourceText;
						longer = memSource;
					}
					int shortLen = shorter.length();
					int longLen = longer.length();
					int[] previous = new int[shortLen + 1];
					int[] current = new int[shortLen + 1];
					for (int col = 0; col <= shortLen; col++) {
						previous[col] = col;
					}
					for (int row = 1; row <= longLen; row++) {
						current[0] = row;
						for (int col = 1; col <= shortLen; col++) {
							int cost = shorter.charAt(col - 1) == longer.charAt(row - 1) ? 0 : 1;
							current[col] = Math.min(Math.min(current[col - 1] + 1, previous[col] + 1), previous[col - 1] + cost);
						}
						int[] swap = previous;
						previous = current;
						current = swap;
					}
					score = 1.0 - (double) previous[shortLen] / Math.max(sourceText.length(), memSource.length());
				}
			}
			if (score > bestScore) {
				bestScore = score;
				bestMatch = mem;
			}
		}
		if (bestMatch == null || bestScore < 0.7) return null;
		recordHit(bestMatch.id);
		bestMatch.hitCount++;
		return new ITranslationMemory.TmMatch(bestScore, bestMatch.hitCount, bestMatch.translatedText, bestMatch.confirmed);
	}

	/**
	 * 翻译记忆库中的单条缓存条目。
	 * <p>内存中使用的简化表示，比 {@link TmEntry} 更轻量。</p>
	 */
	public static class MemoryEntry {
		public volatile long id;
		public final String sourceText;
		public volatile String translatedText;
		public volatile boolean confirmed;
		public volatile int hitCount;

		public MemoryEntry(long id, String sourceText, String translatedText, boolean confirmed, int hitCount) {
			this.id = id;
			this.sourceText = sourceText;
			this.translatedText = translatedText;
			this.confirmed = confirmed;
			this.hitCount = hitCount;
		}
	}
}
