package com.mg.translation.http.tranlsate.ai;

/**
 * Retrofit interface of ai-translate (RapidAPI).
 */
public interface AiTranslateService {
}
