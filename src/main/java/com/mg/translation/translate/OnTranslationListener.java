package com.mg.translation.translate;

/**
 * 只关心译文文本的翻译回调（对话列表逐条翻译用）。
 */
public interface OnTranslationListener {

    void onTranslation(String message);

    void onError(String message);
}
