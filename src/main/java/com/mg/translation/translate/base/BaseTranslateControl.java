/*
 * Picks and runs a translation engine for a text or a list of OCR lines, and moves a failed
 * request on to the next engine. Each engine's translate(BaseTranslateVO) first copies the
 * request's list of already tried types into usedTypes. It then hands the request to the engine's
 * text or OCR-lines form. A failing engine calls errorDeal or errorListDeal, which go through
 * fallBack into translateWithFallback. There the next engine is chosen by a fixed priority of type
 * numbers, skipping the tried ones, and gets the same request. usedTypes is set only in translate
 * and goOnWith, so the failure path sees a request's tried types only when one of those ran on
 * that instance first.
 */
package com.mg.translation.translate.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mg.base.IModularize;
import com.mg.base.MmkvUtils;
import com.mg.base.http.req.BaseReq;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.GoogleVTranslate;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.utils.ErrorMessageUtils;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Default engine that the concrete engines extend; the base itself has type 0 and no language
 * list, so its lookups return null, -1 or 0.
 */
public class BaseTranslateControl implements TranslateControl {

    /**
     * Static entry point that goes straight to type 16 without the priority order or the
     * tried-types list of translateWithFallback. Each return follows a single onFail, so this
     * method reports at most one failure itself; later failures come from the chosen engine.
     */
    public static void translate(Context context, BaseTranslateVO baseTranslateVO, TranslateListener translateListener) {
        // Network is checked first so an offline request fails with the network message rather
        // than the generic translate error.
        if (!TranslateUtils.isNetworkAvailable(context)) {
            translateListener.onFail(-1, context.getString(R.string.net_error_str));
            return;
        }
        TranslateControl translateControl = TranslateUtils.createTranslateControl(context, 16, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
        if (translateControl != null) {
            translateControl.translate(baseTranslateVO, translateListener);
            return;
        }
        // The failure handler runs before the listener is told, so its work is done by the time
        // onFail reaches the caller.
        TranslateUtils.handleTranslateFailure(context);
        translateListener.onFail(-1, context.getString(R.string.translate_error_str));
    }

    @Override
    public int getType() {
        return 0;
    }

    /**
     * The types translateWithFallback already tried for the request this engine was handed (null
     * for a request of its own), which a failure of this engine goes on from.
     */
    private List<Integer> usedTypes;

    /**
     * Hands the request to the engine's text or OCR-lines form; an engine overrides one side or
     * the other.
     */
    @Override
    public void translate(BaseTranslateVO baseTranslateVO, TranslateListener translateListener) {
        // Must come before the dispatch below: an engine that fails at once calls errorDeal, and
        // fallBack reads usedTypes to go on from this request's tried types.
        usedTypes = baseTranslateVO.getTypeList();
        if (baseTranslateVO instanceof ListTranslateVO) {
            // The VO carries only lines and languages, so the bitmap is null and the offsets are
            // 0.
            translate(null, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry(),
                    ((ListTranslateVO) baseTranslateVO).getOcrResultVOList(), 0, 0, translateListener);
        } else {
            translate(baseTranslateVO.getContent(), baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry(), translateListener);
        }
    }

    @Override
    public void translate(String content, String fromCountry, String toCountry, TranslateListener translateListener) {
        // Wraps the arguments into a new VO built from content and languages only and goes through
        // translate(BaseTranslateVO), which decides the text or list side again.
        translate(new BaseTranslateVO(content, fromCountry, toCountry), translateListener);
    }

    @Override
    public void translate(Bitmap bitmap, String fromCountry, String toCountry, List<OcrResultVO> list, int x, int y, TranslateListener translateListener) {
        // Same as the text form but builds a ListTranslateVO, so the dispatcher takes the
        // OCR-lines branch.
        translate(new ListTranslateVO(list, fromCountry, toCountry), translateListener);
    }

    /** The older engines report their type here; the same as getType. */
    public int getTranslateType() {
        return getType();
    }

    /** Display name of the engine; the older engines return their own string. */
    public String getTranslateTypeName() {
        // The class's simple name, for example "GoogleVTranslate" for that engine.
        return getClass().getSimpleName();
    }

    @Override
    public List<LanguageVO> getSupportLanguage() {
        // Delegates to getLanguageList, which is null in the base, so the lookups below give null,
        // -1 or 0 for an engine that fills no list.
        return getLanguageList();
    }

    public List<LanguageVO> getSupportLanguages() {
        return getSupportLanguage();
    }

    /**
     * The engine's entry for a language key, looked up in getSupportLanguage (the list the older
     * engines fill). Without a match it is the first entry when useFirstWhenMissing is set, else
     * null.
     */
    public LanguageVO getSelectLanguageVO(String language, boolean useFirstWhenMissing) {
        List<LanguageVO> languageList = getSupportLanguage();
        if (languageList == null || languageList.isEmpty()) {
            return null;
        }
        // Looks the key up through a probe LanguageVO built with the key, 0 and an empty name, so
        // whether an entry matches depends on LanguageVO's equals.
        int index = languageList.indexOf(new LanguageVO(language, 0, ""));
        if (index == -1) {
            // Example: list [English, French] and key "German" gives English when the flag is set,
            // else null.
            return useFirstWhenMissing ? languageList.get(0) : null;
        }
        return languageList.get(index);
    }

    /** Position of a language key in getSupportLanguage; with useFirstWhenMissing a miss gives 0. */
    public int getIndexByLanguage(String language, boolean useFirstWhenMissing) {
        List<LanguageVO> languageList = getSupportLanguage();
        if (languageList == null) {
            // A null list gives 0 with the flag even though there is no entry to read, so a caller
            // using the index must check the list itself.
            return useFirstWhenMissing ? 0 : -1;
        }
        int index = languageList.indexOf(new LanguageVO(language, 0, ""));
        // With an empty list indexOf also gives -1, which the flag turns into 0 as well.
        return useFirstWhenMissing && index == -1 ? 0 : index;
    }

    public LanguageVO getLanguageVO(String language, boolean useFirstWhenMissing) {
        // Plain alias of getSelectLanguageVO with the same null rules.
        return getSelectLanguageVO(language, useFirstWhenMissing);
    }

    /** The request body of the engine's HTTP API for one text; engines with an API override it. */
    public BaseReq createBaseReq(String content, String fromCountry, String toCountry) {
        // The base returns a fresh empty request; engines without an HTTP API keep it.
        return new BaseReq();
    }

    /**
     * A failed text request of engine type: the type is marked as used and the request goes down
     * the fallback chain of translateWithFallback.
     */
    public void errorDeal(Context context, int type, String content, String fromCountry, String toCountry, TranslateListener translateListener) {
        // The content and languages are wrapped into a new VO; fallBack attaches this instance's
        // tried types to it before the chain picks again.
        fallBack(context, type, new BaseTranslateVO(content, fromCountry, toCountry), translateListener);
    }

    /** Same as errorDeal for a request of OCR lines. */
    public void errorListDeal(Context context, int type, Bitmap bitmap, String fromCountry, String toCountry, List<OcrResultVO> list, int x, int y, TranslateListener translateListener) {
        fallBack(context, type, new ListTranslateVO(list, fromCountry, toCountry), translateListener);
    }

    /**
     * Hands the types this request already tried on to the engine it goes on to (BaiduTranslate's
     * own retry steps), which is returned.
     */
    public TranslateControl goOnWith(TranslateControl next) {
        // Only BaseTranslateControl subclasses can take the list; the same list object is shared,
        // so types added later by either engine are seen by both.
        if (next instanceof BaseTranslateControl) {
            ((BaseTranslateControl) next).usedTypes = usedTypes;
        }
        return next;
    }

    /**
     * Goes on with the types the request already tried, so the chain does not start over (two
     * failing engines handed the request to each other for ever, and the preview's "Translate ing"
     * dialog never closed). A type tried before, as the Google engine standing in for the last
     * resort 16, ends the chain with the failure.
     */
    private void fallBack(Context context, int type, BaseTranslateVO baseTranslateVO, TranslateListener translateListener) {
        // The list is taken and the field cleared, so a later failure on this instance starts from
        // the list its own next translate call stores, not from this request's.
        List<Integer> typeList = usedTypes != null ? usedTypes : new ArrayList<>();
        usedTypes = null;
        // Example: the chain ends on type 16, which is created without a tried-types check. When
        // 16 fails the first time it is added here and the chain runs again. It picks 16 once
        // more, and that second failure finds 16 in the list and stops with the error.
        if (typeList.contains(type)) {
            translateListener.onFail(-1, context.getString(R.string.translate_error_str));
            return;
        }
        typeList.add(type);
        // Storing the list on the VO lets translateWithFallback skip these types, and the next
        // engine's translate copies the list back into its own usedTypes.
        baseTranslateVO.setTypeList(typeList);
        translateWithFallback(context, baseTranslateVO, translateListener);
    }

    @Override
    public List getLanguageList() {
        // The base has no languages; engines that support the "Auto" target rule in
        // translateWithFallback return their list here.
        return null;
    }

    @Override
    public void close() {

    }

    @Override
    public boolean isNotGoogleV() {
        // Every engine except GoogleVTranslate and its subclasses answers true.
        return !(this instanceof GoogleVTranslate);
    }

    // Falls back to the first language of the list when useFirstWhenMissing is set and nothing matches.
    public final LanguageVO findLanguage(String toLanguage, boolean useFirstWhenMissing) {
        // Only a non-null, non-empty list is searched; otherwise the result is null whatever the
        // flag.
        if (getLanguageList() != null && !getLanguageList().isEmpty()) {
            List languageList = getLanguageList();
            int index = 0;
            if (languageList != null && !getLanguageList().isEmpty()) {
                LanguageVO languageVO = new LanguageVO(toLanguage, 0, "");
                int indexOf = getLanguageList().indexOf(languageVO);
                // Trace: key missing gives indexOf -1. Without the flag -1 is kept and null is
                // returned. With the flag index stays 0 and the first entry is returned.
                if (!useFirstWhenMissing || indexOf != -1) {
                    index = indexOf;
                }
            } else if (!useFirstWhenMissing) {
                index = -1;
            }
            if (index != -1) {
                return (LanguageVO) getLanguageList().get(index);
            }
        }
        return null;
    }

    // Tries the translation engines in priority order, skipping the types already used for this request.
    public final void translateWithFallback(Context context, BaseTranslateVO baseTranslateVO, TranslateListener translateListener) {
        TranslateControl translateControl = null;
        // A null request fails at once with the generic message; the network check only runs for a
        // real request.
        if (baseTranslateVO == null) {
            translateListener.onFail(-1, context.getString(R.string.translate_error_str));
            return;
        }
        if (!TranslateUtils.isNetworkAvailable(context)) {
            translateListener.onFail(-1, context.getString(R.string.net_error_str));
            return;
        }
        // List requests skip the block of text-only keyed engines below and go from the free
        // engines straight to selectTranslateControl.
        boolean isListTranslate = baseTranslateVO instanceof ListTranslateVO;
        List<Integer> typeList = baseTranslateVO.getTypeList();
        if (typeList == null) {
            typeList = new ArrayList<>();
        }
        // The engine running this chain is marked as tried, so it is not chosen again for the same
        // request; the contains check keeps the list free of duplicates.
        if (!typeList.contains(Integer.valueOf(getType()))) {
            typeList.add(Integer.valueOf(getType()));
        }
        baseTranslateVO.setTypeList(typeList);
        // An "Auto" target is resolved through this engine's getLanguageList. First comes the
        // device language's English display name, for example "French" on a French device. Then
        // comes the "Auto" entry, or else the first entry. A key of "Auto" leaves the target as it
        // was. With the base's null list nothing changes.
        if ("Auto".equals(baseTranslateVO.getToCountry())) {
            LanguageVO findLanguage = findLanguage(Locale.getDefault().getDisplayLanguage(Locale.ENGLISH), false);
            if (findLanguage == null) {
                findLanguage = findLanguage(baseTranslateVO.getToCountry(), true);
            }
            if (findLanguage != null) {
                String languageKey = findLanguage.languageKey;
                if (!"Auto".equals(languageKey)) {
                    baseTranslateVO.setToCountry(languageKey);
                }
            }
        }
        typeList.toString();
        baseTranslateVO.getSourceCountry();
        baseTranslateVO.getToCountry();
        List<Integer> usedTypeList = baseTranslateVO.getTypeList();
        // The whole selection runs only when the VO hands back a non-empty list; otherwise no
        // engine is chosen and the failure path at the end runs.
        if (usedTypeList != null && !usedTypeList.isEmpty()) {
            // Highest priority: type 47, only for VIP users with a model key, when 47 is untried
            // and isVipModelAvailable agrees.
            if (TranslateUtils.isVip(context) && !TextUtils.isEmpty(TranslateUtils.getVipModelKey(context))) {
                if (!usedTypeList.contains(47) && TranslateUtils.isVipModelAvailable(context)) {
                    translateControl = TranslateUtils.createTranslateControl(context, 47, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                } else {
                    usedTypeList.contains(47);
                    TranslateUtils.isVipModelAvailable(context);
                }
            }
            // When isGoogleFreeEnabled, types 2 and then 8 are tried. Each must be untried, pass
            // isTranslateStateAvailable for its state key, and have a last-use time over 6000 ms
            // in the past.
            if (translateControl == null && TranslateUtils.isGoogleFreeEnabled(context)) {
                if (!usedTypeList.contains(2) && TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW", 5400000L)) {
                    long lastUseTime = MmkvUtils.getInstance(context).getLong("GOOGLE_TRANSLATE_LAST_USER_TIME", 0L);
                    // Example: a last use 4 seconds ago gives 4000, which is not over 6000, so
                    // type 2 is skipped this time even though untried. A missing time reads as 0
                    // and always passes.
                    if (System.currentTimeMillis() - lastUseTime > 6000) {
                        translateControl = TranslateUtils.createTranslateControl(context, 2, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                    }
                } else {
                    usedTypeList.contains(2);
                    TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_TRANSLATE_STATE_NEW", 5400000L);
                }
                if (translateControl == null) {
                    if (!usedTypeList.contains(8) && TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_CLIENT_STATE_NEW", 5400000L)) {
                        long lastClientUseTime = MmkvUtils.getInstance(context).getLong("GOOGLE_CLIENT_TRANSLATE_LAST_USER_TIME", 0L);
                        if (System.currentTimeMillis() - lastClientUseTime > 6000) {
                            translateControl = TranslateUtils.createTranslateControl(context, 8, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                        }
                    } else {
                        usedTypeList.contains(8);
                        TranslateUtils.isTranslateStateAvailable(context, "GOOGLE_FREE_CLIENT_STATE_NEW", 5400000L);
                    }
                }
            }
            if (translateControl == null) {
                boolean isVip = TranslateUtils.isVip(context);
                // For text requests the keyed engines are tried in this order: 32, 28, 19, 4, 36,
                // 29, 30, 34, 14, 37. Each needs its key non-empty (type 4 needs none), not to be
                // tried yet and an available state. Every step checks translateControl == null, so
                // the first match wins.
                if (!isListTranslate) {
                    IModularize webSiteModularize = TranslateUtils.getModularize();
                    String webSitePlusKey = webSiteModularize != null ? webSiteModularize.getWebSitePlusKey(context) : null;
                    if (!TextUtils.isEmpty(webSitePlusKey)) {
                        if (!usedTypeList.contains(32) && TranslateUtils.isTranslateStateAvailable(context, "WEBSITE_PLUS_TRANSLATE_STATE", 300000L)) {
                            translateControl = TranslateUtils.createTranslateControl(context, 32, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                        } else {
                            usedTypeList.contains(32);
                            TranslateUtils.isTranslateStateAvailable(context, "WEBSITE_PLUS_TRANSLATE_STATE", 300000L);
                        }
                    }
                    if (translateControl == null) {
                        IModularize rapidModularize = TranslateUtils.getModularize();
                        String rapidProviderKey = rapidModularize != null ? rapidModularize.getMohammedRapidApiKey(context) : null;
                        // Type 28 is also left out when the source language is "Korean".
                        if (!TextUtils.isEmpty(rapidProviderKey) && !"Korean".equals(baseTranslateVO.getSourceCountry())) {
                            if (!usedTypeList.contains(28) && TranslateUtils.isTranslateStateAvailable(context, "MOHAMMED_TRANSLATE_STATE", 300000L)) {
                                translateControl = TranslateUtils.createTranslateControl(context, 28, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                            } else {
                                usedTypeList.contains(28);
                                TranslateUtils.isTranslateStateAvailable(context, "MOHAMMED_TRANSLATE_STATE", 300000L);
                            }
                        }
                    }
                    if (translateControl == null) {
                        IModularize plusModularize = TranslateUtils.getModularize();
                        String plusKey = plusModularize != null ? plusModularize.getPlusRapidApiKey(context) : null;
                        if (!TextUtils.isEmpty(plusKey)) {
                            if (!usedTypeList.contains(19) && TranslateUtils.isTranslateStateAvailable(context, "PLUS_TRANSLATE_STATE", 300000L)) {
                                translateControl = TranslateUtils.createTranslateControl(context, 19, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                            } else {
                                usedTypeList.contains(19);
                                TranslateUtils.isTranslateStateAvailable(context, "PLUS_TRANSLATE_STATE", 300000L);
                            }
                        }
                    }
                    if (translateControl == null) {
                        if (!usedTypeList.contains(4) && TranslateUtils.isTranslateStateAvailable(context, "MEMORY_TRANSLATE_STATE", 300000L)) {
                            translateControl = TranslateUtils.createTranslateControl(context, 4, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                        } else {
                            usedTypeList.contains(4);
                            TranslateUtils.isTranslateStateAvailable(context, "MEMORY_TRANSLATE_STATE", 300000L);
                        }
                    }
                    if (translateControl == null) {
                        IModularize irctcapiModularize = TranslateUtils.getModularize();
                        String irctcapiKey = irctcapiModularize != null ? irctcapiModularize.getIrctcapiRapidApiKey(context) : null;
                        if (!TextUtils.isEmpty(irctcapiKey)) {
                            if (!usedTypeList.contains(36) && TranslateUtils.isTranslateStateAvailable(context, "IRCTCAPI_TRANSLATE_STATE", 300000L)) {
                                translateControl = TranslateUtils.createTranslateControl(context, 36, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                            } else {
                                usedTypeList.contains(36);
                                TranslateUtils.isTranslateStateAvailable(context, "IRCTCAPI_TRANSLATE_STATE", 300000L);
                            }
                        }
                    }
                    if (translateControl == null) {
                        IModularize justMobiModularize = TranslateUtils.getModularize();
                        String justMobiKey = justMobiModularize != null ? justMobiModularize.getJustMobiRapidApiKey(context) : null;
                        if (!TextUtils.isEmpty(justMobiKey)) {
                            if (!usedTypeList.contains(29) && TranslateUtils.isTranslateStateAvailable(context, "JUSTMOBI_TRANSLATE_STATE", 300000L)) {
                                translateControl = TranslateUtils.createTranslateControl(context, 29, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                            } else {
                                usedTypeList.contains(29);
                                TranslateUtils.isTranslateStateAvailable(context, "JUSTMOBI_TRANSLATE_STATE", 300000L);
                            }
                        }
                    }
                    if (translateControl == null && !TextUtils.isEmpty(TranslateUtils.getUndergroundKey(context))) {
                        if (!usedTypeList.contains(30) && TranslateUtils.isTranslateStateAvailable(context, "UNDERGROUND_TRANSLATE_STATE", 300000L)) {
                            translateControl = TranslateUtils.createTranslateControl(context, 30, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                        } else {
                            usedTypeList.contains(30);
                            TranslateUtils.isTranslateStateAvailable(context, "UNDERGROUND_TRANSLATE_STATE", 300000L);
                        }
                    }
                    if (translateControl == null && !TextUtils.isEmpty(TranslateUtils.getMultiKey(context))) {
                        if (!usedTypeList.contains(34) && TranslateUtils.isTranslateStateAvailable(context, "MULTI_TRANSLATE_STATE", 300000L)) {
                            translateControl = TranslateUtils.createTranslateControl(context, 34, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                        } else {
                            usedTypeList.contains(34);
                            TranslateUtils.isTranslateStateAvailable(context, "MULTI_TRANSLATE_STATE", 300000L);
                        }
                    }
                    if (translateControl == null && !TextUtils.isEmpty(TranslateUtils.getDeepKey(context))) {
                        if (!usedTypeList.contains(14) && TranslateUtils.isTranslateStateAvailable(context, "DEEP_TRANSLATE_STATE", 300000L)) {
                            translateControl = TranslateUtils.createTranslateControl(context, 14, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                        } else {
                            usedTypeList.contains(14);
                            TranslateUtils.isTranslateStateAvailable(context, "DEEP_TRANSLATE_STATE", 300000L);
                        }
                    }
                    if (translateControl == null) {
                        IModularize mixerBoxModularize = TranslateUtils.getModularize();
                        String mixerBoxKey = mixerBoxModularize != null ? mixerBoxModularize.getMixerBoxRapidApiKey(context) : null;
                        if (!TextUtils.isEmpty(mixerBoxKey)) {
                            if (!usedTypeList.contains(37) && TranslateUtils.isTranslateStateAvailable(context, "MIXERBOX_TRANSLATE_STATE", 300000L)) {
                                translateControl = TranslateUtils.createTranslateControl(context, 37, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                            } else {
                                usedTypeList.contains(37);
                                TranslateUtils.isTranslateStateAvailable(context, "MIXERBOX_TRANSLATE_STATE", 300000L);
                            }
                        }
                    }
                }
                if (translateControl == null) {
                    // selectTranslateControl gets the tried list and picks by its own rules in
                    // TranslateUtils before the fixed steps below.
                    translateControl = TranslateUtils.selectTranslateControl(context, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry(), usedTypeList);
                    if (translateControl == null) {
                        TranslateUtils.prepareTranslate();
                        // Type 1 is next when untried and its state is available; the event is
                        // reported only when type 1 is actually chosen.
                        if (!usedTypeList.contains(1) && TranslateUtils.isTranslateStateAvailable(context, "BD_TRANSLATE_STATE", 600000L)) {
                            ErrorMessageUtils.reportEvent(context, "TRANSLATE_BD");
                            translateControl = TranslateUtils.createTranslateControl(context, 1, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                        } else {
                            usedTypeList.contains(1);
                            TranslateUtils.isTranslateStateAvailable(context, "BD_TRANSLATE_STATE", 600000L);
                        }
                        // VIP-only chain: 16 when a BdVip key exists, then 23, then 31, then 9
                        // when that key exists. Otherwise 45, 43 and 44 follow. These steps do not
                        // consult usedTypeList, so an engine tried before can be chosen again; its
                        // next failure then ends in fallBack's contains check.
                        if (translateControl == null && isVip) {
                            ErrorMessageUtils.reportEvent(context, "GOOGLE_VIP_translate");
                            String sourceCountry = baseTranslateVO.getSourceCountry();
                            String toCountry = baseTranslateVO.getToCountry();
                            TranslateUtils.prepareTranslate();
                            if (!TextUtils.isEmpty(TranslateUtils.getBdVipKey(context))) {
                                ErrorMessageUtils.reportEvent(context, "TRANSLATE_BD_VIP");
                                translateControl = TranslateUtils.createTranslateControl(context, 16, sourceCountry, toCountry);
                            }
                            if (translateControl == null) {
                                IModularize youDaoModularize = TranslateUtils.getModularize();
                                String youDaoAppId = youDaoModularize != null ? youDaoModularize.getYouDaoAppId(context) : null;
                                if (!TextUtils.isEmpty(youDaoAppId)) {
                                    ErrorMessageUtils.reportEvent(context, "TRANSLATE_YD_VIP");
                                    translateControl = TranslateUtils.createTranslateControl(context, 23, sourceCountry, toCountry);
                                }
                            }
                            if (translateControl == null) {
                                IModularize microsoftModularize = TranslateUtils.getModularize();
                                String microsoftKey = microsoftModularize != null ? microsoftModularize.getMicrosoftApiKey(context) : null;
                                if (!TextUtils.isEmpty(microsoftKey) && TranslateUtils.isTranslateStateAvailable(context, "MICROSOFT_VIP_TRANSLATE_STATE", 86400000L)) {
                                    translateControl = TranslateUtils.createTranslateControl(context, 31, sourceCountry, toCountry);
                                }
                                if (translateControl == null) {
                                    IModularize googleModularize = TranslateUtils.getModularize();
                                    String googleKey = googleModularize != null ? googleModularize.getGoogleVipApiKey(context) : null;
                                    // With a non-empty key for type 9, types 45, 43 and 44 sit in
                                    // the else branch and are not reached, even if creating type 9
                                    // returns null.
                                    if (!TextUtils.isEmpty(googleKey)) {
                                        translateControl = TranslateUtils.createTranslateControl(context, 9, sourceCountry, toCountry);
                                    } else {
                                        if (!TextUtils.isEmpty(TranslateUtils.getVipModelKey(context)) && TranslateUtils.isVipModelAvailable(context)) {
                                            translateControl = TranslateUtils.createTranslateControl(context, 45, sourceCountry, toCountry);
                                        }
                                        if (translateControl == null) {
                                            if (!TextUtils.isEmpty(TranslateUtils.getDeepSeekKey(context)) && TranslateUtils.isTranslateStateAvailable(context, "DEEPSEEK_TRANSLATE_STATE", 300000L)) {
                                                translateControl = TranslateUtils.createTranslateControl(context, 43, sourceCountry, toCountry);
                                            }
                                            if (translateControl == null) {
                                                if (!TextUtils.isEmpty(TranslateUtils.getZhipuKey(context)) && TranslateUtils.isTranslateStateAvailable(context, "ZHIPU_TRANSLATE_STATE", 300000L)) {
                                                    translateControl = TranslateUtils.createTranslateControl(context, 44, sourceCountry, toCountry);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Types 15 and then 11 are open to every user, each needing its key, to be
                        // untried and an available state.
                        if (translateControl == null) {
                            IModularize freeMicrosoftModularize = TranslateUtils.getModularize();
                            String freeMicrosoftKey = freeMicrosoftModularize != null ? freeMicrosoftModularize.getFreeMicrosoftApiKey(context) : null;
                            if (!TextUtils.isEmpty(freeMicrosoftKey)) {
                                if (!usedTypeList.contains(15) && TranslateUtils.isTranslateStateAvailable(context, "MICROSOFT_TRANSLATE_STATE", 86400000L)) {
                                    translateControl = TranslateUtils.createTranslateControl(context, 15, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                                } else {
                                    usedTypeList.contains(15);
                                    TranslateUtils.isTranslateStateAvailable(context, "MICROSOFT_TRANSLATE_STATE", 86400000L);
                                }
                            }
                        }
                        if (translateControl == null) {
                            IModularize nlpModularize = TranslateUtils.getModularize();
                            String nlpKey = nlpModularize != null ? nlpModularize.getNlpRapidApiKey(context) : null;
                            if (!TextUtils.isEmpty(nlpKey)) {
                                if (!usedTypeList.contains(11) && TranslateUtils.isTranslateStateAvailable(context, "TRANSLO_TRANSLATE_STATE", 300000L)) {
                                    translateControl = TranslateUtils.createTranslateControl(context, 11, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                                } else {
                                    usedTypeList.contains(11);
                                    TranslateUtils.isTranslateStateAvailable(context, "TRANSLO_TRANSLATE_STATE", 300000L);
                                }
                            }
                        }
                        if (translateControl == null) {
                            // Last resort for VIP: 47 if untried and available. Then 16 when there
                            // is no Zhipu key, or when 46 is tried or its state is unavailable;
                            // else 46, falling back to 16 if 46 cannot be created.
                            if (isVip) {
                                if (!TextUtils.isEmpty(TranslateUtils.getVipModelKey(context))) {
                                    if (!usedTypeList.contains(47) && TranslateUtils.isVipModelAvailable(context)) {
                                        translateControl = TranslateUtils.createTranslateControl(context, 47, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                                    } else {
                                        usedTypeList.contains(47);
                                        TranslateUtils.isVipModelAvailable(context);
                                    }
                                }
                                if (translateControl == null) {
                                    if (TextUtils.isEmpty(TranslateUtils.getZhipuKey(context))) {
                                        translateControl = TranslateUtils.createTranslateControl(context, 16, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                                    } else if (usedTypeList.contains(46) || !TranslateUtils.isTranslateStateAvailable(context, "ZHIPU_TRANSLATE_STATE", 300000L)) {
                                        usedTypeList.contains(46);
                                        TranslateUtils.isTranslateStateAvailable(context, "ZHIPU_TRANSLATE_STATE", 300000L);
                                        translateControl = TranslateUtils.createTranslateControl(context, 16, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                                    } else {
                                        translateControl = TranslateUtils.createTranslateControl(context, 46, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                                        if (translateControl == null) {
                                            translateControl = TranslateUtils.createTranslateControl(context, 16, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                                        }
                                    }
                                }
                            } else {
                                // Non-VIP users go to type 16 directly, without a tried check, so
                                // the chain always names an engine here unless creating 16 returns
                                // null.
                                translateControl = TranslateUtils.createTranslateControl(context, 16, baseTranslateVO.getSourceCountry(), baseTranslateVO.getToCountry());
                            }
                        }
                    }
                }
            }
        }
        if (translateControl != null) {
            // The chosen engine gets the same VO with its tried list, which its translate copies
            // into usedTypes for its own failure path.
            translateControl.translate(baseTranslateVO, translateListener);
            return;
        }
        // Reached when no engine could be created or the list was empty; the failure handler runs
        // before the listener is told.
        TranslateUtils.handleTranslateFailure(context);
        translateListener.onFail(-1, context.getString(R.string.translate_error_str));
    }
}
