package unnamed;

import com.mg.translation.service.FloatWindowOpener;

/**
 * The opener's side of the common setting panel: a tapped language label opens the bottom
 * language sheet, and closing goes through `opener`'s float manager (CommonSettingView reads it).
 */
public final class CommonSettingCallback {
    public final FloatWindowOpener opener;

    public CommonSettingCallback(FloatWindowOpener opener) {
        this.opener = opener;
    }

    /**
     * `mode` is the sheet's list mode (0 = OCR source / translate target) and `top` the label's
     * position, which the sheet uses as its bottom margin.
     */
    public final void onLanguageSelect(String sourceCode, int mode, int top, String targetCode, boolean isSource) {
        opener.showBottomLanguageSelect(isSource, mode, sourceCode, targetCode, top, true);
    }
}
