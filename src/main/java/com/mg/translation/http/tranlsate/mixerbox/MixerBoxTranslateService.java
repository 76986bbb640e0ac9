package com.mg.translation.http.tranlsate.mixerbox;

/**
 * Retrofit interface of google-translate-v21 (RapidAPI).
 */
public interface MixerBoxTranslateService {
}
