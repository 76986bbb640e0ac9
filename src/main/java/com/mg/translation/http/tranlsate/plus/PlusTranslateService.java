package com.mg.translation.http.tranlsate.plus;

/**
 * Retrofit interface of translate-plus (RapidAPI).
 */
public interface PlusTranslateService {
}
