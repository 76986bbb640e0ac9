/*
 * Looks up and stores machine translations under an MD5 key built from text, language pair and
 * engine, with a 200-entry LruCache in front of a Room table. Reads check memory first; on the
 * main thread a miss queues a background action and returns null instead of querying the table,
 * while other threads read the table and copy any hit into memory. Writes go to memory at once and
 * to the database through an action on the io scheduler. Every background action is
 * fire-and-forget, so its errors are dropped by the empty error consumer.
 */
package com.mg.yurao.module.file.cache;

import android.content.Context;
import android.os.Looper;
import android.util.LruCache;

import com.mg.translation.cache.ITranslationCache;
import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.file.database.dao.TmDao;
import com.mg.yurao.module.file.database.dao.TranslationCacheDao;
import com.mg.yurao.module.file.database.entities.TranslationCacheEntry;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.TranslationCacheInitAction;
import unnamed.TranslationCacheKeyAction;
import unnamed.TranslationCacheStoreAction;

/**
 * ITranslationCache 实现
 * <p>
 * Room 持久化 + LruCache 内存加速。
 * </p>
 */
public class TranslationCacheImpl implements ITranslationCache {

	public final TmDao tmDao;
	public final TranslationCacheDao cacheDao;
	/**
	 * Capacity counts entries, not bytes, since sizeOf is not overridden, so the least recently
	 * used key is evicted on the 201st distinct put.
	 */
	public final LruCache<String, String> memoryCache = new LruCache<>(200);
	public volatile long createdTime = System.currentTimeMillis();

	public TranslationCacheImpl(Context context) {
		TranslationDatabase db = TranslationDatabase.getInstance(context);
		this.cacheDao = db.translationCacheDao();
		this.tmDao = db.tmDao();
		// Both start-up actions run on the RxJava io scheduler; the constructor does not wait for
		// them.
		Completable.fromAction(new TranslationCacheInitAction(this, 1))
				.subscribeOn(Schedulers.io()).subscribe(() -> {}, e -> {});
		Completable.fromAction(new TranslationCacheInitAction(this, 0))
				.subscribeOn(Schedulers.io()).subscribe(() -> {}, e -> {});
	}

	public static String md5Key(int engine, String sourceText, String sourceLanguage, String targetLanguage) {
		// Example: engine 3, "hi", "en", "fr" gives the content hi|en|fr|3, so the same text from
		// two engines is cached under two keys.
		String content = sourceText + "|" + sourceLanguage + "|" + targetLanguage + "|" + engine;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] digest = md.digest(content.getBytes());
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Each of the 16 digest bytes becomes two lowercase hex digits, giving a
				// 32-character key.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Fallback key when MD5 is unavailable: the decimal hash code of the same content
			// string.
			return String.valueOf(content.hashCode());
		}
	}

	public String getCachedTranslation(int engine, String sourceText, String sourceLanguage, String targetLanguage) {
		if (sourceText == null || sourceText.isEmpty()) return null;
		String key = md5Key(engine, sourceText, sourceLanguage, targetLanguage);
		String cached = memoryCache.get(key);
		if (cached != null) {
			return cached;
		}
		// 主线程不查库，交给后台任务处理
		if (Looper.myLooper() == Looper.getMainLooper()) {
			// The key is handed to a background action, but this call still returns null, so the
			// caller sees a miss.
			Completable.fromAction(new TranslationCacheKeyAction(this, key, 0))
					.subscribeOn(Schedulers.io())
					.subscribe(() -> {}, e -> {});
			return null;
		}
		try {
			TranslationCacheEntry entry = cacheDao.findByKey(key);
			if (entry != null) {
				// Copies the stored row into memory so the next lookup for this key skips the
				// database.
				memoryCache.put(key, entry.translatedText);
				Completable.fromAction(new TranslationCacheKeyAction(this, key, 1))
						.subscribeOn(Schedulers.io())
						.subscribe(() -> {}, e -> {});
				return entry.translatedText;
			}
		} catch (Exception e) {
			e.getMessage();
		}
		return null;
	}

	public void putTranslation(String sourceText, int engine, String cachedText, String sourceLanguage, String targetLanguage) {
		if (sourceText == null || sourceText.isEmpty() || cachedText == null || cachedText.isEmpty()) return;
		// Skips results equal to the source after trimming, e.g. " OK " and "OK".
		if (sourceText.trim().equals(cachedText.trim())) return;
		String key = md5Key(engine, sourceText, sourceLanguage, targetLanguage);
		// Memory is written first, so a lookup with the same arguments hits before the database
		// write has run.
		memoryCache.put(key, cachedText);
		Completable.fromAction(new TranslationCacheStoreAction(this, key, sourceText, cachedText, sourceLanguage, targetLanguage, engine))
				.subscribeOn(Schedulers.io()).subscribe(() -> {}, e -> {});
	}
}
