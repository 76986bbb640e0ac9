package com.mg.translation.http.tranlsate.chatgpt;

/**
 * Retrofit interface of the OpenAI chat API.
 */
public interface ChatGPTTranslateService {
}
