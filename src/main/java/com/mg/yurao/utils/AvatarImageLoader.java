package com.mg.yurao.utils;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the profile's avatar bitmaps are loaded (executor, two threads) and kept by URL
 * (memoryCache, up to 4 MB of pixels).
 */
public class AvatarImageLoader {
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String url, Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };
}
