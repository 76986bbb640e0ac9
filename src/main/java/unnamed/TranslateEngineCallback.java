/*
 * Extends TranslateCallback with a result callback, which carries the source and a cache flag, and
 * a status callback.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

public interface TranslateEngineCallback extends TranslateCallback {
    void onResult(BaseTranslateVO result, int translateSource, boolean fromCache);
    void onStatusChanged(int status, String message);
}
