package com.mg.translation.http.tranlsate.baidu;

/**
 * Retrofit interface of the Baidu translation API.
 */
public interface BaiduTranslateService {
}
