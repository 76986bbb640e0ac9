/*
 * Provides static helpers for decoding HTML character references, masking listed regex patterns
 * with "***", mapping the running package name to activity class names, sizing an on-screen crop
 * box, checking for a per-language .traineddata file, and sending text to external translator apps
 * by intent. The only shared state is the static pattern list, which all three masking methods
 * read in the same order. The crop computation reads fractions from PreferenceStore2 and may write
 * clamped fractions back, so the next call starts from the corrected values. Each translator
 * launcher tries an explicit activity first, then a package-scoped retry, then shows a toast.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Toast;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.CropVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Intent助手
 */
public final class IntentHelper {

    /**
     * 十进制HTML实体
     */
    public static final Pattern decimalEntityPattern = Pattern.compile("&#(\\d+);");

    /**
     * 十六进制HTML实体
     */
    public static final Pattern hexEntityPattern = Pattern.compile("&#x([0-9a-fA-F]+);", Pattern.CASE_INSENSITIVE);

    /**
     * 敏感词列表
     */
    public static final ArrayList sensitiveWords = new ArrayList<>();
    
    static {
        // Each entry is used as a regular expression by replaceAll, so "(?i)" makes that entry
        // case-insensitive and the others match exactly; order matters because the longer
        // three-character entry is replaced before its two-character prefix could match the same
        // text.
        sensitiveWords.add("习近平");
        sensitiveWords.add("习近");
        sensitiveWords.add("(?i)Xi Jinping");
        sensitiveWords.add("(?i)xijinping");
        sensitiveWords.add("(?i)xi是");
        sensitiveWords.add("习是");
        sensitiveWords.add("习 is ");
        sensitiveWords.add("(?i)Xi is");
    }

    /**
     * 解码HTML实体
     */
    public static String decodeHtmlEntities(String input) {
        // Decimal entities are decoded first, then hex, then named ones, with &amp; last so that
        // "&amp;lt;" becomes "&lt;" rather than "<". For example, "&#65;&#x42;&amp;" becomes
        // "AB&".
        String decodedInput = input;
        
        // 如果输入为空或不包含HTML实体，则直接返回原字符串
        if (TextUtils.isEmpty(input) || !input.contains("&")) {
            // Returns the same reference it received, so null input yields null and text without
            // "&" is not copied.
            return decodedInput;
        }
        
        // 正则表达式匹配HTML实体
        final Matcher entityMatcher = decimalEntityPattern.matcher(input);
        // Each match is written into this buffer with appendReplacement, which also copies the
        // plain text between matches, so the buffer holds the whole rebuilt string only after
        // appendTail.
        final StringBuffer resultBuffer = new StringBuffer();
        
        // 替换匹配到的HTML实体
        while (entityMatcher.find()) {
            // An out-of-range code such as "&#99999999999;" makes parseInt or toChars throw. That
            // match is then skipped, and the next appendReplacement or appendTail copies it
            // through verbatim.
            try {
                // Character.toChars yields a surrogate pair for code points above 0xFFFF, so one
                // entity can become two chars; a negative or too-large code point makes it throw,
                // and the catch leaves that entity as written.
                int charCode = Integer.parseInt(entityMatcher.group(1));
                final String replacement = new String(Character.toChars(charCode));
                // quoteReplacement keeps a decoded "$" or "\" from being read as a group reference
                // or escape; for example "&#36;" decodes to "$", which would otherwise make
                // appendReplacement throw.
                entityMatcher.appendReplacement(resultBuffer, Matcher.quoteReplacement(replacement));
            } catch (Exception e) {
                // 忽略无法解析的实体
            }
        }
        // Copies everything after the last replaced match, including any trailing entities that
        // failed to parse.
        entityMatcher.appendTail(resultBuffer);
        decodedInput = resultBuffer.toString();
        
        // 解码十六进制实体
        final Matcher hexMatcher = hexEntityPattern.matcher(decodedInput);
        final StringBuffer hexResultBuffer = new StringBuffer();
        
        // The pattern is case-insensitive, so "&#X41;" is decoded as well as "&#x41;".
        while (hexMatcher.find()) {
            try {
                // Parses the digits as base 16, so "&#x41;" gives 65 and is replaced by "A".
                final int charCode = Integer.parseInt(hexMatcher.group(1), 16);
                final String replacement = new String(Character.toChars(charCode));
                hexMatcher.appendReplacement(hexResultBuffer, Matcher.quoteReplacement(replacement));
            } catch (Exception e) {
                // 忽略无法解析的实体
            }
        }
        hexMatcher.appendTail(hexResultBuffer);
        // Named entities are handled afterwards with plain replace, so only these five names are
        // recognised and any other named entity stays as written.
        decodedInput = hexResultBuffer.toString();
        
        // 替换常见的HTML实体
        decodedInput = decodedInput.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&apos;", "'")
                .replace("&amp;", "&");
 
        return decodedInput;
    }

    /**
     * 敏感词再次处理
     */
    public static String maskSensitiveText(String str) {
        // maskSensitiveWords applies the same steps, so a change to one should be matched in the
        // other.
        String result = str;

        // 如果输入为空或无需过滤，则直接返回原字符串
        if (TextUtils.isEmpty(str) || AppUtils.isFilterDisabled()) {
            // The empty check comes first, so null input returns null without reading the filter
            // flag.
            return result;
        }
        
        // 遍历敏感词列表并在字符串中替换
        final ArrayList wordList = sensitiveWords;
        final int size = wordList.size();
        for (int i = 0; i < size; i++) {
            // replaceAll treats the entry as a regex and puts "***" over every match, whatever its
            // length; for example "Xi is here" under "(?i)Xi is" becomes "*** here", and the entry
            // ending in a space also removes that space.
            result = result.replaceAll((String) wordList.get(i), "***");
        }

        return result;
    }

    /**
     * 得到当前包对应的广告活动名
     */
    public static String getAdActivityName(Context mContext) {
        // Compares the exact package name; the returned class need not sit under that package, for
        // example "com.subtitle.voice" maps to a class under "com.subtitle.voice.google", and any
        // unlisted package gets the TaskActivity fallback at the end.
        if (mContext.getPackageName().equals("com.newmg.yurao.pro")) {
            return "com.newmg.yurao.pro.ad.AdActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao.google")) {
            return "com.mg.yurao.google.module.ad.module.ad.AdActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.userinfo.task.TaskActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return "com.mg.yurao.newhuawei.module.ad.module.ad.AdActivity";
        }

        if (mContext.getPackageName().equals("com.screen.translate.google")) {
            return "com.screen.translate.google.module.ad.module.ad.AdActivity";
        }

        if (mContext.getPackageName().equals("com.subtitle.google")) {
            return "com.subtitle.google.module.ad.AdActivity";
        }

        if (mContext.getPackageName().equals("com.subtitle.voice")) {
            return "com.subtitle.voice.google.module.userinfo.UserActivity";
        }

        if (mContext.getPackageName().equals("com.mg.chat")) {
            return "com.mg.chat.module.ad.AdActivity";
        }

        if (mContext.getPackageName().equals("com.mg.chat.newhuawei")) {
            return "com.mg.chat.newhuawei.module.ad.AdActivity";
        }

        if (mContext.getPackageName().equals("com.mg.subtitle.google")) {
            return "com.mg.subtitle.google.module.userinfo.ad.AdActivity";
        }

        return "com.screen.translate.google.module.userinfo.task.TaskActivity";
    }

    /**
     * 得到当前包对应的vip活动名
     */
    public static String getVipActivityName(Context mContext) {
        // Same exact-name lookup as getAdActivityName, but with its own table; any package not
        // listed falls back to the VipActivity name at the end.
        if (mContext.getPackageName().equals("com.newmg.yurao.pro")) {
            return "com.newmg.yurao.pro.module.buy.BuyActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao.google")) {
            return "com.mg.yurao.google.module.userinfo.vip.VipActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.userinfo.vip.VipActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return "com.mg.yurao.newhuawei.module.userinfo.vip.VipActivity";
        }

        if (mContext.getPackageName().equals("com.screen.translate.google")) {
            return "com.screen.translate.google.module.userinfo.vip.VipActivity";
        }

        if (mContext.getPackageName().equals("com.subtitle.google")) {
            return "com.subtitle.google.module.userinfo.vip.VipActivity";
        }

        if (mContext.getPackageName().equals("com.subtitle.voice")) {
            return "com.subtitle.voice.google.module.userinfo.UserActivity";
        }

        if (mContext.getPackageName().equals("com.mg.chat")) {
            return "com.mg.chat.buy.BuyActivity";
        }

        if (mContext.getPackageName().equals("com.mg.subtitle.google")) {
            return "com.mg.subtitle.google.module.userinfo.vip.VipActivity";
        }

        if (mContext.getPackageName().equals("com.mg.chat.newhuawei")) {
            return "com.mg.chat.newhuawei.buy.BuyActivity";
        }

        return "com.screen.translate.google.module.userinfo.vip.VipActivity";
    }

    /**
     * 计算屏幕裁剪区域
     */
    public static CropVO computeCropRegion(Context mAct) {
        // 获取用户设置的裁剪区域比例
        float widthScale = PreferenceStore2.getInstance(mAct).getFloat("FH_NEW_CROP_X_POSITION", 0.1f);
        float heightScale = PreferenceStore2.getInstance(mAct).getFloat("FH_NEW_CROP_Y_POSITION", 0.85f);
        float widthRatio = PreferenceStore2.getInstance(mAct).getFloat("FH_NEW_CROP_WIDTH", 0.8f);
        // X and Y are the left and top edges as fractions of screen width and height, and width
        // and height are also fractions; the stored height defaults to 0, which means the pixel
        // value of the default_crop_height dimension is used instead.
        float heightRatio = PreferenceStore2.getInstance(mAct).getFloat("FH_NEW_CROP_HEIGHT", 0.0f);
        // 获取默认裁剪高度
        int defaultHeight = mAct.getResources().getDimensionPixelOffset(DimenResources.default_crop_height);

        int screenWidth;
        int screenHeight;
        // API 30 and later read the bounds of the current window metrics; older versions use
        // getRealSize, the full display size including system bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 使用新的API获取屏幕尺寸
            WindowMetrics windowMetrics = ((WindowManager) mAct.getSystemService(Context.WINDOW_SERVICE)).getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            screenWidth = bounds.width();
            screenHeight = bounds.height();
        } else {
            // 使用旧的API获取屏幕尺寸
            final Display defaultDisplay = ((WindowManager) mAct.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            Point screenSize = new Point();
            defaultDisplay.getRealSize(screenSize);
            screenWidth = screenSize.x;
            screenHeight = screenSize.y;
        }
   
        // 根据比例计算裁剪区域的实际尺寸和位置
        int cropWidth = (int) (widthRatio * screenWidth); // 裁剪区域宽度
        // Casting truncates toward zero; for example, with defaults on a 1080x2400 screen the box
        // is x 108, y 2040, width 864, and the height becomes the default dimension because 0.0 ×
        // 2400 is 0.
        int cropHeight = (int) (heightRatio * screenHeight); // 裁剪区域高度
        int cropX = (int) (widthScale * screenWidth); // 裁剪区域左上角X坐标
        int cropY = (int) (heightScale * screenHeight); // 裁剪区域左上角Y坐标

        // 如果裁剪宽度为0，则使用屏幕宽度的80%
        int defaultWidth = cropWidth;
        // The width is zero only when the stored fraction truncates to zero pixels; it is then
        // reset to 80% of the screen and 0.8 is saved, so later calls read a usable value.
        if (defaultWidth == 0) {
            cropWidth = (int) (screenWidth * 0.8f);
            PreferenceStore2.getInstance(mAct).putFloat("FH_NEW_CROP_WIDTH", 0.8f);
        }

        // 如果裁剪高度为0，则使用默认高度
        int defaultHeightValue = defaultHeight;
        if (cropHeight == 0) {
            cropHeight = defaultHeightValue;
        }

        // 校验高度和位置逻辑
        int maxCropHeight = screenHeight - cropHeight;
        // This branch runs when the crop height is at least the screen height; for example a
        // stored 1.2 on a 2400-pixel screen gives 2880, which becomes 1440 (60%) with a maximum
        // top of 960, and 0.6 is saved.
        if (maxCropHeight <= 0) {
            // 此时需要重新设置一下高度比例
            cropHeight = (int) (screenHeight * 0.6f);
            PreferenceStore2.getInstance(mAct).putFloat("FH_NEW_CROP_HEIGHT", 0.6f);
            // 重新走一下逻辑
            maxCropHeight = screenHeight - cropHeight;
        }
        // Keeps the bottom edge on screen and saves the clamped top as a fraction; continuing the
        // example above, a top of 2040 with a maximum of 960 is stored as 0.4 and returned as 960.
        if (cropY > maxCropHeight) {
            PreferenceStore2.getInstance(mAct).putFloat("FH_NEW_CROP_Y_POSITION", maxCropHeight * 1.0f / screenHeight);
            cropY = maxCropHeight;
        }

        // 校验宽度和位置逻辑
        int maxCropWidth = screenWidth - cropWidth;
        // Same recovery as for height, but it resets the width to 80% instead of 60%.
        if (maxCropWidth <= 0) {
            // 此时需要手动重新设置裁剪宽度
            cropWidth = (int) (screenWidth * 0.8f);
            PreferenceStore2.getInstance(mAct).putFloat("FH_NEW_CROP_WIDTH", 0.8f);
            // 走一下后面逻辑
            maxCropWidth = screenWidth - cropWidth;
        }
        // The left edge is clamped so the right edge stays on screen; because the test uses >=, a
        // left edge that equals the maximum also rewrites the stored fraction, with the same
        // value.
        if (cropX >= maxCropWidth) {
            PreferenceStore2.getInstance(mAct).putFloat("FH_NEW_CROP_X_POSITION", maxCropWidth * 1.0f / screenWidth);
            cropX = maxCropWidth;
        }

        // 返回裁剪区域的坐标和尺寸
        return new CropVO(cropX, cropY, cropWidth, cropHeight);
    }

    /**
     * 获取主界面Activity全称
     */
    public static String getMainActivityName(Context mContext) {
        // Returns null for any package not listed, so callers must handle null;
        // "com.subtitle.google" maps to a class under "com.mg.subtitle", not under its own package
        // name.
        if (mContext.getPackageName().equals("com.mg.chat")) {
            return "com.mg.chat.module.main.MainActivity";
        }

        if (mContext.getPackageName().equals("com.mg.subtitle.google")) {
            return "com.mg.subtitle.google.module.main.MainActivity";
        }

        if (mContext.getPackageName().equals("com.mg.chat.newhuawei")) {
            return "com.mg.chat.newhuawei.module.main.MainActivity";
        }

        if (mContext.getPackageName().equals("com.subtitle.google")) {
            return "com.mg.subtitle.module.main.MainActivity";
        }

        if (mContext.getPackageName().equals("com.screen.translate.google")) {
            return "com.screen.translate.google.module.main.MainActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return "com.mg.yurao.newhuawei.module.main.MainActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.main.MainActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao.google")) {
            return "com.mg.yurao.google.module.main.MainActivity";
        }

        if (mContext.getPackageName().equals("com.newmg.yurao.pro")) {
            return "com.newmg.yurao.pro.module.main.MainActivity";
        }

        return null;
    }

    /**
     * 得到当前包对应的图片翻译Activity全称
     */
    public static String getImageActivityName(Context mContext) {
        // Only seven packages have an image activity here; every other package, including both
        // subtitle packages, gets null.
        if (mContext.getPackageName().equals("com.mg.chat")) {
            return "com.mg.chat.module.image.ImageActivity";
        }

        if (mContext.getPackageName().equals("com.mg.chat.newhuawei")) {
            return "com.mg.chat.newhuawei.module.image.ImageActivity";
        }

        if (mContext.getPackageName().equals("com.screen.translate.google")) {
            return "com.screen.translate.google.module.image.ImageActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao.newhuawei")) {
            return "com.mg.yurao.newhuawei.module.image.ImageActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao.google")) {
            return "com.mg.yurao.google.module.image.ImageActivity";
        }

        if (mContext.getPackageName().equals("com.mg.yurao")) {
            return "com.mg.yurao.module.image.ImageActivity";
        }

        if (mContext.getPackageName().equals("com.newmg.yurao.pro")) {
            return "com.newmg.yurao.pro.module.image.ImageActivity";
        }

        return null;
    }

    /**
     * 判断指定语言是否有训练数据
     */
    public static boolean hasTrainedData(Context cacheDir, LanguageVO cropLanguage) {
        // 得到本地存储读写目标
        final File bestDir = cacheDir.getExternalFilesDir("best");
        // getExternalFilesDir returns null when shared storage is not available, and that is
        // reported as no data rather than an error.
        if (bestDir == null) {
            return false;
        }
        
        // 确保best目录存在
        if (!bestDir.exists()) {
            // Creating best/tessdata is a side effect of this check; the mkdirs result is not
            // checked, so a failed creation just leads to exists() returning false below.
            bestDir.mkdirs();
        }
        
        // 获取或创建tessdata子目录
        final File tessDataDir = new File(bestDir, "tessdata");
        if (!tessDataDir.exists()) {
            tessDataDir.mkdirs();
        }
        
        // 检查traineddata文件是否存在
        final File trainedDataFile = new File(tessDataDir, TypedFactory2.concat(cropLanguage.languageCode, ".traineddata"));
        // The file name is the language code plus ".traineddata"; for example the code "eng" is
        // checked at best/tessdata/eng.traineddata.
        return trainedDataFile.exists();
    }

    /**
     * 敏感词再次处理
     */
    public static String maskSensitiveWords(String str) {
        // Duplicates maskSensitiveText step for step, and both read the same shared pattern list.
        String result = str;

        // 如果输入为空或无需过滤，则直接返回原字符串
        if (TextUtils.isEmpty(str) || AppUtils.isFilterDisabled()) {
            return result;
        }
    
        // 遍历敏感词列表并在字符串中替换
        final ArrayList wordList = sensitiveWords;
        final int size = wordList.size();
        for (int i = 0; i < size; i++) {
            result = result.replaceAll((String) wordList.get(i), "***");
        }

        return result;
    }

    /**
     * 敏感词过滤
     */
    public static List<OcrResultVO> maskOcrResults(List<OcrResultVO> data) {
        // 如果输入为空或无需过滤，则直接返回原数据
        if (data == null || data.size() == 0 || AppUtils.isFilterDisabled()) {
            // Changes the given OcrResultVO objects in place and returns the same list instance,
            // not a copy.
            return data;
        }

        // 遍历OCR结果列表并处理敏感词
        for (OcrResultVO vo : data) {
            // Only the destination string is masked; the other fields of each result are left as
            // they are.
            String str = vo.getDestStr();
            if (!TextUtils.isEmpty(str)) {
                final ArrayList wordList = sensitiveWords;
                final int size = wordList.size();
                for (int i = 0; i < size; i++) {
                    str = str.replaceAll((String) wordList.get(i), "***");
                }
                // Written back only when the text was non-empty, so empty or null destination
                // strings stay as they were.
                vo.setDestStr(str);
            }
        }

        return data;
    }

    /**
     * deepl翻译
     */
    public static void translateWithDeepL(Context context, String desc) {
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the external app.
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PROCESS_TEXT);
        intent.putExtra(Intent.EXTRA_PROCESS_TEXT, desc);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // An explicit component that is not installed makes startActivity throw, and the catch
            // then retries more broadly.
            intent.setComponent(new ComponentName("com.deepl.mobiletranslator", "com.deepl.mobiletranslator.MiniTranslatorActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            // The retry sets the package on the same intent, so the action, text and type are
            // reused; if this also throws, a short toast says the app was not found.
            intent.setPackage("com.deepl.mobiletranslator");
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(context, context.getString(StringResources.translate_deepl_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 谷歌翻译
     *
     * @param sourceLanguage //源语言
     * @param toLanguage    //目标语言
     * @param desc  //翻译文本
     */
    public static void translateWithGoogle(Context context, String sourceLanguage, String toLanguage, String desc) {
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PROCESS_TEXT);
        intent.putExtra(Intent.EXTRA_PROCESS_TEXT, desc);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setComponent(new ComponentName("com.google.android.apps.translate", "com.google.android.apps.translate.copydrop.gm3.TapToTranslateActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setPackage("com.google.android.apps.translate");
            // Only the retry path looks up language codes through GoogleAppTranslator, and each
            // key_from/key_to extra is added only when its lookup returns non-null.
            final TranslationRouter googleTranslator = new GoogleAppTranslator(context);
            //源语言
            LanguageVO source = googleTranslator.findLanguage(sourceLanguage, false);
            //目标语言
            LanguageVO target = googleTranslator.findLanguage(toLanguage, false);

            // These key_* extras add the same text under other keys besides EXTRA_PROCESS_TEXT;
            // the output and suggestion keys are sent as empty strings.
            intent.putExtra("key_text_input", desc);
            intent.putExtra("key_text_output", "");
            intent.putExtra("key_suggest_translation", "");
            if (source != null) {
                intent.putExtra("key_from_language", source.code);
            }
            if (target != null) {
                intent.putExtra("key_to_language", target.code);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(context, context.getString(StringResources.translate_google_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 微软翻译
     */
    public static void translateWithMicrosoft(Context context, String desc) {
        // Same two-step launch as the DeepL method, with the Microsoft component, package and
        // not-found message.
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PROCESS_TEXT);
        intent.putExtra(Intent.EXTRA_PROCESS_TEXT, desc);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setComponent(new ComponentName("com.microsoft.translator", "com.microsoft.translator.activity.translate.InAppTranslationActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setPackage("com.microsoft.translator");
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(context, context.getString(StringResources.translate_microsoft_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Naver Papago翻译
     */
    public static void translateWithNaver(Context context, String desc) {
        final Intent intent = new Intent();
        // Unlike the other launchers, this uses ACTION_SEND with EXTRA_TEXT rather than
        // ACTION_PROCESS_TEXT.
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, desc);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setComponent(new ComponentName("com.naver.labs.translator", "com.naver.labs.translator.ui.mini.control.ServiceStartActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setPackage("com.naver.labs.translator");
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(context, context.getString(StringResources.translate_naver_papago_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * yandex翻译
     */
    public static void translateWithYandex(Context context, String desc) {
        // Same two-step launch as the DeepL method, with the Yandex component, package and
        // not-found message.
        final Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PROCESS_TEXT);
        intent.putExtra(Intent.EXTRA_PROCESS_TEXT, desc);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setComponent(new ComponentName("ru.yandex.translate", "ru.yandex.translate.ui.activities.QuickTrActivity"));
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setPackage("ru.yandex.translate");
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
                Toast.makeText(context, context.getString(StringResources.translate_yandex_not_found_str), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
