/*
 * Accessibility service that shows translation overlays for on-screen text picked with the
 * floating selector. Local ACTION_FLOAT_MOVE broadcasts carry a rectangle; 300 ms after it stops
 * changing, scanRunnable starts a NodeScanThread over the active window with messageHandler.
 * Messages 100 and 101 bring back a node whose text or content description handleNodeText shows as
 * an edit, simple or ordinary overlay. ACTION_FLOAT_DOUBLE starts a background job, and message
 * 201 shows a result list full screen. Volume-key double presses post bus events, and the
 * destroyed flag stops all of this work.
 */
package com.mg.translation.service;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.AccessibilityEdittextView;
import com.mg.translation.floatview.AccessibilityFullTranslationView;
import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.AccessibilitySimpleView;
import com.mg.translation.floatview.AlertDialogView;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.OrdinaryViewClickListener;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.DimenResources;
import unnamed.DimensionUtils;
import unnamed.DialogListener;
import unnamed.FloatViewLayout;
import unnamed.LanguageClickListener;
import unnamed.LayoutRes;
import unnamed.NodeScanThread;
import unnamed.PreferenceStore2;
import unnamed.RunnableWrapper;
import unnamed.StringResources;
import unnamed.TextRecognizeCallback;
import unnamed.TextRecognizeListener;
import unnamed.ThreadPoolHolder;
import unnamed.FullTranslationServiceCallback;
import unnamed.TranslationHelper;
import unnamed.ViewClickDispatcher2;
import unnamed.AccessibilityOrdinaryViewBinding;

/**
 * 文字识别
 *
 */

public class TextRecognizeService extends AccessibilityService {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Owns every overlay this service adds. It is created in onCreate; each show method stores its
     * view on it and sets the field back to null when the add fails.
     */
    public FloatViewManager floatViewManager;

    /**
     * At most one scan runs at a time: a new scan and every teardown stop the previous thread by
     * clearing running and interrupting it.
     */
    public NodeScanThread scanThread;
    /**
     * The last selection rectangle from ACTION_FLOAT_MOVE. Each new rectangle is compared with it,
     * so unchanged moves trigger no scan.
     */
    public int startX, startY, endX, endY;

    public LocalBroadcastManager broadcastManager;
    /**
     * Set once the receiver is registered in onServiceConnected, so onDestroy unregisters only
     * what was registered.
     */
    public boolean receiverRegistered;

    /**
     * True from an accepted ACTION_FLOAT_DOUBLE until message 201 arrives or the service is torn
     * down. Further double broadcasts are ignored in the meantime.
     */
    public boolean doubleTapPending;

    /**
     * Times of the last unpaired volume presses, in milliseconds. A value of 0 means no press is
     * waiting for a partner.
     */
    public long lastVolumeUpTime = 0;
    public long lastVolumeDownTime = 0;

    /**
     * Runs on the main looper, the same thread on which LocalBroadcastManager delivers to the
     * receiver. Node results, the full translation list and scanRunnable therefore never run in
     * parallel with a broadcast.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100: {
                    AccessibilityNodeInfo scanned = (AccessibilityNodeInfo) msg.obj;
                    // A null node or one without text is ignored; case 101 does the same with the
                    // content description.
                    if (scanned != null && scanned.getText() != null) {
                        handleNodeText(scanned, scanned.getText().toString());
                    }
                    break;
                }
                case 101: {
                    AccessibilityNodeInfo scanned = (AccessibilityNodeInfo) msg.obj;
                    if (scanned != null && scanned.getContentDescription() != null) {
                        handleNodeText(scanned, scanned.getContentDescription().toString());
                    }
                    break;
                }
                case 201: {
                    if (destroyed) return;
                    // Cleared before the view is built, so a failed view still lets the next
                    // double action start.
                    doubleTapPending = false;
                    List results = (List) msg.obj;
                    // Exceptions from building the view are swallowed, so one bad result list does
                    // not break the handler.
                    try {
                        showFullTranslationView(results);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;
                }
            }
        }
    };

    /**
     * Replaces any full translation view with a new one covering the whole screen from 0,0. The
     * click listener is set only after the add succeeds, and a failed add leaves the manager's
     * field null.
     */
    public final void showFullTranslationView(List results) {
        Context ctx = getApplicationContext();
        FloatViewManager mgr = floatViewManager;
        FullTranslationServiceCallback callback = new FullTranslationServiceCallback(this);
        mgr.removeAccessibilityFullTranslation(ctx);
        AccessibilityFullTranslationView view = new AccessibilityFullTranslationView(ctx, results, callback);
        mgr.accessibilityFullTranslationView = view;
        WindowManager.LayoutParams params = FloatViewManager.createFocusableParams(
                DimensionUtils.getScreenWidth(ctx),
                DimensionUtils.getScreenHeight(ctx),
                0, 0, false);
        if (mgr.addViewSafely(ctx, view, params)) {
            mgr.accessibilityFullTranslationView.setOnClickListener(new LanguageClickListener(mgr, ctx, 2));
        } else {
            mgr.accessibilityFullTranslationView = null;
        }
    }

    /**
     * Set by onInterrupt and onDestroy and cleared by onServiceConnected. Scans, handler messages,
     * node collection and handleNodeText all return early while it is set.
     */
    public boolean destroyed;

    public final Runnable scanRunnable = new Runnable() {
        @Override
        public final void run() {
            if (destroyed) {
                return;
            }

            try {
                // The root may be null when no window is active; it is passed to the scan thread
                // as is.
                AccessibilityNodeInfo rootNodeInfo = TextRecognizeService.this.getRootInActiveWindow();
                int x0 = startX;
                int y0 = startY;
                int x1 = endX;
                int y1 = endY;

                // The previous scan is told to stop before the new one starts, keeping scanThread
                // to a single thread.
                NodeScanThread old = scanThread;
                if (old != null) {
                    old.running = false;
                    old.interrupt();
                    scanThread = null;
                }

                NodeScanThread scan = new NodeScanThread(rootNodeInfo,
                        x0, y0, x1, y1, messageHandler);
                scanThread = scan;
                scan.start();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };

    public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context ctx, Intent intent) {
            String action = intent.getAction();
            Handler handler = messageHandler;
            Runnable runnable = scanRunnable;
            if ("ACTION_FLOAT_MOVE".equals(action)) {
                int sx = intent.getIntExtra("startX", 0);
                int sy = intent.getIntExtra("startY", 0);
                int ex = intent.getIntExtra("endX", 0);
                int ey = intent.getIntExtra("endY", 0);
                // Each changed rectangle cancels the pending scan and schedules it 300 ms later.
                // For example, moves at 0, 100 and 200 ms give a single scan at 500 ms.
                if (startX != sx || startY != sy || endX != ex || endY != ey) {
                    startX = sx;
                    startY = sy;
                    endX = ex;
                    endY = ey;
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 300L);
                }
            } else if ("ACTION_FLOAT_DOUBLE".equals(action) && !doubleTapPending) {
                // The flag is set before the job is queued, so a second double broadcast that
                // arrives meanwhile is ignored.
                doubleTapPending = true;
                ThreadPoolHolder.getInstance().diskExecutor.execute(new RunnableWrapper(TextRecognizeService.this, 8));
            }
        }
    };

    /**
     * No events are handled; the window is read only when a scan runs.
     */
    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        floatViewManager = new FloatViewManager();
    }

    @Override
    public final void onInterrupt() {
        // Stops scanning, drops queued work and clears the overlays. Unlike onDestroy, it leaves
        // the receiver registered and posts no disconnect event.
        destroyed = true;

        NodeScanThread scanning = scanThread;
        if (scanning != null) {
            scanning.running = false;
            scanning.interrupt();
            scanThread = null;
        }

        doubleTapPending = false;
        // The null token removes every pending scanRunnable and every queued 100, 101 and 201
        // message.
        messageHandler.removeCallbacksAndMessages(null);

        FloatViewManager mgr = floatViewManager;
        if (mgr != null) {
            mgr.clear(getApplicationContext());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        destroyed = true;

        NodeScanThread scanning = scanThread;
        if (scanning != null) {
            scanning.running = false;
            scanning.interrupt();
            scanThread = null;
        }

        doubleTapPending = false;
        messageHandler.removeCallbacksAndMessages(null);

        if (receiverRegistered) {
            broadcastManager.unregisterReceiver(actionReceiver);
        }

        FloatViewManager mgr = floatViewManager;
        if (mgr != null) {
            mgr.clear(getApplicationContext());
        }

        // Posted after teardown, so listeners hear of the disconnect only once the overlays are
        // cleared.
        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_DISCONNECTED", Boolean.class).post(true);
    }

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        // Cleared so that work stopped by an earlier interrupt or destroy runs again.
        destroyed = false;

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_FLOAT_MOVE");
        filter.addAction("ACTION_FLOAT_DOUBLE");

        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getApplicationContext());
        broadcastManager = manager;
        // Local broadcasts reach this receiver only from inside the app's own process.
        manager.registerReceiver(actionReceiver, filter);
        receiverRegistered = true;

        LiveEventBus.get("ACTION_ACCESSIBILITY_SERVICE_CONNECTED", Boolean.class).post(true);
    }

    /**
     * Detects a double press of either volume key: a second press within 400 ms posts the matching
     * bus event and is consumed, for example presses at 1000 and 1300 ms. The first press is
     * passed on. Resetting the time to 0 makes a third press start a new pair.
     */
    @Override
    public final boolean onKeyEvent(KeyEvent event) {
        // The shortcut is off unless the preference enables it; until then every key passes on
        // unchanged.
        boolean enabled = PreferenceStore2.getInstance(getApplicationContext()).getBoolean("VOLUME_KEY_SHORTCUT_ENABLED", false);
        if (!enabled) {
            return super.onKeyEvent(event);
        }

        // Only presses are counted; releases pass through.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyEvent(event);
        }

        int keyCode = event.getKeyCode();
        long now = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (now - lastVolumeUpTime <= 400L) {
                lastVolumeUpTime = 0;
                LiveEventBus.get("ACTION_VOLUME_FULLSCREEN_TRANSLATE", Boolean.class).post(true);
                return true;
            }
            lastVolumeUpTime = now;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (now - lastVolumeDownTime <= 400L) {
                lastVolumeDownTime = 0;
                LiveEventBus.get("ACTION_VOLUME_AREA_TRANSLATE", Boolean.class).post(true);
                return true;
            }
            lastVolumeDownTime = now;
        }

        return super.onKeyEvent(event);
    }

    /**
     * Collects, depth first, the children that have text. It descends only into textless children
     * that have children of their own, so a node with text is added and its subtree skipped.
     * Recursion stops past depth 50, once the list holds over 1000 entries, after destroy, or when
     * the thread is interrupted. The size is checked on entry only, so one level can add past it,
     * for example from 1000 to 1030. A failure keeps whatever was already collected.
     */
    public final synchronized void collectTextNodes(AccessibilityNodeInfo node, ArrayList<AccessibilityNodeInfo> out, int depth) {
        if (node == null) {
            return;
        } else if (destroyed) {
            return;
        } else if (depth > 50) {
            return;
        } else if (out.size() > 1000) {
            return;
        } else if (Thread.currentThread().isInterrupted()) {
            return;
        }

        try {
            int childCount = node.getChildCount();
            for (int i = 0; i < childCount; i++) {
                AccessibilityNodeInfo child = node.getChild(i);
                if (child != null) {
                    if (!TextUtils.isEmpty(child.getText())) {
                        out.add(child);
                    } else if (child.getChildCount() > 0) {
                        collectTextNodes(child, out, depth + 1);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows the overlay for one node: an edit overlay over input fields, otherwise the style
     * chosen by STYLE_KEY. Text equal to what the matching overlay already shows is skipped, so
     * repeated scans of one node do not rebuild it.
     */
    public final void handleNodeText(AccessibilityNodeInfo node, String text) {
        if (destroyed) return;
        // Empty text removes the simple and edit overlays; an ordinary panel stays up.
        if (TextUtils.isEmpty(text)) {
            floatViewManager.removeAccessibilitySimple(getApplicationContext());
            floatViewManager.removeAccessibilityEdittext(getApplicationContext());
            return;
        }

        Rect bounds = new Rect();
        node.getBoundsInScreen(bounds);
        // Treated as input when the node or its first child has exactly the EditText class name;
        // subclasses with their own class names do not match.
        if (node.getClassName() != null &&
                (EditText.class.getName().contentEquals(node.getClassName())
                        || node.getChildCount() > 0 && node.getChild(0) != null
                        && node.getChild(0).getClassName() != null
                        && EditText.class.getName().contentEquals(node.getChild(0).getClassName()))) {
            // EditText
            if (this.floatViewManager.accessibilityEdittextView != null) {
                if (text.equals(this.floatViewManager.accessibilityEdittextView.getContent())) {
                    return;
                }
                this.floatViewManager.removeAccessibilityEdittext(getApplicationContext());
            }
            int left = bounds.left;
            int top = bounds.top;
            int width = bounds.width();
            int height = bounds.height();
            FloatViewManager mgr = floatViewManager;
            Context ctx = getApplicationContext();
            TextRecognizeListener listener = new TextRecognizeListener(this);
            mgr.removeAccessibilityEdittext(ctx);
            AccessibilityEdittextView editView = new AccessibilityEdittextView(ctx, node, text, listener);
            mgr.accessibilityEdittextView = editView;
            // The edit overlay is placed exactly over the node's screen bounds.
            if (!mgr.addViewSafely(ctx, editView, FloatViewManager.createFocusableParams(width, height, left, top, true))) {
                mgr.accessibilityEdittextView = null;
            }
        } else {
            // Styles 0 and 2 show the simple overlay, with simpleBlue set for 2. Style 1 shows the
            // ordinary panel plus an empty simple overlay. Any other value shows nothing.
            int style = PreferenceStore2.getInstance(getApplicationContext()).getInt("STYLE_KEY", 0);
            if (style == 0 || 2 == style) {
                //简洁
                if (this.floatViewManager.accessibilitySimpleView != null) { //已经弹过一个了
                    if (text.equals(this.floatViewManager.accessibilitySimpleView.getContent())) {
                        return;
                    }
                    this.floatViewManager.removeAccessibilitySimple(getApplicationContext());
                }
                showSimpleView(bounds.left, bounds.top, bounds.width(), bounds.height(), 2 == style, text);
            } else if (1 == style) {
                if (this.floatViewManager.accessibilityOrdinaryView != null) { //已经弹过一个了
                    if (text.equals(this.floatViewManager.accessibilityOrdinaryView.getContent())) {
                        return;
                    }
                    this.floatViewManager.removeAccessibilityOrdinary(getApplicationContext());
                }
                int top = bounds.top;
                int height = bounds.height();
                FloatViewManager mgr = floatViewManager;
                Context ctx = getApplicationContext();
                TextRecognizeCallback callback = new TextRecognizeCallback(this);
                // Both earlier overlays are removed before the panel is built, since the panel is
                // followed by a new simple overlay over the node.
                mgr.removeAccessibilitySimple(ctx);
                mgr.removeAccessibilityOrdinary(ctx);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                int screenWidth = DimensionUtils.getScreenWidth(ctx);
                // In portrait the panel is 90% of the screen width and centred: for a width of
                // 1080, x = 54 and width = 972. In landscape it is half the width and centred: for
                // a width of 2400, width = 1200 and x = 600.
                if (ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    float width = screenWidth;
                    params.x = (int) (0.100000024F * width / 2.0F);
                    params.width = (int) (width * 0.9F);
                } else {
                    float width = screenWidth * 0.5F;
                    params.width = (int) width;
                    params.x = (int) (width / 2.0F);
                }
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                params.format = PixelFormat.TRANSLUCENT;
                params.dimAmount = -1.0F;
                // Not focusable, so keys and text input stay with the app underneath, while
                // touches outside are still reported to the panel.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
                int screenHeight = DimensionUtils.getScreenHeight(ctx);
                int viewHeight = ctx.getResources()
                        .getDimensionPixelOffset(DimenResources.accessibility_ordinary_height);
                int spaceHeight = ctx.getResources()
                        .getDimensionPixelOffset(DimenResources.accessibility_ordinary_space_height);
                // Show above the node in the lower half of the screen, otherwise below it
                int y;
                // Take a 2400 px screen, a view height of 300 and a space of 20. A node top of
                // 1500 lies in the lower half, so y = 1500 - 300 - 20 = 1180, and a negative
                // result would fall back to the space height. A node at top 400 with height 100
                // gets y = 520 below it, since 520 + 300 fits. A bottom past three quarters of the
                // screen, or a panel that does not fit, leaves params.y at 0 and drops TOP
                // gravity.
                if (top > screenHeight / 2) {
                    y = top - viewHeight - spaceHeight;
                    if (y < 0) {
                        y = spaceHeight;
                    }
                    params.y = y;
                    params.gravity = Gravity.START | Gravity.TOP;
                } else {
                    int bottom = top + height;
                    y = bottom + spaceHeight;
                    if (bottom > screenHeight * 3 / 4) {
                        params.gravity = Gravity.START;
                        y = spaceHeight;
                    } else if (viewHeight + y <= screenHeight) {
                        params.y = y;
                        params.gravity = Gravity.START | Gravity.TOP;
                    } else {
                        params.gravity = Gravity.START;
                        y = spaceHeight;
                    }
                }
                params.buttonBrightness = 0.0F;
                WindowManager windowManager = mgr.getWindowManager(ctx);
                // The layout gets screenHeight - y, where y is the local value, even in branches
                // that did not copy it into params.y.
                FloatViewLayout floatLayout = new FloatViewLayout(screenHeight - y, screenHeight, spaceHeight, params, windowManager, mgr);
                AccessibilityOrdinaryView ordinaryView = new AccessibilityOrdinaryView(ctx);
                ordinaryView.content = text;
                ordinaryView.listener = callback;
                ordinaryView.translateCallback = floatLayout;
                ordinaryView.context = ctx;
                (ordinaryView.binding = (AccessibilityOrdinaryViewBinding) DataBindingUtil.inflate((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                        LayoutRes.accessibility_ordinary_view, ordinaryView, true, null)).contentTextView.setText(ordinaryView.content);
                // The action button and speaker icon get their listeners after the binding is
                // inflated into the view with the text already set.
                ordinaryView.binding.actionButton.setOnClickListener(new ViewClickDispatcher2(ordinaryView, 0));
                ordinaryView.binding.speakerIcon.setOnClickListener(new OrdinaryViewClickListener(ordinaryView));
                mgr.accessibilityOrdinaryView = ordinaryView;
                if (!mgr.addViewSafely(ctx, ordinaryView, params)) {
                    mgr.accessibilityOrdinaryView = null;
                }
                // A simple overlay with no content and simpleBlue false is put over the node
                // itself, alongside the panel.
                showSimpleView(bounds.left, bounds.top, bounds.width(), bounds.height(), false, null);
            }
        }
    }

    /**
     * Replaces the simple overlay with one over the given bounds. Its listener closes the overlay
     * before opening an alert for an action, shows errors as toasts, and on play completion opens
     * alert 2 with the offline model message.
     */
    public final void showSimpleView(int x, int y, int w, int h, boolean simpleBlue, String content) {
        FloatViewManager mgr = floatViewManager;
        Context ctx = getApplicationContext();
        AccessibilitySimpleView.ActionListener listener = new AccessibilitySimpleView.ActionListener() {
            @Override
            public final void onAction(int action, String text) {
                floatViewManager.removeAccessibilitySimple(getApplicationContext());
                showAlert(action, text, false);
            }

            @Override
            public final void onError(String text) {
                floatViewManager.showToast(getApplicationContext(), text);
            }

            @Override
            public final void onPlayComplete() {
                floatViewManager.removeAccessibilitySimple(getApplicationContext());
                showAlert(2, getString(StringResources.google_offline_language_model_no_exists_str), false);
            }

            @Override
            public final void onClose() {
                floatViewManager.removeAccessibilitySimple(getApplicationContext());
            }
        };
        mgr.removeAccessibilitySimple(ctx);
        AccessibilitySimpleView simpleView = new AccessibilitySimpleView(ctx, content, simpleBlue, listener);
        mgr.accessibilitySimpleView = simpleView;
        if (!mgr.addViewSafely(ctx, simpleView, FloatViewManager.createFocusableParams(w, h, x, y, true))) {
            mgr.accessibilitySimpleView = null;
        }
    }

    /**
     * Opens an alert for the action. Only watch video, subscribe, positive click and agree do
     * anything, and each of them first closes the alert.
     */
    public final void showAlert(int action, String text, boolean reverseLanguage) {
        floatViewManager.showAlertDialog(getApplicationContext(), text, action, new AlertDialogView.DialogListener() {
            @Override
            public void onPermissionGrant() {

            }

            @Override
            public void onWatchVideo() {
                floatViewManager.removeAlertDialog(getApplicationContext());
                // If the activity cannot be started, the exception is swallowed and the alert
                // stays closed.
                try {
                    Intent intent = new Intent(com.mg.translation.utils.TranslationUtils.getAdActivity(getApplicationContext()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Action 43 maps to adType 5; any other action maps to 0.
                    int adType = action == 43 ? 5 : 0;
                    intent.putExtra("adType", adType);
                    // The intent is limited to this app's package.
                    intent.setPackage(TextRecognizeService.this.getPackageName());
                    startActivity(intent);
                } catch (Exception e) {

                }
            }

            @Override
            public void onSubscribe() {
                floatViewManager.removeAlertDialog(getApplicationContext());
                // A language that was never stored gives null, which is passed to the download
                // dialog as is.
                String sourceLanguage = PreferenceStore2.getInstance(getApplicationContext()).getString("source_country_language", null);
                String targetLanguage = PreferenceStore2.getInstance(getApplicationContext()).getString("translate_country_language", null);
                // When reverseLanguage is set, source and target are swapped before the dialog is
                // built.
                if (reverseLanguage) {
                    String temp = sourceLanguage;
                    sourceLanguage = targetLanguage;
                    targetLanguage = temp;
                }
                FloatViewManager mgr = floatViewManager;
                Context ctx = getApplicationContext();
                DialogListener listener = new DialogListener(TextRecognizeService.this);
                mgr.removeDownloadDialog(ctx);
                DownloadDialogView downloadView = new DownloadDialogView(ctx, sourceLanguage, targetLanguage, listener);
                mgr.downloadDialogView = downloadView;
                // The download dialog fills the screen; a failed add leaves the manager's field
                // null.
                if (!mgr.addViewSafely(ctx, downloadView, FloatViewManager.createFullScreenLayoutParams(ctx))) {
                    mgr.downloadDialogView = null;
                }
            }

            @Override
            public void onVipClick() {

            }

            @Override
            public final void onDownloadClick() {

            }

            @Override
            public final void onAutoOpenClick() {

            }

            @Override
            public final void onAutoCloseClick() {

            }

            @Override
            public final void onTimeSet() {

            }

            @Override
            public final void onOptionSelected(int selectedId) {

            }

            @Override
            public final void retry() {

            }

            @Override
            public final void onDialogDismiss() {

            }

            @Override
            public final void onPositiveClick() {
                floatViewManager.removeAlertDialog(getApplicationContext());
            }

            @Override
            public final void onNegativeClick() {

            }

            @Override
            public final void onCancel() {

            }

            @Override
            public final void onAgree() {
                floatViewManager.removeAlertDialog(getApplicationContext());
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_DATE_SETTINGS);
                    // NEW_TASK is required because the activity is started from a service context,
                    // which has no task of its own.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {

                }
            }

            @Override
            public final void onDisagree() {

            }

            @Override
            public void onBack() {

            }

            @Override
            public final void onBuyClick() {

            }
        });
    }

}
