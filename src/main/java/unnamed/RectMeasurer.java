package unnamed;

import android.graphics.RectF;

/**
 * 测量器
 */

public interface RectMeasurer {
	/**
     * 测量方法
     * @param rect 矩形
     */
    float measure(RectF rect);
}
