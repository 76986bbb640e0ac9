package com.mg.translation.http.tiktok;

/**
 * Retrofit interface of the TikTok open API.
 */
public interface TiktokService {
}
