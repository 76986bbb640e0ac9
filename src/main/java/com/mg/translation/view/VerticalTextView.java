/*
 * Renders the OCR result's translated string inside the OCR rectangle as vertical columns. It
 * shrinks the font when the text does not fit. The constructor reads the target language once and
 * fixes the layout choice. For CJK layouts each column is drawn one character per line, top to
 * bottom. Otherwise the canvas is rotated 90 degrees and each column is drawn as a horizontal
 * string along the rotated axis. Splitting stops once 16 ms have passed since onDraw began.
 */
package com.mg.translation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import com.mg.translation.ocr.vo.OcrResultVO;

import unnamed.PreferenceStore2;
import unnamed.TranslateUtils;

/**
 * @noinspection unused, FieldCanBeLocal
 */
public class VerticalTextView extends AppCompatTextView {

    public final Paint textPaint;
    
    /**
     * Starts at the OCR text size and is reduced by the fitting loops in onDraw.
     */
    public float textSize = 20f;
    public final OcrResultVO ocrResult;
    public final String destText;
    /**
     * Chosen once from the stored language preference. Changing the preference later does not
     * affect an existing view.
     */
    public final boolean isCjkLayout;

    public VerticalTextView(Context context, OcrResultVO ocrResultVO, int textColor) {
        super(context);
        this.ocrResult = ocrResultVO;
        this.textSize = ocrResultVO.getTextSize();
        this.destText = ocrResultVO.getDestStr();

        final String language;
        {
            PreferenceStore2 preferenceUtils = PreferenceStore2.getInstance(context);
            language = preferenceUtils.getString("translate_country_language", null);
        }
        isCjkLayout = TranslateUtils.isCjkLanguage(language);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.clearShadowLayer();
        // Applies to the TextView's own paint. textPaint, which does all the drawing here, keeps
        // its default typeface.
        setTypeface(Typeface.SERIF);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Start time for the 16 ms drawing budget checked in both column loops.
        long time = System.currentTimeMillis();
        
        if (ocrResult == null) return;
        
        String text = this.destText;
        if (text == null || text.isEmpty()) {
            return;
        }
        
        Rect ocrResultRect = ocrResult.getRect();
        if (ocrResultRect == null || ocrResultRect.width() <= 0 || ocrResultRect.height() <= 0) {
            return;
        }
        
        // 使用OCR结果中保存的垂直文字行数作为标准
        int verticalTextLines = ocrResult.getLines();
        // Column count the OCR result asked for, with a minimum of 1.
        int targetRowCount = verticalTextLines > 0 ? verticalTextLines : 1;
        
        int rectWidth = ocrResultRect.width();
        int rectHeight = ocrResultRect.height();
        
        // textSize is a field that onDraw shrinks. Each draw starts again from the OCR size, so a
        // redraw does not shrink the text further.
        if (textSize != ocrResult.getTextSize()){
            textSize = ocrResult.getTextSize();
            textPaint.setTextSize(textSize);
        }

        
        int len = text.length();
        float totalTextWidth = textPaint.measureText(text);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Used as the vertical step per character in CJK columns, and as the column width when the
        // loops recompute rowCount for rotated text.
        float textLineHeight = fm.descent - fm.ascent; // 文字行高度
        
        // 计算每个字符的平均宽度
        float avgCharWidth = totalTextWidth / len;

        int rowCount;
        int charLength;

        if(isCjkLayout) {
            // CJK语言，竖排文字：每列可容纳的字符数
            charLength = (int) (rectHeight / textLineHeight);
            rowCount = targetRowCount;
            if (charLength * rowCount < len) {
                int retryCount = 0;
                final int MAX_RETRY_COUNT = 50;
                final float MIN_TEXT_SIZE = 8.0f;

                // 使用更小的步长进行迭代缩小
                while (textSize > MIN_TEXT_SIZE && retryCount < MAX_RETRY_COUNT) {
                    retryCount++;
                    // 使用10%的缩小步长
                    float oldTextSize = textSize;
                    // Each try cuts the size by 10%, for example 20 → 18 → 16.2. The loop stops at
                    // 8, after 50 tries, or once the text fits. Inside it, rowCount is recomputed
                    // from how many average-width characters fit across the width, not from the
                    // target.
                    textSize = textSize - (oldTextSize * 0.1f);

                    // 如果缩小后的字体太小或者开始卡住，使用最小字体大小
                    if (Math.abs(oldTextSize - textSize) < 0.1f) {
                        textSize = MIN_TEXT_SIZE;
                    }
                    textPaint.setTextSize(textSize);
                    fm = textPaint.getFontMetrics();
                    textLineHeight = fm.descent - fm.ascent;

                    // 重新计算字符平均宽度、每列字符数和列数
                    totalTextWidth = textPaint.measureText(text);
                    avgCharWidth = totalTextWidth / len;
                    charLength = (int) (rectHeight / textLineHeight);
                    rowCount = (int) (rectWidth / avgCharWidth);
                    // 如果文本现在能放入目标行数，则停止
                    if (charLength * rowCount >= len) {
                        break;
                    }
                }
            } else if (charLength >= len){
                // Reached only when the text already fits. If it fits in a single column, one
                // column is used.
                rowCount = 1;
            }
        }else{
            // 非CJK语言，横排文字旋转后绘制
            // 如果文本能放入目标行数，初始分割长度就是目标长度
            // 如果不能，则减小字号重新计算
            rowCount = (int) (totalTextWidth / rectHeight) + (totalTextWidth % rectHeight > 0 ? 1 : 0);
            charLength = (int) (rectHeight / avgCharWidth);
            if (rowCount > targetRowCount) {
                int retryCount = 0;
                final int MAX_RETRY_COUNT = 50;
                final float MIN_TEXT_SIZE = 8.0f;

                // 使用更小的步长进行迭代缩小
                while (textSize > MIN_TEXT_SIZE && retryCount < MAX_RETRY_COUNT) {
                    retryCount++;
                    // 使用10%的缩小步长
                    float oldTextSize = textSize;
                    textSize = textSize - (oldTextSize * 0.1f);

                    // 如果缩小后的字体太小或者开始卡住，使用最小字体大小
                    if (Math.abs(oldTextSize - textSize) < 0.1f) {
                        textSize = MIN_TEXT_SIZE;
                    }
                    textPaint.setTextSize(textSize);
                    fm = textPaint.getFontMetrics();
                    textLineHeight = fm.descent - fm.ascent;

                    // 重新计算字符平均宽度和初始分割长度
                    totalTextWidth = textPaint.measureText(text);
                    avgCharWidth = totalTextWidth / len;
                    charLength = (int) (rectHeight / avgCharWidth);
                    // In the shrinking loop, the column count becomes how many line heights fit
                    // across the rect width.
                    rowCount = (int) (rectWidth / textLineHeight);
                    // 如果文本现在能放入目标行数，则停止
                    if (rowCount * charLength >= len) {
                        break;
                    }
                }
            }
        }
        // Integer truncation can produce 0, so this keeps the column-width division below from
        // dividing by zero.
        rowCount = Math.max(1, rowCount);

        
        // 计算精确的每列宽度
        float columnWidth = (rectWidth/(float)rowCount);
        
        // 计算每个字符的中心x坐标
        float centerX = (columnWidth - avgCharWidth) / 2;
        float maxTextHeight = rectHeight;
        if (isCjkLayout) {
            int currentLen = 0;
            int lastLen = 0;
            // Each column takes charLength characters and the last column takes the rest. A slice
            // measuring longer than the rect height is trimmed one character at a time, at most
            // 100 times.
            int cutLen = charLength;
            for (int i = 0;i < rowCount;i++){
                // Once the budget is used up, the remaining columns are not drawn for this frame.
                if(System.currentTimeMillis()-time>16){
                    break;
                }
                currentLen = currentLen + cutLen;
                String verticalStr;

                if (i+1  == rowCount){
                    // 最后一列使用剩余的所有字符
                    verticalStr = text.substring(lastLen,len);
                    lastLen = len ;
                }else{
                    // currentLen keeps growing when this continue runs, so every later column
                    // except the last is skipped. The last column then draws everything from
                    // lastLen onward.
                    if (currentLen>len){
                        // 意外情况：当前长度超过了文本长度
                        continue;
                    }
                    if (lastLen < currentLen) {
                        verticalStr = text.substring(lastLen, currentLen);
                    }else{
                        // 意外情况：分割后的字符串为空
                        continue;
                    }
                    float strLen = textPaint.measureText(verticalStr);
                    boolean reachedMinPosition = false;
                    if (strLen>maxTextHeight){
                        int maxCutPosition = Math.min(currentLen - lastLen,100);
                        int cutPostion = 0;
                        while (strLen>maxTextHeight && currentLen > lastLen && cutPostion < maxCutPosition){
                            cutPostion = cutPostion + 1;
                            currentLen = currentLen - 1;
                            if (currentLen <= lastLen) {
                                // 达到最小分割位置
                                lastLen = lastLen + 1;
                                reachedMinPosition = true;
                                break;
                            }
                            verticalStr = text.substring(lastLen,currentLen);
                            strLen = textPaint.measureText(verticalStr);
                        }
                    }
                    if (!reachedMinPosition) {
                        lastLen = currentLen;
                    }
                }
                
                // Stops when no characters have been consumed, so nothing empty is drawn.
                if(lastLen <= 0){
                    break ;
                }

                // 逐字竖向绘制
                int verticalStrLen = verticalStr.length();
                float y = 0;
                // Each character gets its own baseline, starting at one line height and stepping
                // down. Columns run left to right at i * columnWidth + centerX.
                for (int u = 0;u < verticalStrLen;u++){
                    char ch = verticalStr.charAt(u);
                    y  = y + textLineHeight;
                    canvas.drawText(String.valueOf(ch),i*columnWidth+centerX,y, textPaint);
                }
                currentLen = lastLen;
            }
        }else{
            int currentLen = 0;
            int lastLen = 0;
            int cutLen = charLength;
            // After this rotation, a point drawn at (0, -c) lands at screen x = c, so text runs
            // downward. The offset for column i puts the first column rightmost and the last
            // column leftmost.
            canvas.rotate(90);
            for (int i = 0;i < rowCount;i++){
                if(System.currentTimeMillis()-time>16){
                    break;
                }
                currentLen = currentLen + cutLen;
                String verticalStr  ;
                
                if (i+1  == rowCount){
                    // 最后一列使用剩余的所有字符
                    verticalStr = text.substring(lastLen,len);
                    lastLen = len ;
                }else{
                    if (currentLen>len){
                        // 意外情况：当前长度超过了文本长度
                        continue;
                    }
                    verticalStr = text.substring(lastLen,currentLen);
                    
                    float strLen = textPaint.measureText(verticalStr);
                    boolean reachedMinPosition = false;
                    if (strLen>maxTextHeight){
                        int maxCutPosition = Math.min(currentLen - lastLen,100);
                        int cutPostion = 0;
                        while (strLen>maxTextHeight && currentLen > lastLen && cutPostion < maxCutPosition){
                            cutPostion = cutPostion + 1;
                            currentLen = currentLen - 1;
                            if (currentLen <= lastLen) {
                                // 达到最小分割位置
                                lastLen = lastLen + 1;
                                reachedMinPosition = true;
                                break;
                            }
                            verticalStr = text.substring(lastLen,currentLen);
                            strLen = textPaint.measureText(verticalStr);
                        }
                    }
                    if (!reachedMinPosition) {
                        lastLen = currentLen;
                    }
                }
                
                if(lastLen <= 0){
                    break ;
                }
                canvas.drawText(verticalStr,0,-centerX-((rowCount-i-1)*columnWidth),textPaint);
                currentLen = lastLen;
            }
            // Undoes the rotation so that anything drawn afterwards uses normal orientation.
            canvas.rotate(-90);
        }

    }
}
