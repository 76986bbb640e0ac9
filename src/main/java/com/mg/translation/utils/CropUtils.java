package com.mg.translation.utils;

import android.content.Context;

import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntentHelper;
import unnamed.TranslationHelper;

/**
 * Helpers of the capture service: the stored crop area, OCR text clean-up and order, the hand-over
 * to other translator apps and the actions of the app's own screens.
 */
public class CropUtils {

    /** The area-translation crop stored in the settings, fitted to the screen. */
    public static CropVO getCropVO(Context context) {
        return IntentHelper.computeCropRegion(context);
    }

    /** OCR text with its whitespace runs made single spaces; "" for text without letters or digits. */
    public static String cleanText(String text) {
        if (TranslateUtils.isInvalidText(text)) {
            return "";
        }
        return text.replaceAll("\\s+", " ").trim();
    }

    /** A copy of the lines in reading order: top to bottom, then left to right. */
    public static List<OcrResultVO> sortOcrResults(List<OcrResultVO> results) {
        List<OcrResultVO> sorted = new ArrayList<>(results);
        sorted.sort(new OcrResultTopAndLeftComparator());
        return sorted;
    }

    public static boolean openGoogle(Context context, String fromLanguage, String toLanguage, String text) {
        return TranslationHelper.translateWithGoogle(context, fromLanguage, toLanguage, text);
    }

    public static boolean openMicrosoft(Context context, String text) {
        return TranslationHelper.translateWithMicrosoft(context, text);
    }

    public static boolean openNaver(Context context, String text) {
        return TranslationHelper.translateWithNaver(context, text);
    }

    public static boolean openYandex(Context context, String text) {
        return TranslationHelper.translateWithYandex(context, text);
    }

    public static boolean openDeepL(Context context, String text) {
        return TranslationHelper.translateWithDeepL(context, text);
    }

    public static String adActivity(Context context) {
        return TranslationUtils.getAdActivity(context);
    }

    public static String settingsActivity(Context context) {
        return TranslationUtils.getSettingActivity(context);
    }

    public static String vipActivity(Context context) {
        return TranslationUtils.getBuyActivity(context);
    }

    public static String homeActivity(Context context) {
        return TranslationUtils.getLaunchAction(context);
    }
}
