/*
 * Estimates the background color of a rectangle in a bitmap by sampling pixels, mostly near its
 * border, and returning the most common color cluster. detectDominantColor clamps the rectangle to
 * the bitmap and samples the four corner squares and a sparse grid along each edge. For regions
 * above 15 by 15 it also samples an inner ring. findDominantColor then groups colors whose RGB
 * channels each differ by at most 25. If no sample was collected, it averages an up-to-8-by-8 grid
 * instead.
 */
package com.mg.translation.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BackgroundColorDetector {

    public static int detectDominantColor(Bitmap bitmap, int x, int y, int width, int height) {
        if (bitmap == null || bitmap.isRecycled()) {
            return Color.TRANSPARENT;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Start is pulled inside the bitmap and end is forced past start, so at least one pixel
        // remains. For a 100-wide bitmap with x=120 and width=10, startX=99 and endX=max(100,
        // min(130,100))=100, a one-pixel column.
        int startX = Math.max(0, Math.min(x, bitmapWidth - 1));
        int startY = Math.max(0, Math.min(y, bitmapHeight - 1));
        int endX = Math.max(startX + 1, Math.min(x + width, bitmapWidth));
        int endY = Math.max(startY + 1, Math.min(y + height, bitmapHeight));

        int actualWidth = endX - startX;
        int actualHeight = endY - startY;

        if (actualWidth <= 0 || actualHeight <= 0) {
            return Color.TRANSPARENT;
        }

        // A single-pixel region returns that pixel as is, or black if getPixel throws.
        if (actualWidth == 1 && actualHeight == 1) {
            try {
                return bitmap.getPixel(startX, startY);
            } catch (Exception e) {
                return Color.BLACK;
            }
        }

        ArrayList<Integer> edgeColors = new ArrayList<>(48);

        // Corner square side is a sixth of the shorter side, capped at 4: a 30x60 region gives
        // min(5,4)=4. Any side under 6 pixels gives 0, which skips all four corner loops.
        int sampleWidth = Math.min(Math.min(actualWidth, actualHeight) / 6, 4);

        // 左上角
        for (int px = startX; px < startX + sampleWidth && px < startX + actualWidth; px++) {
            for (int py = startY; py < startY + sampleWidth && py < startY + actualHeight; py++) {
                if (isInBounds(bitmap, px, py)) {
                    addColorToList(bitmap, px, py, edgeColors);
                }
            }
        }

        // 右上角
        for (int px = Math.max(startX, startX + actualWidth - sampleWidth); px < startX + actualWidth; px++) {
            for (int py = startY; py < startY + sampleWidth && py < startY + actualHeight; py++) {
                if (isInBounds(bitmap, px, py)) {
                    addColorToList(bitmap, px, py, edgeColors);
                }
            }
        }

        // 左下角
        for (int px = startX; px < startX + sampleWidth && px < startX + actualWidth; px++) {
            for (int py = Math.max(startY, startY + actualHeight - sampleWidth); py < startY + actualHeight; py++) {
                if (isInBounds(bitmap, px, py)) {
                    addColorToList(bitmap, px, py, edgeColors);
                }
            }
        }

        // 右下角
        for (int px = Math.max(startX, startX + actualWidth - sampleWidth); px < startX + actualWidth; px++) {
            for (int py = Math.max(startY, startY + actualHeight - sampleWidth); py < startY + actualHeight; py++) {
                if (isInBounds(bitmap, px, py)) {
                    addColorToList(bitmap, px, py, edgeColors);
                }
            }
        }

        // 稀疏采样
        final int gridStep = Math.max(2, Math.min(actualWidth, actualHeight) / 8);

        for (int px = startX + gridStep; px < startX + actualWidth - gridStep; px += gridStep) {
            if (isInBounds(bitmap, px, startY)) {
                addColorToList(bitmap, px, startY, edgeColors);
            }
        }

        for (int px = startX + gridStep; px < startX + actualWidth - gridStep; px += gridStep) {
            if (isInBounds(bitmap, px, startY + actualHeight - 1)) {
                addColorToList(bitmap, px, startY + actualHeight - 1, edgeColors);
            }
        }

        for (int py = startY + gridStep; py < startY + actualHeight - gridStep; py += gridStep) {
            if (isInBounds(bitmap, startX, py)) {
                addColorToList(bitmap, startX, py, edgeColors);
            }
        }

        for (int py = startY + gridStep; py < startY + actualHeight - gridStep; py += gridStep) {
            if (isInBounds(bitmap, startX + actualWidth - 1, py)) {
                addColorToList(bitmap, startX + actualWidth - 1, py, edgeColors);
            }
        }

        // The inner ring samples rows an eighth of the height in from the top and bottom, between
        // a quarter and three quarters of the width. Columns sit an eighth of the width in from
        // each side. For 40x40: innerMargin=10, step=max(3,6)=6, and the top row is y offset 5 at
        // x offsets 10,16,22,28.
        if (actualWidth > 15 && actualHeight > 15) {
            int innerMargin = actualWidth / 4;
            int innerMarginY = actualHeight / 4;
            int innerGridStep = Math.max(3, Math.min(actualWidth, actualHeight) / 6);
            
            for (int px = startX + innerMargin; px < startX + actualWidth - innerMargin; px += innerGridStep) {
                int py = startY + innerMarginY / 2;
                if (isInBounds(bitmap, px, py)) {
                    addColorToList(bitmap, px, py, edgeColors);
                }
            }
            
            for (int px = startX + innerMargin; px < startX + actualWidth - innerMargin; px += innerGridStep) {
                int py = startY + actualHeight - innerMarginY / 2 - 1;
                if (isInBounds(bitmap, px, py)) {
                    addColorToList(bitmap, px, py, edgeColors);
                }
            }
            
            for (int py = startY + innerMarginY; py < startY + actualHeight - innerMarginY; py += innerGridStep) {
                int px = startX + innerMargin / 2;
                if (isInBounds(bitmap, px, py)) {
                    addColorToList(bitmap, px, py, edgeColors);
                }
            }
            
            for (int py = startY + innerMarginY; py < startY + actualHeight - innerMarginY; py += innerGridStep) {
                int px = startX + actualWidth - innerMargin / 2 - 1;
                if (isInBounds(bitmap, px, py)) {
                    addColorToList(bitmap, px, py, edgeColors);
                }
            }
        }

        // 如果仍然没有颜色，使用最小采样
        if (edgeColors.isEmpty()) {
            int minSampleW = Math.min(actualWidth, 8);
            int minSampleH = Math.min(actualHeight, 8);

            long sumR = 0, sumG = 0, sumB = 0;
            int count = 0;

            for (int i = 0; i < minSampleH; i++) {
                // i*actualHeight/minSampleH spreads rows over the whole region and stays inside
                // it: for height 20 the rows are at offsets 0,2,5,7,10,12,15,17.
                int py = startY + i * actualHeight / minSampleH;
                for (int j = 0; j < minSampleW; j++) {
                    int px = startX + j * actualWidth / minSampleW;
                    try {
                        int pixel = bitmap.getPixel(px, py);
                        sumR += Color.red(pixel);
                        sumG += Color.green(pixel);
                        sumB += Color.blue(pixel);
                        count++;
                    } catch (Exception ignored) {
                    }
                }
            }

            return count > 0 ? Color.rgb((int)(sumR / count), (int)(sumG / count), (int)(sumB / count)) : Color.BLACK;
        }

        return findDominantColor(edgeColors);
    }

    /**
     * Checks against the whole bitmap rather than the region, so it only keeps getPixel
     * coordinates in range.
     */
    public static boolean isInBounds(Bitmap bitmap, int x, int y) {
        return x >= 0 && x < bitmap.getWidth() && y >= 0 && y < bitmap.getHeight();
    }

    /**
     * A failed read drops just that sample instead of ending the detection.
     */
    private static void addColorToList(Bitmap bitmap, int x, int y, ArrayList<Integer> colors) {
        try {
            int color = bitmap.getPixel(x, y);
            colors.add(color);
        } catch (Exception e) {
            // 忽略越界错误
        }
    }

    /**
     * Each color joins the first existing key, in HashMap order, within 25 per channel; otherwise
     * it starts a new key. The key with the highest count wins, and a tie goes to whichever entry
     * iterates first. The result is the cluster's first sample, not an average: white,
     * (250,250,250) and black give white with count 2.
     */
    private static int findDominantColor(ArrayList<Integer> colors) {
        if (colors.isEmpty()) {
            return Color.BLACK;
        }

        if (colors.size() == 1) {
            return colors.get(0);
        }

        Map<Integer, Integer> colorCount = new HashMap<>();

        for (Integer colorInt : colors) {
            Integer matchingColor = null;
            for (Integer existingColor : colorCount.keySet()) {
                if (isSimilarColor(colorInt, existingColor, 25)) {
                    matchingColor = existingColor;
                    break;
                }
            }

            if (matchingColor != null) {
                colorCount.put(matchingColor, colorCount.get(matchingColor) + 1);
            } else {
                colorCount.put(colorInt, 1);
            }
        }

        int dominantColor = Color.BLACK;
        int maxCount = 0;
        for (Map.Entry<Integer, Integer> entry : colorCount.entrySet()) {
            if (entry.getValue() > maxCount) {
                maxCount = entry.getValue();
                dominantColor = entry.getKey();
            }
        }
        return dominantColor;
    }

    /**
     * Alpha is ignored. At threshold 25, (100,100,100) matches (125,75,100) but not (126,100,100).
     */
    private static boolean isSimilarColor(int color1, int color2, int threshold) {
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);

        return Math.abs(r1 - r2) <= threshold &&
               Math.abs(g1 - g2) <= threshold &&
               Math.abs(b1 - b2) <= threshold;
    }

    /**
     * Hue in degrees, inclusive: 30 and 330 count as red, while 61, 299, negative values and
     * values above 360 do not.
     */
    public static boolean isRedHue(double hue) {
        return (hue >= 0 && hue <= 60) || (hue >= 300 && hue <= 360);
    }
}
