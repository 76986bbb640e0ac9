package com.mg.translation.ocr.base;

import android.content.Context;

import com.mg.base.AppContextProvider;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaseOcrVO;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.OcrClient;
import unnamed.StatusCallback;

/**
 * An OCR engine, made by OcrFactory from its type. Engines name their type either as getTypeId
 * (the on-device engines) or as getEngineType (the dispatching engines), and take a request with
 * either an OcrListener or a StatusCallback; each pair hands on to the other.
 */
public abstract class BaseOcrControl implements OcrClient {
    /** Runs the slow recognitions (on-device model inference) off the caller's thread. */
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    public int getTypeId() {
        return getEngineType();
    }

    @Override
    public int getEngineType() {
        return getTypeId();
    }

    public int getType() {
        return getTypeId();
    }

    /** Display name of the engine; engines return their own string under one of the two names. */
    public String getName() {
        return getOcrTypeName();
    }

    public String getOcrTypeName() {
        return getName();
    }

    @Override
    public abstract List getLanguages();

    public final List getSupportLanguages() {
        return getLanguages();
    }

    /** The engine's entry for a language key, or its first language when it has no such entry. */
    public LanguageVO getLanguageVO(String language) {
        int index = indexOfLanguage(language, true);
        return index == -1 ? null : (LanguageVO) getLanguages().get(index);
    }

    /** The engine's entry for a language key, or its first language when it has no such entry. */
    public LanguageVO findLanguage(String language) {
        return getLanguageVO(language);
    }

    /** Position of a language key in getLanguages; with useFirstWhenMissing a miss gives 0. */
    @Override
    public int indexOfLanguage(String language, boolean useFirstWhenMissing) {
        List languages = getLanguages();
        if (languages == null) {
            return -1;
        }
        int index = languages.indexOf(new LanguageVO(language, 0, ""));
        return useFirstWhenMissing && index == -1 ? 0 : index;
    }

    /** The engine sends the picture to a server; the on-device engines return false. */
    public boolean isOnline() {
        return true;
    }

    @Override
    public boolean isFallbackEngine() {
        return false;
    }

    /**
     * The engines that only VIP users may use freely: Youdao (9) and the AI engines (11, 12, 15),
     * whose free uses are counted.
     */
    public boolean isVipRequired() {
        int type = getType();
        return type == 9 || type == 11 || type == 12 || type == 15;
    }

    public void recognize(BaseOcrVO vo, OcrListener listener) {
        recognize(vo, (StatusCallback) listener);
    }

    /**
     * An OcrListener goes to the engine's own recognize; any other callback is served by the
     * on-device fallback engine (type 10).
     */
    @Override
    public void recognize(BaseOcrVO vo, StatusCallback callback) {
        if (callback instanceof OcrListener) {
            recognize(vo, (OcrListener) callback);
        } else {
            OcrFactory.create(AppContextProvider.getContext(), 10).recognize(vo, callback);
        }
    }

    /**
     * Recognition without this engine's own model: the picture goes to the ML Kit engine (type 2),
     * which reports to the same listener.
     */
    public void runOcrDirect(Context context, BaseOcrVO vo, OcrListener listener) {
        OcrFactory.create(context, 2).recognize(vo, listener);
    }

    /** Engines that hold nothing open have nothing to release. */
    @Override
    public void close() {
    }
}
