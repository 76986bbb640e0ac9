/*
 * Routes a changed observed value to one of several UI owners, with selector fixing both the
 * target's class and the reaction. Cases 0 to 3 refresh language labels or OCR settings from the
 * view's own state, and case 5 rereads the stored source language and retranslates. Case 6 stores
 * the new language, and case 7 rewrites the auto-translate display label from preferences. The
 * default case applies a FloatBallMode to a FloatTranslateMode: it cancels queued handler tasks,
 * clears hide and drag flags, switches the ball view and reschedules auto-hide. A target or value
 * of the wrong type for its selector throws ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.camera.core.impl.LiveDataObservable;

import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.floatview.mode.UnifiedFloatBallView;
import com.mg.yurao.R;
import com.mg.yurao.module.text.ProcessTextActivity;

import java.util.HashSet;

public final class ObserverDispatch implements ValueObserver {
    /**
     * Any number outside 0 to 7 is handled as the FloatTranslateMode case.
     */
    public final int selector;
    public final Object target;

    public ObserverDispatch(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.selector) {
            case 0: {
                AreaScreenSettingView areaScreenSettingView = (AreaScreenSettingView)this.target;
                // The cast only rejects a non-String value; the view then refreshes from its own
                // state, not from value.
                String language = (String)value;
                areaScreenSettingView.showSourceLanguage();
                return;
            }
            case 1: {
                AreaSettingView areaSettingView = (AreaSettingView)this.target;
                String language = (String)value;
                int defaultIndex = AreaSettingView.DEFAULT_INDEX;
                areaSettingView.updateSourceText();
                return;
            }
            case 2: {
                CloudTranslateFragment fragment = (CloudTranslateFragment)this.target;
                String language = (String)value;
                HashSet extensions = CloudTranslateFragment.SUPPORTED_EXTENSIONS;
                fragment.loadLanguages();
                return;
            }
            case 3: {
                CommonSettingView commonSettingView = (CommonSettingView)this.target;
                String language = (String)value;
                commonSettingView.updateOcrType();
                commonSettingView.updateSourceLabel();
                return;
            }
            case 4:
                // LiveDataObservable's internal observer lambda (library code only; the app never
                // builds kind 4): it is private to CameraX, so nothing is done here
                return;
            case 5: {
                ProcessTextActivity activity = (ProcessTextActivity)this.target;
                String language = (String)value;
                int defaultMode = ProcessTextActivity.DEFAULT_FLAG;
                // A change that arrives while the activity is finishing or destroyed is dropped,
                // not deferred, so no view of a closing activity is touched.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    // The language is reread from the stored preference rather than taken from
                    // value, with null passed as the fallback.
                    activity.sourceLanguage = PreferenceStore.getInstance(activity).getString("source_country_language", null);
                    activity.updateLanguageViews();
                    activity.retranslate();
                }
                return;
            }
            case 6: {
                ResultDialogView resultDialogView = (ResultDialogView)this.target;
                // Case 6 stores the language before refreshing, because updateSourceLabel is
                // called after the new sourceLang is set.
                resultDialogView.sourceLang = (String)value;
                resultDialogView.updateSourceLabel();
                return;
            }
            case 7: {
                AutoTranslateSettingFragment fragment = (AutoTranslateSettingFragment)this.target;
                String language = (String)value;
                TextView showTypeText = fragment.mViewDataBinding.showTypeText;
                // Show type 0 maps to the screen label and 1 to the dialog label. Any other stored
                // number, such as 2, gives an empty label. The fallback passed is 0.
                int showType = PreferenceStore.getInstance(fragment.requireContext()).getInt("setting_auto_translate_show_type", 0);
                String showTypeLabel;
                if (showType != 0) {
                    if (showType != 1) {
                        showTypeLabel = "";
                    } else {
                        showTypeLabel = fragment.getString(R.string.show_result_dialog_str);
                    }
                } else {
                    showTypeLabel = fragment.getString(R.string.show_result_screen_str);
                }
                showTypeText.setText(showTypeLabel);
                return;
            }
            default: {
                FloatTranslateMode mode = (FloatTranslateMode)this.target;
                FloatBallMode ballMode = (FloatBallMode)value;
                Handler handler = mode.handler;
                // A mode change before the ball view exists is ignored entirely: no task is
                // cancelled and auto-hide is not rescheduled.
                if (mode.ballView != null) {
                    ballMode.name();
                    DeferredActionRunnable pendingTask = mode.pendingTask;
                    // The pending task, showTask and idleTask are all taken off the handler first,
                    // so none of them fires later against the state reset below.
                    if (pendingTask != null) {
                        handler.removeCallbacks(pendingTask);
                    }

                    mode.removeAutoHide();
                    handler.removeCallbacks(mode.showTask);
                    handler.removeCallbacks(mode.idleTask);
                    // Only a ball that is currently hidden at the edge or by auto-hide is reset,
                    // with false passed to resetState.
                    if (mode.edgeHidden || mode.autoHidden) {
                        UnifiedFloatBallView ballView = mode.ballView;
                        if (ballView != null) {
                            ballView.resetState(false);
                        }
                    }

                    // All four flags are set before setMode, so the new mode starts undragged,
                    // unhidden and allowed to auto-hide.
                    mode.dragging = false;
                    mode.edgeHidden = false;
                    mode.autoHidden = false;
                    mode.canAutoHide = true;
                    mode.ballView.setMode(ballMode, true);
                    boolean areaSelect;
                    if (ballMode == FloatBallMode.AREA_SELECT) {
                        areaSelect = true;
                    } else {
                        areaSelect = false;
                    }

                    // subModeEnabled is true only for AREA_SELECT, which is also the only mode
                    // that shows the arrow icon.
                    mode.subModeEnabled = areaSelect;
                    UnifiedFloatBallView ballView = mode.ballView;
                    if (areaSelect) {
                        ballView.setArrowIconVisible(true);
                    } else {
                        ballView.setArrowIconVisible(false);
                        mode.selectionActive = false;
                        // In landscape, leaving area selection animates the ball from x plus half
                        // its width, using integer division. For example, x 100 with width 60 or
                        // 61 gives 130.
                        if (ScreenUtils.isLandscape(mode.context)) {
                            WindowManager.LayoutParams layoutParams = mode.layoutParams;
                            if (layoutParams != null) {
                                int x = layoutParams.x;
                                mode.animateToEdge(mode.getBallWidth() / 2 + x);
                            }
                        }
                    }

                    // Auto-hide is rescheduled last, after the earlier cancellations, so its timer
                    // counts from this mode change.
                    mode.scheduleAutoHide();
                }
                return;
            }
        }
    }
}
