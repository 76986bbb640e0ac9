package com.mg.translation.http.tranlsate.mohammed;

/**
 * Retrofit interface of translate281 (RapidAPI).
 */
public interface MohammedTranslateService {
}
