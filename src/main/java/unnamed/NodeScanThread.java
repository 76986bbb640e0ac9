package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Finds, off the main thread, the on-screen text under the float ball's capture rectangle: the
 * deepest visible node whose bounds contain the rectangle's centre and that has text (message
 * 100) or else a content description (message 101). The node goes to the handler as msg.obj.
 * Clearing running (or interrupting) stops the walk and drops the result.
 */
public final class NodeScanThread extends Thread {
    public final AccessibilityNodeInfo root;
    public final int startX;
    public final int startY;
    public final int endX;
    public final int endY;
    public final Handler handler;
    public volatile boolean running = true;

    public NodeScanThread(AccessibilityNodeInfo root, int startX, int startY, int endX, int endY, Handler handler) {
        super("node_scan");
        this.root = root;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.handler = handler;
    }

    @Override
    public final void run() {
        if (root == null) {
            return;
        }
        int cx = (startX + endX) / 2;
        int cy = (startY + endY) / 2;
        AccessibilityNodeInfo found = find(root, cx, cy, 0);
        if (found == null || !running || isInterrupted()) {
            return;
        }
        int what = !TextUtils.isEmpty(found.getText()) ? 100 : 101;
        handler.obtainMessage(what, found).sendToTarget();
    }

    /** Depth-first: a matching child wins over its parent; at most 50 levels. */
    private AccessibilityNodeInfo find(AccessibilityNodeInfo node, int x, int y, int depth) {
        if (node == null || !running || isInterrupted() || depth > 50) {
            return null;
        }
        Rect bounds = new Rect();
        node.getBoundsInScreen(bounds);
        if (!node.isVisibleToUser() || !bounds.contains(x, y)) {
            return null;
        }
        for (int i = node.getChildCount() - 1; i >= 0; i--) {
            AccessibilityNodeInfo hit = find(node.getChild(i), x, y, depth + 1);
            if (hit != null) {
                return hit;
            }
        }
        if (!TextUtils.isEmpty(node.getText()) || !TextUtils.isEmpty(node.getContentDescription())) {
            return node;
        }
        return null;
    }
}
