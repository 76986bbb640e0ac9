/*
 * Adds and removes the app's floating overlay windows (tips, translation results, drawing canvas,
 * close button, settings and several dialogs) through one WindowManager that is cached from the
 * application context. Each kind of overlay has its own field. Ten of the create methods first
 * remove and forget a view already held, then build LayoutParams and add a new view.
 * createCanvasWindow, createCloseWindow and createSettingDialog add a view only when their field
 * is null. Each matching remove method detaches the held view and nulls the field, so a view must
 * be created and removed through the same instance. LayoutParams come from two static builders,
 * one anchored top-left and one centred, both at the full real-screen size.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.mg.translation.R;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.view.GameView;
import com.mg.translation.service.ResultDialogListener;

import unnamed.CaptureStopListener;
import unnamed.TesscDownloadListener;

import java.util.List;

/**
 * Each overlay field is either null or the view this instance last added for that kind. A non-null
 * field is exactly what the matching remove method passes to removeView, so clearing it without
 * detaching would leave a window on screen that nothing here can reach.
 */
public class FloatWindowManager {

    private TipsView mTipsView;
    /**
     * Filled lazily by getWindowManager on the first call and reused afterwards, so every overlay
     * goes through the same window manager whichever Context later calls pass in.
     */
    private WindowManager mWindowManager;
    private TranslationView mBitmapFloatWindowView;
    private FullTranslationView mFullTranslationView = null;
    private ToastView mToastView;
    /**
     * Toasts go through this helper rather than a window added here, and it is created with the
     * manager so it is never null.
     */
    private final FloatViewManager toastManager = new FloatViewManager();
    private CloseView mCloseView;
    private GameView mCanvasView;
    private SettingView mSettingView;
    private ResultSettingView mResultSettingView;
    private AlertDialogView mAlertDialogView;
    private DownloadDialogView mDownloadDialogView;
    private ResultDialogView mResultDialogView;
    private DownloadTesscDialogView mDownloadTesscDialogView;
    private AdView mAdView;
    private ChineseExipreView mChineseExipreView;

    /**
     * 全屏提示框，点击后移除
     */
    public void createTipsWindow(final Context acontext, String waitTime) {

        // The click listener below captures this context and uses it on each tap to fetch the
        // window manager again before removing the tip.
        final Context context = acontext;

        WindowManager windowManager = getWindowManager(context);

        // A tip already showing is detached before a new one is built, so at most one tip window
        // is attached at a time.
        if (mTipsView != null) {
            windowManager.removeView(mTipsView);
            mTipsView = null;
        }

        // The tip view shows its own fixed text, so waitTime is not shown.
        mTipsView = new TipsView(context);

        // The tip covers the screen at the real sizes ScreenUtil reports, placed at offset 0,0
        // from the top-left corner.
        int screenWidth = ScreenUtil.getScreenRealWidth(context);
        int screenHeight = ScreenUtil.getScreenRealHeight(context);

        WindowManager.LayoutParams params = getWindowManagerParams(context, screenWidth, screenHeight, 0, 0);

        // If addView fails, the failure is only logged. mTipsView is cleared so the next call
        // starts over.
        try {
            windowManager.addView(mTipsView, params);
        } catch (Exception e) {
            e.printStackTrace();
            mTipsView = null;
            return;
        }

        // The listener is set only after addView succeeded. A tap detaches the tip and clears the
        // field. The null check stops a second tap, arriving after removal, from calling
        // removeView on a view that is no longer attached.
        mTipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null) {
                    return;
                }
                WindowManager windowManager = getWindowManager(context);
                if (windowManager == null || mTipsView == null) {
                    return;
                }
                windowManager.removeView(mTipsView);
                mTipsView = null;
            }
        });
    }

    public void createBitmapWindow(final Context context, List<OcrResultVO> ocrResultVOList, Bitmap uploadBitmap
            , int allTransResultCount, int sucBlockCount, final CaptureStopListener translationListen) {
        // Any earlier result window is detached first, so each capture round shows only the newest
        // result.
        WindowManager windowManager = getWindowManager(context);

        if (mBitmapFloatWindowView != null) {
            windowManager.removeView(mBitmapFloatWindowView);
            mBitmapFloatWindowView = null;
        }

        // After the removal above the field is always null here, so every call builds and adds a
        // fresh TranslationView sized to the real screen.
        if (mBitmapFloatWindowView == null) {
            int screenWidth = ScreenUtil.getScreenRealWidth(context);
            int screenHeight = ScreenUtil.getScreenRealHeight(context);
            WindowManager.LayoutParams params = getWindowManagerParams(context, screenWidth, screenHeight, 0, 0);
            // The listener's captureInfo is handed to the view, or null when no listener was
            // given, so a null listener is allowed.
            mBitmapFloatWindowView = new TranslationView(context, translationListen, translationListen != null ? translationListen.captureInfo : null);
            windowManager.addView(mBitmapFloatWindowView, params);
        }

        // The new view is filled with the OCR blocks and the uploaded bitmap after it has been
        // attached.
        mBitmapFloatWindowView.showResult(ocrResultVOList, uploadBitmap, null);

        // A click only notifies the listener. The view stays attached until removeTranslationView
        // is called.
        mBitmapFloatWindowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (translationListen != null) {
                    // The stop listener ends this capture; the next auto round starts from the
                    // service's own timer.
                    translationListen.onCaptureStop();
                }
            }
        });
    }

    public void createNewBitmapWindow(final Context context, List<OcrResultVO> ocrResultVOList, Bitmap uploadBitmap
            , int i, int i1, final FullTranslationView.TranslationListener translationListen) {
        // Declared final so the tap handler below can remove the view with the same window
        // manager.
        final WindowManager windowManager = getWindowManager(context);

        // A full view already showing is detached before the new one is built, so repeated calls
        // replace it rather than stacking windows.
        if (mFullTranslationView != null) {
            windowManager.removeView(mFullTranslationView);
            mFullTranslationView = null;
        }

        if (mFullTranslationView == null) {
            int screenWidth = ScreenUtil.getScreenRealWidth(context);
            int screenHeight = ScreenUtil.getScreenRealHeight(context);
            WindowManager.LayoutParams params = getWindowManagerParams(context, screenWidth, screenHeight, 0, 0);
            // The caller's listener gets the view's close, complete and zoom callbacks.
            mFullTranslationView = new FullTranslationView(context, null);
            mFullTranslationView.setTranslationListen(translationListen);
            windowManager.addView(mFullTranslationView, params);
        }

        mFullTranslationView.submitTranslation(ocrResultVOList, 0, 0, uploadBitmap, null, true);
        // Unlike the bitmap window, a tap here detaches the full translation view itself and
        // clears the field. The next call to this method also replaces it.
        mFullTranslationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFullTranslationView != null) {
                    windowManager.removeView(mFullTranslationView);
                    mFullTranslationView = null;
                }
            }
        });
    }

    /**
     * The canvas is added only once. A repeat call while it is showing keeps the first GameView
     * and its first upListen, and the new upListen is ignored until removeCanvasView has run.
     */
    public void createCanvasWindow(Context context, GameView.UpListen upListen) {
        WindowManager windowManager = getWindowManager(context);

        if (mCanvasView == null) {
            int screenWidth = ScreenUtil.getScreenRealWidth(context);
            int screenHeight = ScreenUtil.getScreenRealHeight(context);
            WindowManager.LayoutParams params = getWindowManagerParams(context, screenWidth, screenHeight, 0, 0);
            mCanvasView = new GameView(context);
            mCanvasView.setUpListen(upListen);
            windowManager.addView(mCanvasView, params);
        }
    }

    /**
     * The close button is added once and kept until removeCloseView. Its size comes from two
     * dimension resources, not from the screen.
     */
    public void createCloseWindow(Context context) {
        WindowManager windowManager = getWindowManager(context);

        if (mCloseView == null) {
            mCloseView = new CloseView(context);

            int width= context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_width);
            int height = context.getResources().getDimensionPixelSize(R.dimen.translation_close_bg_height);

            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            params.format = PixelFormat.RGBA_8888;
            // FLAG_NOT_FOCUSABLE leaves key input with the window underneath.
            // FLAG_WATCH_OUTSIDE_TOUCH lets the view hear about touches outside its small area.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            params.width = width;
            params.height = height;
            // With only BOTTOM gravity, the button sits on the bottom edge and is centred
            // horizontally.
            params.gravity = Gravity.BOTTOM;
            windowManager.addView(mCloseView, params);
        }

    }

    public void createToastDialog(final Context context, String toastMsg) {

        WindowManager windowManager = getWindowManager(context);
        // ToastView removes itself after 3.5 s or on a tap through FloatViewManager's slot, which
        // replaces a showing toast with the newer message.
        if (mToastView == null) {
            // ToastView closes itself through FloatViewManager's toast slot, so the toast is shown
            // there; this manager keeps no toast of its own.
            toastManager.showToast(context, toastMsg);
        }
    }

    /**
     * The settings window is added only when none is showing. A second call keeps the first view
     * and its first listener.
     */
    public void createSettingDialog(final Context context, SettingView.SettingViewListen viewListen) {
        WindowManager windowManager = getWindowManager(context);
        if (mSettingView == null) {
            mSettingView = new SettingView(context, viewListen);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            params.format = PixelFormat.TRANSPARENT;
            // Unlike the centred dialogs, no FLAG_NOT_FOCUSABLE is set here, so this window can
            // take focus and key input. FLAG_NOT_TOUCH_MODAL passes touches outside its bounds to
            // windows behind it.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.width = ScreenUtil.getScreenRealWidth(context);
            params.height = ScreenUtil.getScreenRealHeight(context);
            params.gravity = Gravity.CENTER;
            windowManager.addView(mSettingView, params);
        }
    }

    /**
     * The old alert is removed before the new one is built, so the listener of the most recent
     * call is the only one bound to a visible dialog.
     */
    public void createAlertDialog(Context context, String title, int subType, AlertDialogView.DialogListener viewListen) {
        WindowManager windowManager = getWindowManager(context);
        if (mAlertDialogView != null) {
          windowManager.removeView(mAlertDialogView);
          mAlertDialogView = null;
        }

        if (mAlertDialogView == null) {
            mAlertDialogView = new AlertDialogView(context, title, subType, viewListen);
            windowManager.addView(mAlertDialogView, getCenterWindowManagerParams(context));
        }
    }

    /**
     * A download dialog that is still showing is detached and replaced, which drops its callback
     * together with the old view.
     */
    public void createDownloadDialog(Context context, String title, String url, DownloadDialogView.DownloadCallback viewListen) {
        WindowManager windowManager = getWindowManager(context);
        if (mDownloadDialogView != null) {
            windowManager.removeView(mDownloadDialogView);
            mDownloadDialogView = null;
        }

        if (mDownloadDialogView == null) {
            mDownloadDialogView = new DownloadDialogView(context, title, url, viewListen);
            windowManager.addView(mDownloadDialogView, getCenterWindowManagerParams(context));
        }
    }

    /**
     * Same replace-then-add order as the other dialogs. The new view gets this call's title and
     * listener.
     */
    public void createDownloadTesscDialog(Context context, String title, TesscDownloadListener viewListen) {
        WindowManager windowManager = getWindowManager(context);
        if (mDownloadTesscDialogView != null) {
            windowManager.removeView(mDownloadTesscDialogView);
            mDownloadTesscDialogView = null;
        }

        if (mDownloadTesscDialogView == null) {
            mDownloadTesscDialogView = new DownloadTesscDialogView(context, title, viewListen);
            windowManager.addView(mDownloadTesscDialogView, getCenterWindowManagerParams(context));
        }
    }

    /**
     * The result dialog uses the same focusable, full-screen parameters as the settings window
     * instead of the shared centred builder.
     */
    public void createResultDialog(Context context, String title, String text, ResultDialogListener viewListen) {
        WindowManager windowManager = getWindowManager(context);
        if (mResultDialogView != null) {
            windowManager.removeView(mResultDialogView);
            mResultDialogView = null;
        }

        if (mResultDialogView == null) {
            // No languages are known here and the dialog stays until closed.
            mResultDialogView = new ResultDialogView(context, title, text, null, null, false, viewListen);

            final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            params.format = PixelFormat.TRANSPARENT;
            // A focusable window, so text in the dialog can receive input focus, unlike the
            // overlays built by getCenterWindowManagerParams.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.width = ScreenUtil.getScreenRealWidth(context);
            params.height = ScreenUtil.getScreenRealHeight(context);
            params.gravity = Gravity.CENTER;

            windowManager.addView(mResultDialogView, params);
        }
    }

    /**
     * The ad view is replaced on each call and uses the shared centred, non-focusable parameters.
     */
    public void createAdDialog(Context context, AdView.AdListen adListen) {
        WindowManager windowManager = getWindowManager(context);
        if (mAdView != null) {
            windowManager.removeView(mAdView);
            mAdView = null;
        }

        if (mAdView == null) {
            mAdView = new AdView(context, adListen);
            windowManager.addView(mAdView, getCenterWindowManagerParams(context));
        }
    }

    /**
     * Replaces any showing expiry dialog with one bound to this call's listener.
     */
    public void createChineseExpireDialog(Context context, ChineseExipreView.ExpireListen expireListen) {
        WindowManager windowManager = getWindowManager(context);
        if (mChineseExipreView != null) {
            windowManager.removeView(mChineseExipreView);
            mChineseExipreView = null;
        }

        if (mChineseExipreView == null) {
            mChineseExipreView = new ChineseExipreView(context, expireListen);
            windowManager.addView(mChineseExipreView, getCenterWindowManagerParams(context));
        }
    }

    /**
     * Does nothing when no expiry dialog is showing. Unlike the other remove methods, it takes no
     * lock.
     */
    public void removeChineseExpireDialog(Context context) {
        WindowManager windowManager = getWindowManager(context);
        if (mChineseExipreView != null) {
            windowManager.removeView(mChineseExipreView);
            mChineseExipreView = null;
        }
    }

    /**
     * The result-settings dialog is replaced on each call. Use removeResultSettingDialog to close
     * it.
     */
    public void createResultSettingDialog(Context context, ResultSettingView.Listener settingViewListen) {
        WindowManager windowManager = getWindowManager(context);
        if (mResultSettingView != null) {
            windowManager.removeView(mResultSettingView);
            mResultSettingView = null;
        }

        if (mResultSettingView == null) {
            mResultSettingView = new ResultSettingView(context, settingViewListen);
            windowManager.addView(mResultSettingView, getCenterWindowManagerParams(context));
        }
    }

    /**
     * Builds a non-focusable overlay at the full real-screen size, centred. Example: for a screen
     * reported as 1080 by 2400, the window is 1080 by 2400 and centring leaves it at the origin.
     * The window type is the application overlay on Android O and later and TYPE_PHONE on anything
     * older.
     */
    public static WindowManager.LayoutParams getCenterWindowManagerParams(final Context context) {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = ScreenUtil.getScreenRealWidth(context);
        params.height = ScreenUtil.getScreenRealHeight(context);
        params.gravity = Gravity.CENTER;
        return params;
    }

    /**
     * 创建悬浮窗的WindowManager参数
     *
     * @param screenWidth  窗口宽度
     * @param screenHeight 窗口高度
     * @param delX         窗口x坐标
     * @param delY         窗口y坐标
     */
    public static WindowManager.LayoutParams getWindowManagerParams(Context context, int screenWidth
            , int screenHeight, int delX, int delY) {
        // Builds a top-left anchored overlay of the given size at offset delX, delY. Every caller
        // in this class passes the real screen size and 0,0.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        LogManager.e("width:" + screenWidth + "\t" + screenHeight);
        params.width = screenWidth;
        params.height = screenHeight;
        // The type is chosen by API level. At 26 or above it is TYPE_APPLICATION_OVERLAY. From 19
        // to 25 it is TYPE_PHONE, which the platform no longer accepts from 26 on. Below 19 it is
        // TYPE_TOAST. For example, API 23 gives TYPE_PHONE and API 18 gives TYPE_TOAST.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { //TYPE_PHONE 8.0 以上不能用了
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // With START|TOP gravity, x and y are measured from the top-left corner of the screen, so
        // 0,0 puts the window's corner at the screen's corner.
        params.x = delX;
        params.y = delY;
        params.format = PixelFormat.TRANSPARENT;
        params.dimAmount = -1;
        params.flags = WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSPARENT;
        params.gravity = Gravity.START | Gravity.TOP;
        params.buttonBrightness = 0f;

        // Asks for low-profile system bars while this window is visible.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        return params;
    }

    /**
     * Each remove method follows the same pattern. It checks the field, locks on the view it
     * holds, detaches that view and nulls the field, so a second call finds null and does nothing.
     */
    public void removeResultSettingDialog(Context context) {
        if (mResultSettingView != null) {
            synchronized (mResultSettingView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mResultSettingView);
                mResultSettingView = null;
            }
        }
    }

    /**
     * Closes the download dialog, if one is showing, and forgets it.
     */
    public void removeDownloadDialog(Context context) {
        if (mDownloadDialogView != null) {
            synchronized (mDownloadDialogView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mDownloadDialogView);
                mDownloadDialogView = null;
            }
        }
    }

    public void removeDownloadTesscDialog(Context context) {
        if (mDownloadTesscDialogView != null) {
            synchronized (mDownloadTesscDialogView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mDownloadTesscDialogView);
                mDownloadTesscDialogView = null;
            }
        }
    }

    /**
     * This is the only way to detach the settings window. Until it runs, createSettingDialog keeps
     * returning without adding a new one.
     */
    public void removeSettingDialog(Context context) {
        if (mSettingView != null) {
            synchronized (mSettingView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mSettingView);
                mSettingView = null;
            }
        }
    }

    public void removeAlertDialog(Context context) {
        if (mAlertDialogView != null) {
            synchronized (mAlertDialogView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mAlertDialogView);
                mAlertDialogView = null;
            }
        }
    }

    public void removeResultDialog(Context context) {
        if (mResultDialogView != null) {
            synchronized (mResultDialogView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mResultDialogView);
                mResultDialogView = null;
            }
        }
    }

    public void removeAdView(Context context) {
        if (mAdView != null) {
            synchronized (mAdView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mAdView);
                mAdView = null;
            }
        }
    }

    /**
     * Must run before createCanvasWindow can attach a GameView with a different upListen.
     */
    public void removeCanvasView(Context context) {
        if (mCanvasView != null) {
            synchronized (mCanvasView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mCanvasView);
                mCanvasView = null;
            }
        }
    }

    /**
     * Detaches the window from createBitmapWindow. A tap on that window only notifies the stop
     * listener and does not remove it.
     */
    public void removeTranslationView(Context context) {
        if (mBitmapFloatWindowView != null) {
            synchronized (mBitmapFloatWindowView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mBitmapFloatWindowView);
                mBitmapFloatWindowView = null;
            }
        }
    }

    /**
     * Until this runs, createCloseWindow adds no second close button.
     */
    public void removeCloseView(Context context) {
        if (mCloseView != null) {
            synchronized (mCloseView) {
                WindowManager windowManager = getWindowManager(context);
                windowManager.removeView(mCloseView);
                mCloseView = null;
            }
        }
    }

    /**
     * The service is fetched from the application context, so the cached manager does not belong
     * to any Activity. The first caller's context decides which one is cached.
     */
    private WindowManager getWindowManager(Context context) {
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    /** The floating OCR result the full-screen settings preview shows (one at a time). */
    public ResultOrdinaryView resultView;

    /**
     * Adds a view as a system window. False when the window manager refuses it (no overlay
     * permission, bad token), and nothing is attached then.
     */
    public boolean addFloatView(Context context, View view, WindowManager.LayoutParams params) {
        try {
            getWindowManager(context).addView(view, params);
            return true;
        } catch (Exception e) {
            // On failure only the exception message is logged, and the caller learns of it solely
            // through the false result.
            LogManager.e("addFloatView:" + e.getMessage());
            return false;
        }
    }

    /** Centred, non-focusable overlay over the real screen, as for the dialogs above. */
    public static WindowManager.LayoutParams getLayoutParams(Context context) {
        return getCenterWindowManagerParams(context);
    }

    /** Does nothing when no result view is showing. */
    public void removeResultView(Context context) {
        // The field is cleared even if removeView throws, so a view the window manager no longer
        // knows is forgotten rather than removed again on the next call.
        if (resultView != null) {
            try {
                getWindowManager(context).removeView(resultView);
            } catch (Exception e) {
                LogManager.e("removeResultView:" + e.getMessage());
            }
            resultView = null;
        }
    }

    /** The result view hands its text over: copy it and say so with the toast. */
    public void handleResultText(Context context, String resultStr) {
        // A null text neither changes the clipboard nor shows a toast. An empty string is still
        // copied and confirmed.
        if (resultStr == null) {
            return;
        }
        // The text is stored as a plain-text clip under the label "result", replacing whatever the
        // clipboard held.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("result", resultStr));
        }
        // The confirmation toast is shown even when no clipboard service was returned and nothing
        // was copied.
        createToastDialog(context, context.getString(R.string.translate_copy_str));
    }

    /**
     * Callbacks of AppMismatchDialogView: continue anyway, or the dialog is done and is removed.
     */
    public interface AppMismatchDialogListener {
        void onContinue();

        void onDestroy();
    }

    public interface FloatViewOnClickListen {
        void onMoveView();

        void onUpView();

        void onClose();
    }
}
