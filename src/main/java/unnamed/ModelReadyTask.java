/*
 * Runs one of several small UI or background actions as a Runnable. The int kind, fixed at
 * construction, picks the action, and the target object is the receiver of that action. The target
 * is cast inside run, so a task whose kind does not match its target's type fails only when run
 * executes, with a ClassCastException. Most cases either stop early or skip their work when a
 * listener, adapter, binding or activity they need is null.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.AreaShowTypeSelectListener;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.FloatStyleSelectView;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.ReadingStyleListener;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.setting.SettingsActivity;
import com.mg.yurao.module.setting.SettingsChatActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.apache.xmlbeans.impl.store.Cursor;

public final class ModelReadyTask implements Runnable {
    /**
     * Selects the case in run. Any kind without its own case, 20 included, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Receiver of the action; the type it must have depends on kind.
     */
    public final Object target;
    public ModelReadyTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 20 has no case of its own in run, so it reaches the default branch and reports success
     * to the listener.
     */
    public ModelReadyTask(SpeechListeners.ResultListener resultListener, File file) {
        this.kind = 20;
        this.target = resultListener;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kinds 0, 5-8, 10, 13, 15 and 16 were R8's copies of AppCompat, CameraX and Material
            // internals (private library members); no class of the app creates them.
            case 1: {
                AreaScreenSettingView settingView = (AreaScreenSettingView) target;
                Context context = settingView.appContext;
                // The selector's entries come from a string array resource looked up through the
                // view's application context.
                String[] entries = context.getResources().getStringArray(TranslateDataIds.translate_ocr_training_data_entries);
                // A stored area show type of 0 preselects the first entry; any other stored value
                // preselects the second.
                int selectedIndex = AppHelper.getAreaShowType(context) != 0 ? 1 : 0;
                FloatOptionSelectView optionView = new FloatOptionSelectView(context);
                optionView.setTitle(StringResources.setting_result_style_str);
                optionView.options = entries;
                optionView.selectedIndex = selectedIndex;
                optionView.listener = new AreaShowTypeSelectListener(settingView);
                optionView.show();
                break;
            }
            case 2: {
                // Runs the wrapped Runnable directly, on whatever thread runs this task.
                Runnable runnable = (Runnable) target;
                runnable.run();
                break;
            }
            case 3: {
                Context context = (BasicApp) target;
                try {
                    // Builds the default, fallback and comic OCR engines off the main thread.
                    TranslateManager.getInstance(context.getApplicationContext());
                } catch (Exception e) {
                    // Any Exception from building is caught and dropped, so the task ends
                    // normally. The message is fetched and discarded.
                    e.getMessage();
                }
                break;
            }
            case 4:
                // Layout of the carousel changed: lay it out again for the new size.
                ((CarouselLayoutManager) target).requestLayout();
                break;
            case 9: {
                FloatStyleSelectView styleView = (FloatStyleSelectView) target;
                // With no listener, nothing is saved or refreshed, but the selector is still
                // dismissed below.
                ReadingStyleListener listener = styleView.listener;
                if (listener != null) {
                    ReadingSettingView readingView = listener.view;
                    Context context = readingView.appContext;
                    // Reading style 2 is stored and broadcast only when it changes.
                    if (2 != PreferenceStore.getInstance(context.getApplicationContext()).getInt("STYLE_KEY", 0)) {
                        PreferenceStore.getInstance(context.getApplicationContext()).putInt(2, "STYLE_KEY");
                        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(2);
                    }
                    // The reading view refreshes even when style 2 was already stored.
                    readingView.refreshStyle();
                }
                // Reached on both paths, after any save and refresh.
                styleView.dismiss();
                break;
            }
            case 11: {
                Fragment fragment = (ProfileFragment) target;
                // requireContext throws if the fragment is not attached, so this must run while it
                // is.
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsActivity.class));
                break;
            }
            case 12: {
                // A fragment whose adapter is not yet set is skipped.
                RecyclerView.Adapter adapter = ((ImageFragment) target).adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 14: {
                // Nothing happens when the settings view has no listener.
                FloatWindowOpener.SettingListener settingListener = ((SettingMainView) target).listener;
                if (settingListener != null) {
                    FloatWindowOpener opener = settingListener.outer;
                    FloatViewManager manager = opener.floatManager;
                    Context context = opener.appContext;
                    CommonSettingCallback callback = new CommonSettingCallback(opener);
                    manager.removeCommonSetting(context);
                    // The new view is stored in commonSettingView before it is added. If
                    // addViewSafely returns false, the field is set back to null so that it never
                    // holds a view that failed to attach.
                    if (manager.addViewSafely(context, manager.commonSettingView = new CommonSettingView(context, callback), FloatViewManager.createFullScreenLayoutParams(context))) {
                        // Runs only after a successful add.
                        ViewAttacher.attach(manager.commonSettingView);
                    } else {
                        manager.commonSettingView = null;
                    }
                }
                break;
            }
            case 17: {
                Fragment fragment = (TranslateSettingsFragment) target;
                // Same as kind 11, but it opens the chat settings screen.
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsChatActivity.class));
                break;
            }
            case 18: {
                // End of the 300 ms fade started in ViewActionRunnable: the faded text goes away.
                EditorPanelBinding binding = ((ImageEditorFragment) target).mViewDataBinding;
                // A null binding skips the change.
                if (binding != null) {
                    binding.sixthTextView.setVisibility(View.GONE);
                }
                break;
            }
            case 19: {
                DownloadHelper helper = (DownloadHelper) target;
                Activity activity = helper.activity;
                // The activity is finished only if it is set and not already finishing or
                // destroyed, so finish is not called a second time.
                if (activity != null && !activity.isFinishing() && !helper.activity.isDestroyed()) {
                    helper.activity.finish();
                }
                break;
            }
            // Kind 20 and every other kind without a case end here; a target that is not a
            // ResultListener throws ClassCastException.
            default:
                ((SpeechListeners.ResultListener) target).onSuccess();
                break;
        }

    }
}
