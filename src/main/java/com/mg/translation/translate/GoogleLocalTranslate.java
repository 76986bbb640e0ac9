/*
 * Translates OCR text blocks and plain strings on the device through an ML Kit Translator, and
 * lists the languages offered for it. Every public translate entry first calls startTranslate,
 * which maps the caller's language keys to language codes and rebuilds the shared translator only
 * when a code changed or it was closed. OCR blocks are first sent as one joined string; if the
 * reply cannot be split back into one piece per block, each block is translated in turn.
 * Multi-line strings are translated line by line. These per-item chains advance through the single
 * mIndex cursor, so only one run should be active per instance, and close() releases the
 * translator after most finished runs.
 */
package com.mg.translation.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.BaseTranslateControl;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.utils.LogManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 谷歌离线翻译
 */
public class GoogleLocalTranslate extends BaseTranslateControl {
    /**
     * Built lazily by getSupportLanguage, then reused for the life of the instance.
     */
    private List<LanguageVO> mDestLanguageList;
    /**
     * Owned by this class; it is closed and set to null before any replacement and in close(), and
     * startTranslate recreates it on the next call when it is null.
     */
    private Translator mTranslator;
    /**
     * Current source and target codes; startTranslate compares the resolved codes against these to
     * decide whether the translator must be rebuilt.
     */
    private String mSrcLanguage = "ja";
    private String mDstLanguage = "zh";
    /**
     * Position of the next item in the active per-item chain, for OCR blocks or text lines; it is
     * reset to 0 by each translate entry point and advanced after each successful item.
     */
    private int mIndex = 0;
    private final Context mContext;

    public GoogleLocalTranslate(Context context) {
        mContext = context;
    }

    @Override
    public int getTranslateType() {
        // Constant that identifies this engine among the BaseTranslateControl implementations.
        return 3;
    }

    /**
     * Uses the current mSrcLanguage and mDstLanguage, so callers set those fields first; an
     * existing translator is closed before the new client replaces it.
     */
    public void initTextTranslate() {
        LogManager.e("mSrcLanguage:" + mSrcLanguage + "\tmDstLanguage:" + mDstLanguage);
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(mSrcLanguage)
                .setTargetLanguage(mDstLanguage)
                .build();
        if (mTranslator != null) {
            mTranslator.close();
            mTranslator = null;
        }
        mTranslator = Translation.getClient(options);
    }


    /**
     * Resolves both language keys through getSelectLanguageVO and rebuilds the translator when
     * either code differs from the stored one, or when no translator exists. For example, with
     * stored "ja" to "zh" and keys that resolve to "en" and "zh", only the source changes,
     * isChange becomes true and a new client is built.
     */
    public void startTranslate(String srcLanguage, String distLanguage) {
        boolean isChange = false;
        LanguageVO selectSrcVO = getSelectLanguageVO(srcLanguage, false);
        // An unresolved source key falls back to "auto", and an unresolved target key falls back
        // to "".
        String srcValue = "auto";
        if (selectSrcVO != null) {
            srcValue = selectSrcVO.getValue();
        }
        if (!srcValue.equals(mSrcLanguage)) {
            mSrcLanguage = srcValue;
            isChange = true;
        }
        LanguageVO selectDstVO = getSelectLanguageVO(distLanguage, false);
        String distValue = "";
        if (selectDstVO != null) {
            distValue = selectDstVO.getValue();
        }
        if (!distValue.equals(mDstLanguage)) {
            mDstLanguage = distValue;
            isChange = true;
        }
        if (isChange) {
            initTextTranslate();
        }
        // Covers calls where the codes are unchanged but close() ran after an earlier run.
        if (mTranslator == null) {
            initTextTranslate();
        }
    }

    @Override
    public String getTranslateTypeName() {
        return mContext.getString(R.string.tranlsate_type_google);
    }

    @Override
    public void translate(final Bitmap bitmap, String srcLanguage, String destLanguage, final List<OcrResultVO> list, final int x, final int y, final TranslateListener translateListener) {
        LogManager.e("翻translate");
        startTranslate(srcLanguage, destLanguage);
        // A null list is reported as a failure, and the error text suggests switching to another
        // engine.
        if (list == null) {
            translateListener.onFail(-1, mContext.getString(R.string.tranlsate_type_google_offline) +
                    mContext.getString(R.string.translation_result_error_change_type));
            return;
        }
        mIndex = 0;
        // Joins the blocks with a slash separator so that a single model call covers the whole
        // screen.
        String ss = getSourceText(list);
        mTranslator.translate(ss)
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogManager.e("翻译成功:" + s);
                        // An empty translation is treated as failure, and the translator is
                        // released.
                        if (TextUtils.isEmpty(s)) {
                            translateListener.onFail(-1, mContext.getString(R.string.tranlsate_type_google_offline) +
                                    mContext.getString(R.string.translation_result_error_change_type));
                            close();
                            return;
                        }
                        // String.split drops trailing empty strings, so "A / B / C /" yields three
                        // pieces for three blocks. If spaces survive after the last slash, or a
                        // translation itself contains "/", the counts differ and the per-block
                        // fallback runs instead.
                        String[] result = s.split("/");
                        LogManager.e("====one ==== :" + result.length + "\t" + list.size());
                        if (result.length == list.size()) {
                            // The pieces line up with the list by position; trim removes the
                            // spaces left by the separator.
                            for (int i = 0, size = result.length; i < size; i++) {
                                list.get(i).setDestStr(result[i].trim());
                            }
                            close();
                            translateListener.onSuccess(list, null, 0, bitmap, x, y, false);
                        } else {
                            LogManager.e("====one ==== translate");
                            // Retries block by block, starting from mIndex, which was reset to 0
                            // before the batch request.
                            translateEveryOne(mIndex, bitmap, srcLanguage, destLanguage, list, x, y, translateListener);
                        }
                    }
                })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                e.printStackTrace();
                                LogManager.e("翻译失败:" + e.getMessage());
                                // Code 7000 marks an error raised by the translation task, with
                                // its message passed through.
                                translateListener.onFail(7000, e.getMessage());
                                close();
                            }
                        });
    }
    /**
     * Translates one OCR block per call and calls itself again from the success callback until
     * every block has a result. The position comes from the mIndex field, and the index argument
     * does not supply it.
     */
    public void translateEveryOne(final int index, final Bitmap bitmap, final String srcLanguage, final String destLanguage, final List<OcrResultVO> list, final int x, final int y, final TranslateListener translateListener) {
        final int size = list.size();
        // Keeps the existing translator while the codes are unchanged; it also recreates one if
        // the translator was closed.
        startTranslate(srcLanguage, destLanguage);
        // Ends the chain: the list now holds destStr for every block, and an empty list succeeds
        // at once.
        if (mIndex >= size) {
            close();
            translateListener.onSuccess(list, null, 0, bitmap, x, y, false);
            return;
        }
        final OcrResultVO ocrResultVO = list.get(mIndex);
        mTranslator.translate(ocrResultVO.getSourceStr())
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogManager.e("翻译成功:" + s);
                        // One empty result stops the whole chain with a failure, and the blocks
                        // already filled are not reported.
                        if (TextUtils.isEmpty(s)) {
                            translateListener.onFail(-1, mContext.getString(R.string.tranlsate_type_google_offline) +
                                    mContext.getString(R.string.translation_result_error_change_type));
                            close();
                            return;
                        }
                        ocrResultVO.setDestStr(s);
                        // The cursor advances only after a success, so a failure leaves mIndex on
                        // the block that failed.
                        mIndex++;
                        translateEveryOne(mIndex, bitmap, srcLanguage, destLanguage, list, x, y, translateListener);
                    }
                })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                e.printStackTrace();
                                LogManager.e("翻译失败:" + e.getMessage());
                                translateListener.onFail(7000, e.getMessage());
                                close();
                            }
                        });
    }

    /**
     * Uses the translator made by the last startTranslate or initTextTranslate, so one of them
     * must run first. Default DownloadConditions set no constraints, and the listeners receive the
     * task outcome directly.
     */
    public void downloadLanguage(OnSuccessListener<Void> downloadSuccessListener, OnFailureListener downloadFailListener) {
        DownloadConditions conditions = new DownloadConditions.Builder().build();

        mTranslator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener(downloadSuccessListener)
                .addOnFailureListener(downloadFailListener);
    }

    @Override
    public void translate(String sourceStr, String srcLanguage, String destLanguage, final TranslateListener translateListener) {
        startTranslate(srcLanguage, destLanguage);
        mIndex = 0;
        // With "Hello\nWorld", ss has two entries and the per-line chain runs; a string without a
        // newline gives one entry and is sent whole.
        final String[] ss = sourceStr != null ? sourceStr.split("\n") : null;
        if (ss != null && ss.length > 1) {
            translateEveryOne(ss, srcLanguage, destLanguage, new StringBuffer(), translateListener);
            return;
        }
        mTranslator.translate(sourceStr)
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogManager.e("翻译成功:" + s);
                        if (TextUtils.isEmpty(s)) {
                            translateListener.onFail(-1, mContext.getString(R.string.tranlsate_type_google_offline) +
                                    mContext.getString(R.string.translation_result_error_change_type));
                            close();
                            return;
                        }
                        // Reports only the text, with a null list and bitmap; this path does not
                        // close the translator, so the next call with the same codes reuses it.
                        translateListener.onSuccess(null, s, 0, null, 0, 0, false);
                    }
                })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                e.printStackTrace();
                                LogManager.e("翻译失败:" + e.getMessage());
                                translateListener.onFail(7000, e.getMessage());
                                close();
                            }
                        });
    }

    /**
     * Translates line ss[mIndex], appends it with a trailing newline and recurses until every line
     * is done. For "a\nb" the result is the translation of a, a newline, the translation of b,
     * then another newline.
     */
    public void translateEveryOne(final String[] ss, final String srcLanguage, final String destLanguage, final StringBuffer stringBuffer, final TranslateListener translateListener) {
        startTranslate(srcLanguage, destLanguage);
        // All lines done: releases the translator and returns the joined text.
        if (mIndex >= ss.length) {
            close();
            translateListener.onSuccess(null, stringBuffer.toString(), 0, null, 0, 0, false);
            return;
        }
        final String s = ss[mIndex];
        mTranslator.translate(s)
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        LogManager.e("翻译成功:" + s);
                        // Unlike the other callbacks, an empty line result is appended, not
                        // treated as a failure, so blank source lines keep their place.
                        stringBuffer.append(s + "\n");
                        mIndex++;
                        translateEveryOne(ss, srcLanguage, destLanguage, stringBuffer, translateListener);
                    }
                })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                e.printStackTrace();
                                LogManager.e("翻译失败:" + e.getMessage());
                                translateListener.onFail(7000, e.getMessage());
                                close();
                            }
                        });
    }

    /**
     * Every block, including the last, is followed by the separator; for blocks "x" and "y" this
     * yields "x   /   y   /   ".
     */
    private String getSourceText(List<OcrResultVO> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (OcrResultVO ocrResultVO : list) {
            stringBuffer.append(ocrResultVO.getSourceStr() + "   /   ");
        }
        return stringBuffer.toString();
    }

    @Override
    public List<LanguageVO> getSupportLanguage() {
        // Built on first request only, so repeated calls return the same list object.
        if (mDestLanguageList == null) {
            initLanguage();
        }
        return mDestLanguageList;
    }

    @Override
    public void close() {
        if (mTranslator != null) {
            mTranslator.close();
            mTranslator = null;
        }
    }

    /**
     * Each entry pairs a key with a display string resource and the code passed to
     * TranslatorOptions. Some entries pass false as a fourth argument to LanguageVO.
     */
    private void initLanguage() {
        mDestLanguageList = new ArrayList<>();
        mDestLanguageList.add(new LanguageVO("Chinese", R.string.language_Chinese, "zh"));
        mDestLanguageList.add(new LanguageVO("English", R.string.language_English, "en"));
        mDestLanguageList.add(new LanguageVO("Japanese", R.string.language_Japanese, "ja"));
        mDestLanguageList.add(new LanguageVO("French", R.string.language_French, "fr"));
        mDestLanguageList.add(new LanguageVO("Spanish", R.string.language_Spanish, "es"));
        mDestLanguageList.add(new LanguageVO("Korean", R.string.language_Korean, "ko"));
        mDestLanguageList.add(new LanguageVO("Russian", R.string.language_Russian, "ru"));
        mDestLanguageList.add(new LanguageVO("Thai", R.string.language_Thai, "th"));
        mDestLanguageList.add(new LanguageVO("Portuguese", R.string.language_Portuguese, "pt"));
        mDestLanguageList.add(new LanguageVO("Italian", R.string.language_Italian, "it"));
        mDestLanguageList.add(new LanguageVO("German", R.string.language_German, "de"));
        mDestLanguageList.add(new LanguageVO("Greek", R.string.language_Greek, "el"));
        mDestLanguageList.add(new LanguageVO("Dutch", R.string.language_Dutch, "nl"));
        mDestLanguageList.add(new LanguageVO("Polish", R.string.language_Polish, "pl"));
        mDestLanguageList.add(new LanguageVO("Afrikaans", R.string.language_Afrikaans, "af"));
        mDestLanguageList.add(new LanguageVO("Arabic", R.string.language_Arabic, "ar"));
        mDestLanguageList.add(new LanguageVO("Bulgaria", R.string.language_Bulgaria, "bg"));
        mDestLanguageList.add(new LanguageVO("Belarusian", R.string.language_Belarusian, "be"));
        mDestLanguageList.add(new LanguageVO("Bengali", R.string.language_Bengali, "bn", false));
        mDestLanguageList.add(new LanguageVO("Catalan", R.string.language_Catalan, "ca", false));
        mDestLanguageList.add(new LanguageVO("Czech", R.string.language_Czech, "cs"));
        mDestLanguageList.add(new LanguageVO("Welsh", R.string.language_Welsh, "cy", false));
        mDestLanguageList.add(new LanguageVO("Danish", R.string.language_Danish, "da"));
        mDestLanguageList.add(new LanguageVO("Estonian", R.string.language_Estonian, "et"));
        mDestLanguageList.add(new LanguageVO("Persian", R.string.language_Persian, "fa", false));
        mDestLanguageList.add(new LanguageVO("Finnish", R.string.language_Finnish, "fi"));
        mDestLanguageList.add(new LanguageVO("irish", R.string.language_Irish, "ga", false));
        mDestLanguageList.add(new LanguageVO("Galician", R.string.language_Galician, "gl", false));
        mDestLanguageList.add(new LanguageVO("Gujarati", R.string.language_Gujarati, "gu", false));
        mDestLanguageList.add(new LanguageVO("Hebrew", R.string.language_Hebrew, "he", false));
        mDestLanguageList.add(new LanguageVO("Hindi", R.string.language_Hindi, "hi", false));
        mDestLanguageList.add(new LanguageVO("Croatian", R.string.language_Croatian, "hr", false));
        mDestLanguageList.add(new LanguageVO("Haitian", R.string.language_Haitian, "ht", false));
        mDestLanguageList.add(new LanguageVO("Hungarian", R.string.language_Hungarian, "hu"));
        mDestLanguageList.add(new LanguageVO("Indonesian", R.string.language_Indonesian, "id", false));
        mDestLanguageList.add(new LanguageVO("Icelandic", R.string.language_Icelandic, "is", false));
        mDestLanguageList.add(new LanguageVO("Georgian", R.string.language_Georgian, "ka", false));
        mDestLanguageList.add(new LanguageVO("Kannada", R.string.language_Kannada, "kn", false));
        mDestLanguageList.add(new LanguageVO("Lithuanian", R.string.language_Lithuanian, "lt", false));
        mDestLanguageList.add(new LanguageVO("Latvian", R.string.language_Latvian, "lv", false));
        mDestLanguageList.add(new LanguageVO("Macedonian", R.string.language_Macedonian, "mk", false));
        mDestLanguageList.add(new LanguageVO("Marathi", R.string.language_Marathi, "mr"));
        mDestLanguageList.add(new LanguageVO("Malay", R.string.language_Malay, "ms", false));
        mDestLanguageList.add(new LanguageVO("Maltese", R.string.language_Maltese, "mt", false));
        mDestLanguageList.add(new LanguageVO("Norwegian", R.string.language_Norwegian, "no", false));
        mDestLanguageList.add(new LanguageVO("Romanian", R.string.language_Romanian, "ro"));
        mDestLanguageList.add(new LanguageVO("Slovak", R.string.language_Slovak, "sk", false));
        mDestLanguageList.add(new LanguageVO("Slovenian", R.string.language_Slovenian, "sl", false));
        mDestLanguageList.add(new LanguageVO("Albanian", R.string.language_Albanian, "sq", false));
        mDestLanguageList.add(new LanguageVO("Swedish", R.string.language_Swedish, "sv"));
        mDestLanguageList.add(new LanguageVO("Swahili", R.string.language_Swahili, "sw", false));
        mDestLanguageList.add(new LanguageVO("Tamil", R.string.language_Tamil, "ta", false));
        mDestLanguageList.add(new LanguageVO("Telugu", R.string.language_Telugu, "te", false));
        mDestLanguageList.add(new LanguageVO("Tagalog", R.string.language_Tagalog, "tl", false));
        mDestLanguageList.add(new LanguageVO("Turkish", R.string.language_Turkish, "tr", false));
        mDestLanguageList.add(new LanguageVO("Ukrainian", R.string.language_Ukrainian, "uk", false));
        mDestLanguageList.add(new LanguageVO("Urdu", R.string.language_Urdu, "ur", false));
        mDestLanguageList.add(new LanguageVO("Vietnamese", R.string.language_Vietnamese, "vi"));
    }

}
