/*
 * Turns a successful ML Kit text recognition result into OcrResultVO entries, stores them in the
 * engine's shared resultList, and posts a copy to the callback. Comic mode makes one entry per
 * non-empty line and narrows them with OcrRegionFilter. Paragraph-line mode makes one entry per
 * block through the engine and groups those with TextBlockMerger. Otherwise each valid line
 * becomes its own entry with no further grouping. All of this work runs while holding the engine's
 * lock.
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

public final class OcrSuccessListener implements OnSuccessListener {
    public final GoogleServicesOcrEngine owner;
    public final StatusCallback callback;
    public final boolean splitLines;
    public final BaseOcrVO ocrSource;

    public OcrSuccessListener(final GoogleServicesOcrEngine owner, final StatusCallback callback, final boolean splitLines, final BaseOcrVO ocrSource) {
        this.owner = owner;
        this.callback = callback;
        this.splitLines = splitLines;
        this.ocrSource = ocrSource;
    }
    @Override
    public final void onSuccess(final Object o) {
        GoogleServicesOcrEngine owner = this.owner;
        StatusCallback callback = this.callback;
        final boolean splitLines = this.splitLines;
        final BaseOcrVO ocrSource = this.ocrSource;
        final Text result = (Text)o;
        // Locking on the engine keeps the clear, the refill and the copy of resultList together
        // for any other code that also locks the engine.
        synchronized (owner) {
            // The list is created lazily on the first result and is then reused, being cleared at
            // the start of every call.
            if (owner.resultList == null) {
                owner.resultList = new ArrayList<OcrResultVO>();
            }
            owner.resultList.clear();
            final List<Text.TextBlock> textBlocks = result.getTextBlocks();
            // With no blocks, the list stays empty after the clear, and the empty copy is posted
            // at the end.
            if (!textBlocks.isEmpty()) {
                if (AppHelper.isOcrComicMode(owner.context)) {
                    final ArrayList list = new ArrayList<OcrResultVO>();
                    for (final Text.TextBlock textBlock : textBlocks) {
                        final String text = textBlock.getText();
                        // A block with empty text is skipped entirely, including all of its lines.
                        if (TextUtils.isEmpty((CharSequence)text)) {
                            continue;
                        }
                        final List<Text.Line> lines = textBlock.getLines();
                        for (int i = 0; i < lines.size(); ++i) {
                            final Text.Line line = lines.get(i);
                            final String lineText = line.getText();
                            if (TextUtils.isEmpty((CharSequence)lineText)) {
                                continue;
                            }
                            final OcrResultVO ocrResultVO = new OcrResultVO();
                            ocrResultVO.setSourceStr(lineText);
                            ocrResultVO.setRect(line.getBoundingBox());
                            // Each entry here stands for exactly one line, so the line count is 1
                            // and the flag is 2.
                            ocrResultVO.setOcrFlag(2);
                            ocrResultVO.setLines(1);
                            ocrResultVO.setOcrLanguage(line.getRecognizedLanguage());
                            // The line is marked vertical when its box is narrower than it is tall
                            // and the whole block's text has more than one character. For example,
                            // a 20-wide by 120-tall box in a block with text "ab" is vertical. The
                            // non-comic branch below checks the line's own text length instead.
                            if (line.getBoundingBox() != null && line.getBoundingBox().width() < line.getBoundingBox().height() && text.length() > 1) {
                                ocrResultVO.setVerticalState(true);
                            }
                            list.add(ocrResultVO);
                            ocrResultVO.getSourceStr();
                        }
                    }
                    // The filter receives the engine context and splitLines, and only the list it
                    // returns is kept.
                    final List regions = OcrRegionFilter.filterRegions(owner.context, list, splitLines);
                    owner.resultList.addAll(regions);
                    list.size();
                    regions.size();
                }
                else {
                    final ArrayList entries = new ArrayList<OcrResultVO>();
                    // The mode is read once, so every block in this result takes the same path.
                    final boolean ocrDuanluoLineMode = AppHelper.isOcrDuanluoLineMode(owner.context);
                    for (final Text.TextBlock textBlock2 : textBlocks) {
                        textBlock2.getLines().size();
                        textBlock2.getText();
                        if (ocrDuanluoLineMode) {
                            // buildOcrResult can return null for a block, in which case that block
                            // adds no entry.
                            final OcrResultVO buildOcrResult = owner.buildOcrResult(textBlock2, splitLines);
                            if (buildOcrResult != null) {
                                buildOcrResult.setRect(textBlock2.getBoundingBox());
                                buildOcrResult.setOcrFlag(2);
                                // In this mode one entry covers a whole block, so its line count
                                // is the number of lines in that block.
                                buildOcrResult.setLines(textBlock2.getLines().size());
                                buildOcrResult.setOcrLanguage(textBlock2.getRecognizedLanguage());
                                entries.add(buildOcrResult);
                                buildOcrResult.getSourceStr();
                            }
                        }
                        else {
                            final List<Text.Line> blockLines = textBlock2.getLines();
                            for (int j = 0; j < blockLines.size(); ++j) {
                                final Text.Line blockLine = blockLines.get(j);
                                final String lineText = blockLine.getText();
                                if (TextUtils.isEmpty((CharSequence)lineText)) {
                                    continue;
                                }
                                final OcrResultVO lineResult = new OcrResultVO();
                                final Rect boundingBox = blockLine.getBoundingBox();
                                // Same vertical rule as comic mode, but using the line's own text
                                // length. A one-character line is never marked vertical.
                                if (boundingBox != null && boundingBox.width() < boundingBox.height() && lineText.length() > 1) {
                                    lineResult.setVerticalState(true);
                                }
                                lineResult.setRect(boundingBox);
                                lineResult.setOcrFlag(2);
                                lineResult.setLines(1);
                                lineResult.setOcrLanguage(blockLine.getRecognizedLanguage());
                                // Lines that TranslateUtils judges invalid are built but
                                // discarded. Only valid lines get their source text set and enter
                                // the list.
                                if (!TranslateUtils.isInvalidText(lineText)) {
                                    lineResult.setSourceStr(lineText);
                                    entries.add(lineResult);
                                    lineResult.getSourceStr();
                                }
                            }
                        }
                    }
                    List<OcrResultVO> grouped;
                    if (ocrDuanluoLineMode) {
                        int width;
                        // Without a bitmap, a width of -1 is passed to the grouping.
                        if (ocrSource.getBitmap() != null) {
                            width = ocrSource.getBitmap().getWidth();
                        }
                        else {
                            width = -1;
                        }
                        // The block entries are merged by TextBlockMerger, and only the grouped
                        // list is added to resultList.
                        grouped = TextBlockMerger.groupOcrResults(owner.context, entries, splitLines, width);
                        owner.resultList.addAll(grouped);
                        entries.size();
                        grouped.size();
                    }
                    else {
                        // In line mode the per-line entries go in unchanged and in recognition
                        // order.
                        owner.resultList.addAll(entries);
                    }
                }
                // The callback gets a copy, so a later clear of owner.resultList does not change what
                // was delivered.
                OcrEngineDispatcher.postCallback(callback, new ArrayList<OcrResultVO>(owner.resultList));
                return;
            }
            // Reached only when recognition found no text blocks, so this posts a copy of the
            // freshly cleared, empty list.
            OcrEngineDispatcher.postCallback(callback, new ArrayList<OcrResultVO>(owner.resultList));
        }
    }
}
