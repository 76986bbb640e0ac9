package unnamed;

import android.content.Intent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.service.TextRecognizeService;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.setting.feedback.FeedbackActivity;

import java.util.ArrayList;

/**
 * Runnable holder; mode picks the call site and target is cast to that site's class:
 * 0 AccessibilityOrdinaryView once its result is shown (a panel too tall for the room below its
 * node moves up), 1 BasicApp's start tasks (warms up the translate manager) or, with a Runnable
 * argument, CloudTranslateFragment.runOnMainThread (runs it), 6 ProfileFragment's feedback row,
 * 7 a setting panel after its press animation (closes it), 8 TextRecognizeService's full-screen
 * pass (collects the text nodes, answer as message 201), 9 ToastView's timeout, 10
 * ImageEditorFragment after the seek bar settled (preview and save).
 */
public final class RunnableWrapper implements Runnable {
    public final int mode;
    public final Object target;
    public final Object arg;

    public RunnableWrapper(Object target, int mode) {
        this(target, null, mode);
    }

    public RunnableWrapper(Object target, Object arg, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AccessibilityOrdinaryView view = (AccessibilityOrdinaryView) target;
                FloatViewLayout layout = view.translateCallback;
                if (layout == null || !view.isAttachedToWindow()) {
                    return;
                }
                // layout.flags is the room below the node, layout.width the screen height and
                // layout.height the margin kept to the screen edge.
                int panelHeight = view.getHeight();
                if (panelHeight > layout.flags) {
                    WindowManager.LayoutParams params = layout.layoutParams;
                    params.y = Math.max(layout.height, layout.width - panelHeight - layout.height);
                    try {
                        layout.windowManager.updateViewLayout(view, params);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                return;
            }
            case 1:
                if (arg instanceof Runnable) {
                    ((Runnable) arg).run();
                    return;
                }
                // Loading the languages now spares the first translation the wait.
                TranslateManager.getInstance(((BasicApp) target).getApplicationContext());
                return;
            case 6: {
                ProfileFragment fragment = (ProfileFragment) target;
                if (fragment.isAdded()) {
                    fragment.startActivity(new Intent(fragment.requireContext(), FeedbackActivity.class));
                }
                return;
            }
            case 7:
                ((BaseFloatView) target).dismiss();
                return;
            case 8: {
                TextRecognizeService service = (TextRecognizeService) target;
                ArrayList<AccessibilityNodeInfo> nodes = new ArrayList<>();
                try {
                    service.collectTextNodes(service.getRootInActiveWindow(), nodes, 0);
                } catch (Exception e) {
                    e.getMessage();
                }
                service.messageHandler.obtainMessage(201, nodes).sendToTarget();
                return;
            }
            case 9:
                ((ComicTypeSelectionHandler) target).applyFloatMode();
                return;
            case 10: {
                ImageEditorFragment fragment = (ImageEditorFragment) target;
                fragment.pendingRunnable = null;
                fragment.showPreviewBitmap();
                fragment.saveEditorSettings();
                return;
            }
            default:
                return;
        }
    }
}
