/*
 * Draws translated OCR text over a captured screen region. Callers set a background bitmap with
 * setBitmap, a list of OcrResultVO with setText, and a drawing offset with setStartXY. onDraw does
 * nothing until a bitmap is set; it then calls drawView, which paints a dimming layer and hands
 * off to drawRectAndText. That method fits each result's destination string into its rectangle,
 * either vertically or horizontally, by shrinking, wrapping or spilling it toward the screen edge.
 * Display preferences are read once in the constructor, and each draw also gathers the drawn
 * strings for getResultStr.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.mg.base.BaseUtils;
import com.mg.base.PreferenceUtils;
import com.mg.base.ScreenUtil;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.LogManager;

import java.util.List;

public class Overlay extends View {
    /**
     * Both scale values are fixed at 1.0, so scaleX and scaleY return their input unchanged.
     */
    private final float widthScaleValue = 1.0f;
    private final float heightScaleValue = 1.0f;
    private final Context mContext;
    /**
     * Results to draw; when this is null or empty, drawRectAndText returns before drawing
     * anything.
     */
    private List<OcrResultVO> mTextTist;
    /**
     * Gates onDraw and is the pixel source for sampling each box's background colour, which is why
     * nothing is drawn until it is set.
     */
    private Bitmap mBitmapCopyForTap;
    private Paint mRectPaint;
    private Paint mTextPaint;
    /**
     * mX and mY are added to every drawing coordinate but not to pixel sampling, which reads the
     * bitmap at raw rect coordinates.
     */
    private int mX;
    private int mY;
    /**
     * Holds pixels after the constructor and acts as the text-size floor, or as the fixed size
     * when auto sizing is off.
     */
    private int mDefaultSize = 25;
    /**
     * When false, every size that the layout computes is replaced by the default size.
     */
    private boolean mAutoTextViewSize = true;
    private final boolean mIsHuanHange;
    private final boolean mIsHideBackground;
    /**
     * True only when the "translate_country_language" preference equals "Chinese"; it selects the
     * per-character vertical layout.
     */
    private final boolean misChina;

    /**
     * Rebuilt on each drawRectAndText call, with one line per non-empty destination string.
     */
    private StringBuffer mResultStringBuffer = new StringBuffer();

    public Overlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // These flags are read once, so a later preference change only affects a newly built view.
        mIsHuanHange = BaseUtils.getHuanhangType(context);
        mIsHideBackground = BaseUtils.getHideBackgroundType(getContext());
        String language = PreferenceUtils.getInstance(context).getString("translate_country_language", null);
        if (language != null && language.equals("Chinese")) {
            misChina = true;
        } else {
            misChina = false;
        }
        // Both branches convert a stored sp value, 12 when unset, to pixels; only the preference
        // key differs.
        mAutoTextViewSize = PreferenceUtils.getInstance(context).getBoolean("TEXTSIZE_AUTO_KEY", true);
        if (mAutoTextViewSize) {
            mDefaultSize = ScreenUtil.sp2px(context, PreferenceUtils.getInstance(context).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12));
        } else {
            mDefaultSize = ScreenUtil.sp2px(context, PreferenceUtils.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 12));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bitmap check must come first because drawRectAndText reads pixels from it when
        // sampling colours.
        if (mBitmapCopyForTap != null) {
            drawView(canvas, true);
        }
    }

    /***
     * 设置背景图片
     */
    public void setBitmap(Bitmap bitmap) {
        // Does not call invalidate, so the caller must trigger a redraw after changing the bitmap,
        // the text or the offset.
        mBitmapCopyForTap = bitmap;
    }

    /**
     * 设置数据集合
     */
    public void setText(List<OcrResultVO> textTist) {
        mTextTist = textTist;
    }

    /**
     * 识别区域
     */
    public void setStartXY(int x, int y) {
        // The offset is applied when drawing, not when sampling pixels, so rect coordinates must
        // be relative to the bitmap.
        mX = x;
        mY = y;
    }

    /**
     * Returns 1.0 whatever the arguments are.
     */
    public float getSize(float width, float height) {
        return 1.0f;
    }

    /***
     * 绘制
     */
    public void drawView(Canvas canvas, boolean drawBackground) {
        // Both paints are created once and reused; their colours are overwritten per result when
        // sampling is active.
        if (mRectPaint == null) {
            mRectPaint = new Paint();
            mRectPaint.setStrokeWidth(2);
            mRectPaint.setAntiAlias(true);
        }

        if (mTextPaint == null) {
            mTextPaint = new Paint();
            mTextPaint.setColor(Color.WHITE);
        }
        // Passing false skips the dimming layer and only sets the text paint's alpha to 0.
        if (drawBackground) {
            mTextPaint.setAlpha(255);
            Paint backgroundPaint = new Paint();
            backgroundPaint.setColor(Color.BLACK);
            // The full-view layer is black at alpha 190 only when the background is not hidden and
            // auto-translate is off; in every other case it is fully transparent.
            if (!mIsHideBackground) {
                if (!BaseUtils.getAutoTranslateState(mContext)) {
                    backgroundPaint.setAlpha(190);
                } else {
                    backgroundPaint.setAlpha(0);
                }
            } else {
                backgroundPaint.setAlpha(0);
            }
            canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        } else {
            mTextPaint.setAlpha(0);
        }
        drawRectAndText(canvas, mRectPaint, mTextPaint);
    }

    /**
     * Averages one vertical pixel column at x, from row y through y+height-1, skipping rows
     * outside the bitmap but still dividing by the full height. For example, with height 4 and two
     * in-range rows of red 200, the result is 400/4 = 100, which darkens it. A zero height or an x
     * outside the bitmap throws, is caught, and the method returns black.
     */
    public static int getColorAtPixel(Bitmap bitmap, int x, int y, int width, int height) {
        int totalRed = 0;
        int totalGreen = 0;
        int totalBlue = 0;
        try {
            for (int i = y; i < y + height; i++) {
                if (i >= 0 && i < bitmap.getHeight()) {
                    int color = bitmap.getPixel(x, i);
                    totalRed += Color.red(color);
                    totalGreen += Color.green(color);
                    totalBlue += Color.blue(color);
                }
            }
            int averageRed = totalRed / height;
            int averageGreen = totalGreen / height;
            int averageBlue = totalBlue / height;
            return Color.rgb(averageRed, averageGreen, averageBlue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Color.BLACK;
    }

    /**
     * Uses the 0.299/0.587/0.114 luma weights. Mid grey 128 gives about 0.502, so 1 minus that is
     * below 0.5 and the result is black; darker colours get white text.
     */
    public static int getContrastColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        double luminance = (0.299 * red + 0.587 * green + 0.114 * blue) / 255;
        return (1 - luminance < 0.5) ? Color.BLACK : Color.WHITE;
    }

    /**
     * 绕制矩形框和文本
     */
    private void drawRectAndText(Canvas canvas, Paint paint, Paint paintText) {
        // The buffer is reset before the empty check, so after an empty draw getResultStr returns
        // an empty string.
        mResultStringBuffer = new StringBuffer();
        if (mTextTist == null || mTextTist.size() == 0) {
            return;
        }
        // Read on every draw, unlike the flags that the constructor reads once.
        boolean mIsDuanLuo = BaseUtils.getDuanluoLineType(mContext);
        // Only the Chinese vertical loop writes this.
        int textSize = 0;
        for (OcrResultVO ocrResultVO : mTextTist) {
            String text = ocrResultVO.getDestStr();
            // Results with an empty destination string are neither drawn nor collected.
            if (TextUtils.isEmpty(text))
                continue;
            // Appended before the rect check, so a result without a rect still appears in
            // getResultStr.
            mResultStringBuffer.append(text + "\n");
            Rect rect = ocrResultVO.getRect();
            if (rect == null)
                continue;
            // The text size starts as this fraction of the box's short side; results flagged by
            // isHuaWeiRemote use 0.65.
            float scale = 0.85f;
            if (ocrResultVO.isHuaWeiRemote()) {
                scale = 0.65f;
            }
            int defaultSize = mDefaultSize;
            if (ocrResultVO.isHuaWeiOcr()) {
                defaultSize = mDefaultSize - 1;
            }
            // Colours are sampled only when the background is hidden or auto-translate is on;
            // otherwise both paints keep whatever colour they already have.
            int color = Color.BLACK;
            if (mIsHideBackground || BaseUtils.getAutoTranslateState(mContext)) {
                // Samples the pixel two columns left of the box at its vertical centre; if that is
                // at or before column 0, it uses the pixel at rect.right instead. For example,
                // left 1 gives -1, so rect.right is used.
                int colorF = rect.left - 2;
                if (colorF <= 0) {
                    colorF = rect.left + rect.width();
                }
                int offsetY = rect.top + rect.height() / 2;
                // A column equal to the screen width or past the bitmap falls back to the column
                // average at rect.left, as does a getPixel failure such as an out-of-range row.
                if (colorF != ScreenUtil.getScreenWidth(mContext) && colorF < mBitmapCopyForTap.getWidth() && colorF >= 0) {
                    try {
                        color = mBitmapCopyForTap.getPixel(colorF, offsetY);
                    } catch (Exception e) {
                        color = getColorAtPixel(mBitmapCopyForTap, rect.left, rect.top, rect.width(), rect.height());
                    }
                } else {
                    color = getColorAtPixel(mBitmapCopyForTap, rect.left, rect.top, rect.width(), rect.height());
                }
                // The box fill takes the sampled background colour, and the text takes black or
                // white to contrast with it.
                paint.setColor(color);
                paintText.setColor(getContrastColor(color));
            }
            // A box narrower than it is tall counts as vertical, unless mIsDuanLuo is set, in
            // which case the result's own flag decides.
            boolean verticalState = rect.width() < rect.height() ? true : false;
            if (mIsDuanLuo) {
                verticalState = ocrResultVO.isVerticalState();
            }
            LogManager.e("====11===verticalState==:" + verticalState + "\t" + text);
            if (verticalState) {
                // The size comes from the box width. For example, width 40 at 0.85 gives 34, which
                // is raised to the default size when that is larger.
                float size = rect.width() * scale;
                if (!mAutoTextViewSize) {
                    size = defaultSize;
                } else {
                    if (size < defaultSize) {
                        size = defaultSize;
                    }
                }
                paintText.setTextSize(size);
                // Non-Chinese vertical text is drawn as one run rotated 90 degrees, and startX
                // offsets it so the rotated line straddles the box centre.
                if (!misChina) {
                    float startX = rect.centerX() - size / 2;
                    float strWidth = paintText.measureText(text);
                    float startY;
                    // If the measured run fits the box height, the fill covers the whole box.
                    // Otherwise the size is scaled by height over length: for example, height 300,
                    // length 600 and size 34 give 17, which is then floored at the default.
                    if (strWidth < rect.height()) {
                        startY = rect.height();
                    } else {
                        float realSize = rect.height() / strWidth * size;
                        if (realSize < defaultSize) {
                            realSize = defaultSize;
                        }
                        if (!mAutoTextViewSize) {
                            realSize = defaultSize;
                        }
                        com.mg.base.LogManager.e("strHeight:" + strWidth + "\trect.height():" + rect.height() + "\trealSize:" + realSize + "\ttext:" + text);
                        paintText.setTextSize(realSize);
                        startX = rect.centerX() - realSize / 2;
                        startY = paintText.measureText(text);
                    }
                    if (mIsHideBackground || BaseUtils.getAutoTranslateState(mContext)) {
                        com.mg.base.LogManager.e("====画背景  ");
                        // The fill height is startY, which is either the box height or the length
                        // of the resized run.
                        canvas.drawRect(rect.left + mX, rect.top + mY, rect.right + mX, rect.top + mY + startY, paint);
                    }
                    // The canvas is rotated back straight after drawing so that later results are
                    // not drawn rotated.
                    canvas.rotate(90, startX + mX, rect.top + mY);
                    canvas.drawText(text, startX + mX, rect.top + mY, paintText);
                    canvas.rotate(-90, startX + mX, rect.top + mY);
                } else {
                    // Uses the same fit-to-height rule as the rotated branch, but the characters
                    // stay upright.
                    float strHeight = paintText.measureText(text);
                    float startY;
                    if (strHeight < rect.height()) {
                        startY = rect.height();
                    } else {
                        float realSize = rect.height() / strHeight * size;
                        if (realSize < defaultSize) {
                            realSize = defaultSize;
                        }
                        if (!mAutoTextViewSize) {
                            realSize = defaultSize;
                        }
                        paintText.setTextSize(realSize);
                        startY = paintText.measureText(text);
                    }
                    if (mIsHideBackground || BaseUtils.getAutoTranslateState(mContext)) {
                        com.mg.base.LogManager.e("====画背景 222 ");
                        canvas.drawRect(rect.left + mX, rect.top + mY, rect.right + mX, rect.top + mY + startY, paint);
                    }
                    // Chinese vertical text: draw one character per step downwards
                    String myXingJiaText = text;
                    int startX = rect.left;
                    float drawY = 0;
                    int totalTextSize = myXingJiaText.length();
                    for (int i = 0; i < totalTextSize; i++) {
                        textSize = i + 1;
                        char textChar = myXingJiaText.charAt(i);
                        // Each character's baseline moves down by that character's own horizontal
                        // advance, so the first baseline sits one character width below rect.top.
                        float textWidth = paintText.measureText(myXingJiaText, i, textSize);
                        drawY += textWidth;
                        canvas.drawText(new StringBuffer().append(textChar).toString(), startX + mX, rect.top + drawY + mY, paintText);
                    }
                }
            } else {
                // Several OCR lines share the height after 5px gaps. For example, top 0, bottom
                // 100 and 3 lines give (100-10)/3 = 30, then 25.5 after scaling.
                float size = rect.height() * scale;
                if (ocrResultVO.getLines() > 1) {
                    size = ((rect.bottom - rect.top - (ocrResultVO.getLines() - 1) * 5) / ocrResultVO.getLines()) * scale;
                }
                if (!mAutoTextViewSize) {
                    size = defaultSize;
                } else {
                    if (size < defaultSize) {
                        size = defaultSize;
                    }
                }
                paintText.setTextSize(size);
                // The horizontal room from the box's left edge to the right edge of the real
                // screen, used when the text overflows its box.
                int space = ScreenUtil.getScreenRealWidth(getContext()) - rect.left - mX;
                int realWidth = rect.width();
                int realHeight = rect.height();
                float textWidth = paintText.measureText(text);
                // Shrinks the text to fit the box width only when the size is above the default.
                // For example, width 200, text 400 and size 30 give 15, which is then floored at
                // the default.
                if (realWidth < textWidth) {
                    if (size > defaultSize) {
                        float scale1 = (float) realWidth / textWidth;
                        float realSize = size * scale1;
                        if (realSize < defaultSize) {
                            realSize = defaultSize;
                        }
                        com.mg.base.LogManager.e("===========size:" + size + "\trealSize:" + realSize + "\tscale:" + scale1 + "\ttextSize:" + defaultSize + "\t" + text);
                        if (!mAutoTextViewSize) {
                            realSize = defaultSize;
                        }
                        size = realSize;
                        paintText.setTextSize(size);
                        textWidth = paintText.measureText(text);
                    }
                }
                // The baseline offsets come from the font metrics; in the multi-line case only
                // startY changes, to the box top.
                Paint.FontMetrics metrics = paintText.getFontMetrics();
                float startY = rect.centerY();
                float drawViewTargetPosition = metrics.bottom - metrics.top;
                float drawViewTopBottom = metrics.top;
                if (ocrResultVO.getLines() > 1) {
                    startY = rect.top;
                    drawViewTargetPosition = metrics.bottom - metrics.top;
                    drawViewTopBottom = metrics.top;
                }
                int drawSX = 0;
                int drawSY = 0;
                int lastIndex = 0;
                int totalTextSize = text.length();
                int size1 = totalTextSize;
                // Text is non-empty here, so there is no division by zero. lineCount is the
                // ceiling of textWidth/realWidth: for example, 450/200 gives 3. With 30
                // characters, oneWidth is 15 and lineTextSize is 13.
                float oneWidth = textWidth / size1;
                int lineCount = (int) (textWidth / realWidth) + (textWidth % realWidth > 0 ? 1 : 0);
                int lineTextSize = (int) (realWidth / oneWidth);
                com.mg.base.LogManager.e("=====text:" + text + "\ttotalTextSize:" + totalTextSize + "\toneWidth:" + oneWidth + "\tlineCount:" + lineCount + "\tocrResultVO.getLines():" + ocrResultVO.getLines() + "\t" + realWidth);
                // The text needs more lines than OCR found, so it is laid out against the room up
                // to the screen edge instead of the box width.
                if (lineCount > ocrResultVO.getLines()) {
                    com.mg.base.LogManager.e("=显示111：" + text);
                    int rowCount = (int) (textWidth / space) + (textWidth % space > 0 ? 1 : 0);
                    // One screen-width row is enough. With a single OCR line the fill matches the
                    // text width, which may extend past the box.
                    if (rowCount == 1) {
                        com.mg.base.LogManager.e("一行显示");
                        if (ocrResultVO.getLines() == 1) {
                            if (mIsHideBackground || BaseUtils.getAutoTranslateState(mContext)) {
                                canvas.drawRect(rect.left + mX, rect.top + mY, rect.left + mX + textWidth, rect.top + mY + rect.height(), paint);
                            }
                            // Centres the font's full height on the box centre; metrics.top is
                            // negative, so subtracting it moves down to the baseline.
                            float drawY = rect.centerY() - (metrics.bottom - metrics.top) / 2 - metrics.top;
                            canvas.drawText(text, rect.left + mX, drawY + mY, paintText);
                        } else {
                            // Splits by character count into equal chunks, and the last chunk
                            // takes the remainder. For example, 10 characters over 3 lines gives
                            // 3, 3 and 4.
                            int voxLines = ocrResultVO.getLines();
                            int voxLineWidth = (int) (textWidth / voxLines);
                            int textLineSize = totalTextSize / voxLines;
                            if (mIsHideBackground || BaseUtils.getAutoTranslateState(mContext)) {
                                canvas.drawRect(rect.left + mX, rect.top + mY, rect.left + mX + voxLineWidth, rect.top + mY + rect.height(), paint);
                            }
                            // The first baseline is centred in a slot of size+5, and each
                            // following row steps down by size+5.
                            float drawY = rect.top + (size + 5) / 2 - (metrics.bottom - metrics.top) / 2 - metrics.top;
                            drawSX = textLineSize;
                            for (int k = 0; k < voxLines; k++) {
                                drawSX = lastIndex + textLineSize;
                                drawSY = k + 1;
                                String text1 = "";
                                if (drawSY == voxLines) {
                                    text1 = text.substring(lastIndex, totalTextSize);
                                    com.mg.base.LogManager.e("最后一行:" + text1 + "\t" + k);
                                    drawSX = totalTextSize;
                                } else {
                                    com.mg.base.LogManager.e("不是  最后一行:\t" + k + "\tlastIndex:" + drawSX + "\ttotalTextSize：" + totalTextSize);
                                    // A skipped row is not drawn and lastIndex stays put, so the
                                    // last row receives the unused characters.
                                    if (drawSX > totalTextSize)
                                        continue;
                                    text1 = text.substring(lastIndex, drawSX);
                                    textWidth = paintText.measureText(text1);
                                    com.mg.base.LogManager.e("lineText:" + text1 + "\t" + realWidth + "\t" + paintText.measureText(text1) + "\t" + textWidth);
                                    // Trimming starts only when a chunk is wider than the screen
                                    // room, then drops characters from its end until it fits the
                                    // box width. The dropped characters move to the next row
                                    // because lastIndex takes the trimmed end.
                                    if (textWidth > space) {
                                        com.mg.base.LogManager.e("====小混混：" + text1);
                                        while (textWidth > realWidth) {
                                            text1 = text.substring(lastIndex, --drawSX);
                                            textWidth = paintText.measureText(text1);
                                        }
                                    }
                                }
                                canvas.drawText(text1, rect.left + mX, mY + drawY + k * (size + 5), paintText);
                                lastIndex = drawSX;
                            }
                        }
                    } else {
                        // Uses all screen-width rows when mIsHuanHange is set; otherwise it caps
                        // them at the OCR line count, and the last row then carries all the rest.
                        int allLineCount = rowCount;
                        if (!mIsHuanHange) {
                            if (rowCount > ocrResultVO.getLines()) {
                                allLineCount = ocrResultVO.getLines();
                            }
                        }
                        if (mIsHideBackground || BaseUtils.getAutoTranslateState(mContext)) {
                            // The fill grows with the row count but is never shorter than the box.
                            float heighta = (size + 5) * allLineCount;
                            if (heighta < realHeight) {
                                heighta = realHeight;
                            }
                            canvas.drawRect(rect.left + mX, rect.top + mY, rect.left + mX + space, rect.top + mY + heighta, paint);
                        }
                        // Characters per row come from the average character width, not from
                        // measuring each row.
                        int voxLineWidth = (int) (space / oneWidth);
                        com.mg.base.LogManager.e("多行：" + text + "\tlineCount:" + allLineCount + "\tlineTextSize:" + voxLineWidth);

                        float drawY = rect.top + (size + 5) / 2 - (metrics.bottom - metrics.top) / 2 - metrics.top;
                        drawSX = voxLineWidth;
                        for (int k = 0; k < allLineCount; k++) {
                            drawSX = lastIndex + voxLineWidth;
                            drawSY = k + 1;
                            String text1 = "";
                            if (drawSY == allLineCount) {
                                text1 = text.substring(lastIndex, totalTextSize);
                                com.mg.base.LogManager.e("最后一行:" + text1 + "\t" + k);
                                drawSX = totalTextSize;
                            } else {
                                com.mg.base.LogManager.e("不是  最后一行:\t" + k + "\tlastIndex:" + drawSX + "\ttotalTextSize：" + totalTextSize);
                                if (drawSX > totalTextSize)
                                    continue;
                                text1 = text.substring(lastIndex, drawSX);
                                textWidth = paintText.measureText(text1);
                                com.mg.base.LogManager.e("lineText:" + text1 + "\t" + realWidth + "\t" + paintText.measureText(text1) + "\t" + textWidth);
                                if (textWidth > space) {
                                    com.mg.base.LogManager.e("====小混混：" + text1);

                                    while (textWidth > realWidth) {
                                        text1 = text.substring(lastIndex, --drawSX);
                                        textWidth = paintText.measureText(text1);
                                    }
                                }
                            }
                            canvas.drawText(text1, rect.left + mX, mY + drawY + k * (size + 5), paintText);
                            lastIndex = drawSX;
                        }
                    }
                } else {
                    // The text fits within the OCR line count, so the fill is exactly the box.
                    if (mIsHideBackground || BaseUtils.getAutoTranslateState(mContext)) {
                        com.mg.base.LogManager.e("==话背景==" + text + "\t" + rect.width() + "\trealWidth:" + realWidth + "\t" + rect.height());
                        canvas.drawRect(rect.left + mX, rect.top + mY, rect.left + mX + realWidth, rect.top + mY + rect.height(), paint);
                    }
                    if (lineCount == 1) {
                        startY = rect.centerY() - drawViewTargetPosition / 2 - drawViewTopBottom;
                        canvas.drawText(text, rect.left + mX, startY + mY, paintText);
                    } else {
                        // Each OCR line gets an equal share of the box height, and the first
                        // baseline is centred in the first share.
                        drawViewTargetPosition = realHeight / ocrResultVO.getLines();
                        startY = rect.top + drawViewTargetPosition / 2 - (metrics.bottom - metrics.top) / 2 - metrics.top;
                        // Spreads the unused shares across the gaps and clamps the result between
                        // 5 and the font height. lineCount is above 1 here, so there is no
                        // division by zero. For example, shares of 40, 4 lines and lineCount 2
                        // give 80, which is clamped to the font height.
                        float drawSpace = ((drawViewTargetPosition) * (ocrResultVO.getLines() - lineCount)) / (lineCount - 1);
                        if (drawSpace > (metrics.bottom - metrics.top)) {
                            drawSpace = (metrics.bottom - metrics.top);
                        }
                        if (drawSpace < 5) {
                            drawSpace = 5;
                        }
                        for (int k = 0; k < lineCount; k++) {
                            drawSX = lastIndex + lineTextSize;
                            drawSY = k + 1;
                            String text1 = "";
                            if (drawSY == lineCount) {
                                text1 = text.substring(lastIndex, totalTextSize);
                                lastIndex = totalTextSize;
                            } else {
                                // Unlike the overflow branches, running past the end of the text
                                // stops drawing the remaining rows.
                                if (drawSX > totalTextSize)
                                    break;
                                text1 = text.substring(lastIndex, drawSX);
                                textWidth = paintText.measureText(text1);
                                com.mg.base.LogManager.e("lineText:" + text1 + "\t" + realWidth + "\t" + paintText.measureText(text1) + "\t" + textWidth);
                                // Trims characters from the chunk's end until it fits the box
                                // width; lastIndex takes the trimmed end so that nothing is lost.
                                if (textWidth > realWidth) {
                                    com.mg.base.LogManager.e("====小混混：" + text1);
                                    while (textWidth > realWidth) {
                                        text1 = text.substring(lastIndex, --drawSX);
                                        textWidth = paintText.measureText(text1);
                                    }
                                    lastIndex = drawSX;
                                } else {
                                    lastIndex = drawSX;
                                }
                            }
                            canvas.drawText(text1, rect.left + mX, mY + startY + (size + drawSpace) * k, paintText);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns what the last drawRectAndText call gathered, or an empty string before the first
     * draw.
     */
    public String getResultStr() {
        return mResultStringBuffer == null ? "" : mResultStringBuffer.toString();
    }

    /**
     * Delegates to scaleX, which multiplies by 1.0, so x comes back unchanged.
     */
    private float translateX(float x) {
        return scaleX(x);
    }

    /**
     * Delegates to scaleY and returns y unchanged for the same reason.
     */
    private float translateY(float y) {
        return scaleY(y);
    }


    /**
     * Multiplies by the fixed width scale of 1.0.
     */
    private float scaleX(float horizontal) {
        return horizontal * widthScaleValue;
    }


    /**
     * Multiplies by the fixed height scale of 1.0.
     */
    private float scaleY(float vertical) {
        return vertical * heightScaleValue;
    }
}
