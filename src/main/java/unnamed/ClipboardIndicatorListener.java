package unnamed;

import com.mg.translation.floatview.ClipboardIndicatorView;
import com.mg.translation.service.ClipboardMonitor;

/**
 * 指示器事件监听器
 */
public final class ClipboardIndicatorListener implements ClipboardIndicatorView.IndicatorListener {
    public final ClipboardMonitor service;

    public ClipboardIndicatorListener(ClipboardMonitor monitor) {
        this.service = monitor;
    }

    public final void onClose() {
        // onClose only removes the indicator through floatManager with the monitor's appContext;
        // no other monitor state changes here.
        ClipboardMonitor monitor = this.service;
        monitor.floatManager.removeClipboardIndicator(monitor.appContext);
    }
}
