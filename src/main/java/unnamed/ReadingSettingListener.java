/*
 * Adapts ReadingSettingView's settings callback to FloatWindowOpener, forwarding each change
 * straight to showBottomLanguageSelect.
 */
package unnamed;

import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.service.FloatWindowOpener;

public final class ReadingSettingListener implements ReadingSettingView.ReadingListener {
    public final FloatWindowOpener service;

    public ReadingSettingListener(FloatWindowOpener floatWindowOpener) {
        this.service = floatWindowOpener;
    }

    @Override // com.mg.translation.floatview.ReadingSettingView.ReadingListener
    public final void onSettingsChanged(String str, int i, int i2, String str2, boolean z) {
        // Arguments are reordered rather than passed through: the callback's (str, i, i2, str2, z)
        // becomes (z, i, str, str2, i2), followed by a constant false.
        this.service.showBottomLanguageSelect(z, i, str, str2, i2, false);
    }
}
