package com.mg.translation.http.tranlsate.aibit;

/**
 * Retrofit interface of aibit-translator (RapidAPI).
 */
public interface AibitTranslateService {
}
