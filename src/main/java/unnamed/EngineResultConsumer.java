/*
 * An RxJava Consumer that handles one engine response and either reports results or hands the
 * request to a fallback. For the translation kind, a good result is copied into the request object
 * and reported. Any failure goes to the translator's provider fallback instead. For the OCR kind,
 * the response becomes one OcrResultVO per text line, each with a padded bounding rectangle and a
 * horizontal or vertical guess. In comic mode these entries are filtered. The rest are published
 * through the engine's shared buffer list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;

import com.mg.translation.http.result.SpaceHttpResult;
import com.mg.translation.http.result.SpaceTextOverlay;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.PlusTranslateResult;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches on kind. 0 treats owner, target and data as PlusTranslator, BaseTranslateVO and
 * TranslateEngineCallback for a PlusTranslateResult. Any other kind treats them as SpaceOcrEngine,
 * StatusCallback and BaseOcrVO for a SpaceHttpResult.
 */
public final class EngineResultConsumer implements Consumer {
    /**
     * Picks the branch in accept. Owner, target and data are cast to different types per kind, so
     * a mismatched set fails with ClassCastException only when accept runs.
     */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object data;

    public EngineResultConsumer(Object owner, int kind, Object target, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void accept(Object obj) {
        // Only kind 0 takes the translation path. Every other value, negatives included, takes the
        // OCR path.
        switch (this.kind) {
            case 0:
                PlusTranslator translator = (PlusTranslator) this.owner;
                BaseTranslateVO content = (BaseTranslateVO) this.target;
                TranslateEngineCallback callback = (TranslateEngineCallback) this.data;
                PlusTranslateResult result = (PlusTranslateResult) obj;
                // A null result, a nonzero code and missing translations all count as failure. The
                // untouched content and the same callback are then passed to
                // translateWithProviders.
                if (result == null || result.getCode() != 0 || result.getTranslations() == null) {
                    // Plus引擎翻译失败，走降级翻译
                    translator.translateWithProviders(translator.context, content, callback);
                    return;
                }
                // On success the text is written into the same content object that is then passed
                // to the callback.
                content.setTranslateResult(result.getTranslations().getTranslation());
                callback.onResult(content, 19, false);
                return;
            default:
                final SpaceOcrEngine engine = (SpaceOcrEngine) this.owner;
                StatusCallback statusCallback = (StatusCallback) this.target;
                BaseOcrVO content2 = (BaseOcrVO) this.data;
                SpaceHttpResult result2 = (SpaceHttpResult) obj;
                final Context context = engine.context;

                // With no status callback, nothing runs at all, not even the buffer clear. The
                // previous contents of engine.buffer stay in place.
                if (statusCallback != null) {
                    // The buffer is created lazily and lives on the engine. Each handled response
                    // clears it first. onResults receives this same list, so a caller that keeps
                    // it will see it cleared by the next response.
                    if (engine.buffer == null) {
                        engine.buffer = new ArrayList<OcrResultVO>();
                    }

                    engine.buffer.clear();
                    // A null response or exit code 3 or 4 goes straight to dispatchOcr. By this
                    // point the buffer has already been cleared.
                    if (result2 == null || result2.getOCRExitCode() == 4 || result2.getOCRExitCode() == 3) {
                        // 降级识别
                        engine.dispatchOcr(context, content2, statusCallback);
                        return;
                    }
                    // A missing or empty parsed-results list is also sent to the fallback, not
                    // reported as zero lines.
                    if (result2.getParsedResults() == null || result2.getParsedResults().isEmpty()) {
                        engine.dispatchOcr(context, content2, statusCallback);
                        return;
                    }
                    // 按行解析OCR结果
                    ArrayList<OcrResultVO> newResults = new ArrayList<OcrResultVO>();

                    for (SpaceHttpResult.SpaceBlock spaceBlock : result2.getParsedResults()) {
                        // Blocks with no overlay or no line list are skipped and add no entries.
                        if (spaceBlock.getTextOverlay() == null || spaceBlock.getTextOverlay().getLines() == null) continue;
                        for (SpaceTextOverlay.LinesVO line : spaceBlock.getTextOverlay().getLines()) {
                            List<SpaceTextOverlay.WordsVO> words = line.getWords();
                            Rect rect = new Rect();
                            int wordCount = words.size();

                            // The bounds start at zero. If no word in a line passes the filter,
                            // they stay zero, and the line still yields the rect (0,0,0,2), which
                            // is 0 wide and 2 tall.
                            int l = 0, t = 0, r = 0, b = 0;
                            boolean hasValidWord = false; // 标记是否有有效单词

                            // 遍历每个单词，计算包围矩形
                            for (int j = 0; j < wordCount; j++) {
                                SpaceTextOverlay.WordsVO word = words.get(j);
                                // Left and top are truncated to int before right and bottom are
                                // derived. For example, left 10.7 with width 5.6 gives wordLeft 10
                                // and wordRight (int)(5.6+10) = 15.
                                int wordLeft = (int) word.getLeft();
                                int wordTop = (int) word.getTop();
                                int wordRight = (int) (word.getWidth() + wordLeft);
                                int wordBottom = (int) (word.getHeight() + wordTop);

                                // 过滤掉无效的单词（宽高为0或坐标异常）
                                if (word.getWidth() <= 0 || word.getHeight() <= 0 || 
                                    (wordLeft == 0 && wordTop == 0 && word.getWidth() == 0 && word.getHeight() == 0)) {
                                    // 跳过无效单词，不影响整体结果
                                    String.format("单词[%d]: \"%s\" left=%d, top=%d, width=%.1f, height=%.1f (无效，跳过)", j,
                                        word.getWordText(), wordLeft, wordTop, word.getWidth(), word.getHeight());
                                    continue;
                                }

                                String.format("单词[%d]: \"%s\" left=%d, top=%d, width=%.1f, height=%.1f -> right=%d, bottom=%d", j,
                                    word.getWordText(), wordLeft, wordTop, word.getWidth(), word.getHeight(), wordRight, wordBottom);

                                // 初始化
                                if (!hasValidWord) {
                                    l = wordLeft;
                                    t = wordTop;
                                    r = wordRight;
                                    b = wordBottom;
                                    hasValidWord = true;
                                    String.format("使用单词[%d]初始化: left=%d, top=%d, right=%d, bottom=%d", j, l, t, r, b);
                                    continue;
                                }

                                // 更新边界
                                boolean updated = false;
                                // Later words grow the box to the union of the word rectangles.
                                // For example, (10,20)-(50,40) and then (60,18)-(90,42) give l=10,
                                // t=18, r=90, b=42.
                                if (l > wordLeft) { l = wordLeft; updated = true; }
                                if (t > wordTop) { t = wordTop; updated = true; }
                                if (r < wordRight) { r = wordRight; updated = true; }
                                if (b < wordBottom) { b = wordBottom; updated = true; }
                                
                                if (updated) {
                                    String.format("单词[%d]扩展边界: left=%d, top=%d, right=%d, bottom=%d", j, l, t, r, b);
                                }
                            }

                            // Each line gives exactly one entry. Its text is the line's own text,
                            // not the kept words joined together.
                            OcrResultVO resultVO = new OcrResultVO();
                            String lineText = line.getLineText();
                            resultVO.setSourceStr(lineText);

                            // 修正边界：左上不小于0，上下各扩展2像素
                            int fixedLeft = Math.max(0, l);
                            int fixedTop = Math.max(0, t - 2);
                            int fixedBottom = b + 2;
                            rect.set(fixedLeft, fixedTop, r, fixedBottom);
                            resultVO.getSourceStr();

                            // 调试信息：记录计算得出的边界
                            String.format("计算得出边界: left=%d, top=%d, right=%d, bottom=%d", l, t, r, b);
                            String.format("原始尺寸: %dx%d", r - l, b - t);
                            String.format("原始坐标: (%d,%d) -> (%d,%d), 修正后: (%d,%d) -> (%d,%d), 尺寸: %dx%d",
                                l, t, r, b, fixedLeft, fixedTop, r, fixedBottom, rect.width(), rect.height());

                            resultVO.getSourceStr();
                            rect.width();
                            rect.height();
                            resultVO.setRect(rect);

                            // 竖排判断
                            boolean isVertical = false;
                            String text = resultVO.getSourceStr();
                            // Null or blank text leaves isVertical false.
                            if (text != null && !text.trim().isEmpty()) {
                                text = text.trim();
                                int textLength = text.length();

                                // 计算文本框尺寸比例
                                int textWidth = rect.width();
                                int textHeight = rect.height();
                                // For non-negative coordinates the padding keeps the height at
                                // least 2, so this division has a nonzero divisor.
                                float aspectRatio = (float) textWidth / textHeight;
                                String.format("%.2f", aspectRatio);

                                // The checks run in order and the first match wins. The 80x28
                                // example gives 2.86, which is horizontal at any length. Texts of
                                // 3 to 5 characters with a ratio of at least 0.6 fall through to
                                // the last branch. There every textLength >= 6 test is false, so
                                // the punctuation, alphabetic and CJK checks decide.
                                if (aspectRatio > 2.0F) {
                                    // 宽高比大于2，不视为竖排
                                    isVertical = false;
                                    String.format("%.2f", aspectRatio);
                                } else if (textLength <= 2) {
                                    // 短文本（2个字以内），如果是细长的才是竖排
                                    if (aspectRatio < 0.4F) {
                                        isVertical = true; // 字符太细长，像是竖排
                                    } else {
                                        isVertical = false; // 短文本默认横排
                                    }
                                } else if (textLength <= 5 && aspectRatio < 0.6F) {
                                    // 中短文本（3-5个字），有一定细长特征才考虑竖排
                                    isVertical = true;
                                } else {
                                    // 较长文本先看横向分布，其余情况再看标点和文字类型
                                    if (textLength >= 6 && textHeight > 800 && aspectRatio > 1.2F) {
                                        isVertical = false; // 高度较大且较宽，是横排
                                    } else if (textLength >= 6 && text.contains(" ") && aspectRatio > 1.0F) {
                                        isVertical = false; // 包含空格且较宽，是横排句子
                                    } else if (textLength >= 6 && aspectRatio < 0.5F) {
                                        isVertical = true; // 很细长，可能是竖排
                                    } else {
                                        // 检查标点符号（句子结构，应该是横排）
                                        boolean hasPunctuation = text.contains(".") || text.contains(",") ||
                                                               text.contains("!") || text.contains("?") ||
                                                               text.contains("。") || text.contains("，") ||
                                                               text.contains("！") || text.contains("？") ||
                                                               text.contains("、") || text.contains("丶");

                                        // Any case not settled below keeps the initial false.
                                        if (hasPunctuation && aspectRatio > 1.2F) {
                                            isVertical = false; // 有标点且较宽，是横排句子
                                        } else {
                                            // 特殊处理：如果文本看起来像数字或单词（不是中文句子）
                                            boolean isLikelyAlphabetic = text.matches("^[a-zA-Z0-9\\s]+$");
                                            // Alphabetic here means ASCII letters, digits and
                                            // whitespace only. For example, "AB12" with ratio 0.8
                                            // stays horizontal, while at ratio 0.6 it reaches the
                                            // fallback and becomes vertical.
                                            if (isLikelyAlphabetic && textLength <= 4 && aspectRatio > 0.7F) {
                                                isVertical = false; // 短的英文单词不是竖排
                                            } else {
                                                // 检查是否主要是汉字
                                                boolean mostlyCjk = false;
                                                // Texts shorter than 4 characters skip the count, so
                                                // mostlyCjk stays false.
                                                if (textLength >= 4) {
                                                    int cjkCount = 0;
                                                    for (char c : text.toCharArray()) {
                                                        // Only the basic CJK Unified Ideographs block is
                                                        // counted, so kana, Hangul and fullwidth punctuation
                                                        // do not add to cjkCount.
                                                        if (c >= '\u4e00' && c <= '\u9fff') { // 中文字符范围
                                                            cjkCount++;
                                                        }
                                                    }

                                                    // 主要是中文且较宽的矩形，不是竖排
                                                    mostlyCjk = cjkCount >= textLength * 0.8F && aspectRatio > 1.5F;
                                                }

                                                // The fallback turns vertical only for boxes
                                                // narrower than they are tall.
                                                if (!mostlyCjk && aspectRatio < 1.0F) {
                                                    isVertical = true; // 默认情况下，细长是竖排
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            resultVO.setVerticalState(isVertical);

                            // 记录OcrResultVO创建完成后的最终状态
                            resultVO.getSourceStr();
                            rect.width();
                            rect.height();

                            newResults.add(resultVO);
                        }
                    }

                    // 漫画模式下过滤识别区域
                    boolean isTranslationMode = TranslateUtils.isCjkLanguage(content2.getSourceCountry());
                    boolean isComicMode = AppHelper.isOcrComicMode(context);
                    AppHelper.getComicOrientation(context);
                    
                    // In comic mode, only the list returned by the filter goes into the buffer.
                    // Otherwise every line entry is added in the order it was parsed.
                    if (isComicMode) {
                        ArrayList<OcrResultVO> filteredResults = OcrRegionFilter.filterRegions(
                            context, newResults, isTranslationMode);
                        engine.buffer.addAll(filteredResults);
                    } else {
                        engine.buffer.addAll(newResults);
                    }

                    // 回调结果
                    statusCallback.onResults(engine.buffer);
                }
                return;
        }
    }
}
