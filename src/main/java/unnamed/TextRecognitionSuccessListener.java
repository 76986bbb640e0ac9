/*
 * Turns an ML Kit text recognition result into OcrResultVO items in the engine's shared result
 * buffer, then posts a copy of that buffer to the status callback. The work runs while holding the
 * engine's monitor, so results handled by listeners on the same engine do not interleave their
 * clear-and-fill of the buffer. App settings pick one of three layouts: per-line results filtered
 * by region in comic mode, per-block results grouped by TextBlockMerger in block mode, or plain
 * per-line results otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;
import com.mg.translation.ocr.vo.BaseOcrVO;
import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

public final class TextRecognitionSuccessListener implements OnSuccessListener {
    public final GoogleOcrEngine processor;
    public final StatusCallback callback;
    /**
     * Passed on to the region filter, toOcrResult and the grouper; onSuccess does not branch on it
     * itself.
     */
    public final boolean mergeLines;
    public final BaseOcrVO baseVo;

    public TextRecognitionSuccessListener(GoogleOcrEngine googleOcrEngine, StatusCallback statusCallback, boolean mergeLines, BaseOcrVO baseOcrVO) {
        this.processor = googleOcrEngine;
        this.callback = statusCallback;
        this.mergeLines = mergeLines;
        this.baseVo = baseOcrVO;
    }

    @Override
    public final void onSuccess(Object obj) {
        GoogleOcrEngine googleOcrEngine = this.processor;
        StatusCallback statusCallback = this.callback;
        boolean mergeLines = this.mergeLines;
        BaseOcrVO baseOcrVO = this.baseVo;
        Text text = (Text) obj;
        synchronized (googleOcrEngine) {
            // The buffer is created lazily and cleared for each result, so it holds only the
            // latest recognition. Callers get a new ArrayList copy, so later clears do not change
            // what they received.
            if (googleOcrEngine.resultBuffer == null) {
                googleOcrEngine.resultBuffer = new ArrayList();
            }
            googleOcrEngine.resultBuffer.clear();
            List<Text.TextBlock> textBlocks = text.getTextBlocks();
            if (textBlocks.isEmpty()) {
                // Even with no blocks, the callback gets a fresh empty list, so the caller still
                // hears back.
                OcrEngineDispatcher.postCallback(statusCallback, new ArrayList(googleOcrEngine.resultBuffer));
            } else {
                // Comic mode (its lines filtered by region) is checked first and wins over block mode.
                if (AppHelper.isOcrComicMode(googleOcrEngine.context)) {
                    ArrayList arrayList = new ArrayList();
                    for (Text.TextBlock textBlock : textBlocks) {
                        String textBlockStr = textBlock.getText();
                        // A block whose own text is empty is skipped whole, even if some of its
                        // lines have text.
                        if (!TextUtils.isEmpty(textBlockStr)) {
                            for (Text.Line line : textBlock.getLines()) {
                                String lineStr = line.getText();
                                if (!TextUtils.isEmpty(lineStr)) {
                                    OcrResultVO ocrResultVO = new OcrResultVO();
                                    ocrResultVO.setSourceStr(lineStr);
                                    ocrResultVO.setRect(line.getBoundingBox());
                                    // Every comic-mode item gets OCR flag 10 and a line count of
                                    // 1.
                                    ocrResultVO.setOcrFlag(10);
                                    ocrResultVO.setLines(1);
                                    ocrResultVO.setOcrLanguage(line.getRecognizedLanguage());
                                    // Comic-mode vertical test: the line's box must be narrower
                                    // than it is tall, and the whole block's text, not the line's,
                                    // must be longer than one character. For example, a 20 by 80
                                    // box in a three-character block is marked vertical, while a
                                    // 40 by 40 box is not.
                                    if (line.getBoundingBox() != null && line.getBoundingBox().width() < line.getBoundingBox().height() && textBlockStr.length() > 1) {
                                        ocrResultVO.setVerticalState(true);
                                    }
                                    arrayList.add(ocrResultVO);
                                    ocrResultVO.getSourceStr();
                                }
                            }
                        }
                    }
                    // Region filtering may merge or drop items, so the buffer receives the
                    // filter's output, not the raw lines.
                    List mergedResults = OcrRegionFilter.filterRegions(googleOcrEngine.context, arrayList, mergeLines);
                    googleOcrEngine.resultBuffer.addAll(mergedResults);
                    arrayList.size();
                    mergedResults.size();
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    // Block mode builds one result per text block through the engine's
                    // toOcrResult; a null result drops that block.
                    boolean blockMode = AppHelper.isOcrDuanluoLineMode(googleOcrEngine.context);
                    for (Text.TextBlock textBlock2 : textBlocks) {
                        textBlock2.getLines().size();
                        textBlock2.getText();
                        if (blockMode) {
                            OcrResultVO blockResult = googleOcrEngine.toOcrResult(textBlock2, mergeLines);
                            if (blockResult != null) {
                                blockResult.setRect(textBlock2.getBoundingBox());
                                blockResult.setOcrFlag(10);
                                blockResult.setLines(textBlock2.getLines().size());
                                blockResult.setOcrLanguage(textBlock2.getRecognizedLanguage());
                                arrayList2.add(blockResult);
                                blockResult.getSourceStr();
                            }
                        } else {
                            for (Text.Line line2 : textBlock2.getLines()) {
                                String lineStr2 = line2.getText();
                                if (!TextUtils.isEmpty(lineStr2)) {
                                    OcrResultVO ocrResultVO2 = new OcrResultVO();
                                    Rect rect = line2.getBoundingBox();
                                    // The non-comic vertical test is stricter: height must be at
                                    // least 1.6 times width, and the line must be longer than two
                                    // characters. For example, a 30 by 50 box for "abc" passes (50
                                    // >= 48), but 30 by 45 does not.
                                    if (rect != null && rect.height() >= rect.width() * 1.6f && lineStr2.length() > 2) {
                                        ocrResultVO2.setVerticalState(true);
                                    }
                                    ocrResultVO2.setRect(rect);
                                    ocrResultVO2.setOcrFlag(10);
                                    ocrResultVO2.setLines(1);
                                    ocrResultVO2.setOcrLanguage(line2.getRecognizedLanguage());
                                    // Lines that TranslateUtils judges invalid are dropped, so
                                    // only kept items get their source text set and added.
                                    if (!TranslateUtils.isInvalidText(lineStr2)) {
                                        ocrResultVO2.setSourceStr(lineStr2);
                                        arrayList2.add(ocrResultVO2);
                                        ocrResultVO2.getSourceStr();
                                    }
                                }
                            }
                        }
                    }
                    if (blockMode) {
                        // The grouper receives -1 as the width when the source has no bitmap.
                        int width = -1;
                        if (baseOcrVO.getBitmap() != null) {
                            width = baseOcrVO.getBitmap().getWidth();
                        }
                        List groupedResults = TextBlockMerger.groupOcrResults(googleOcrEngine.context, arrayList2, mergeLines, width);
                        googleOcrEngine.resultBuffer.addAll(groupedResults);
                        arrayList2.size();
                        groupedResults.size();
                    } else {
                        // Plain line mode adds the lines unchanged, with no region filtering or
                        // grouping.
                        googleOcrEngine.resultBuffer.addAll(arrayList2);
                    }
                }
                OcrEngineDispatcher.postCallback(statusCallback, new ArrayList(googleOcrEngine.resultBuffer));
            }
        }
    }
}
