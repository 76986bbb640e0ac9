package com.mg.translation.http.douyin;

/**
 * Retrofit interface of the Douyin open API.
 */
public interface DouYinService {
}
