package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

/**
 * What TranslateManager.translate reports to: one result, or a status code with its message.
 */
public interface TranslateCallback extends BaseMarker2 {
    void onResult(BaseTranslateVO result, int translateSource, boolean fromCache);

    void onStatusChanged(int status, String message);
}
