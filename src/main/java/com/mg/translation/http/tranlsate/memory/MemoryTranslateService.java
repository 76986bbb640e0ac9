package com.mg.translation.http.tranlsate.memory;

/**
 * Retrofit interface of the MyMemory translation API.
 */
public interface MemoryTranslateService {
}
