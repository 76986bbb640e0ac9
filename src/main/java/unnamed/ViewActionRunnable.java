package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.AreaOcrTypeListener;
import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.AreaResultViewPostCallback;
import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.FloatOcrTypeSelectView;
import com.mg.translation.floatview.FloatStyleSelectView;
import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.ReadingStyleListener;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.permission.AccessibilityHelpActivity;
import com.mg.yurao.module.setting.SettingsAreaActivity;
import com.mg.yurao.module.setting.glossary.GlossaryActivity;

import java.util.ArrayList;

/**
 * run() dispatches on kind, and target must be the type that kind casts to, or run() throws
 * ClassCastException. Every kind not listed falls into default.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        final Object thisObject = this.target;
        switch (i) {
            case 0:
                AccessibilityHelpActivity.finishActivity((AccessibilityHelpActivity) thisObject);
                break;
            case 1: {
                AreaResultView resultView = ((AreaResultViewPostCallback) thisObject).resultView;
                // The result view may already be detached when this posted task runs. The message
                // is shown only while it is attached.
                if (resultView.isAttachedToWindow()) {
                    AreaResultCallback callback = resultView.callback;
                    if (callback != null) {
                        callback.showMessage(resultView.context.getString(StringResources.voice_not_support_str));
                    }
                }
                break;
            }
            case 2: {
                AreaSettingView settingView = (AreaSettingView) thisObject;
                ArrayList ocrTypes = settingView.ocrTypeList;
                if (ocrTypes != null && !ocrTypes.isEmpty()) {
                    FloatOcrTypeSelectView selectView = new FloatOcrTypeSelectView(settingView.context);
                    selectView.ocrTypeList = settingView.ocrTypeList;
                    selectView.listener = new AreaOcrTypeListener(settingView);
                    selectView.show();
                }
                break;
            }
            case 3:
                ((BaseFloatView) thisObject).onLayoutChanged();
                break;
            case 4: {
                Carousel carousel = (Carousel) thisObject;
                MotionLayout motionLayout = carousel.r;
                int duration = carousel.H;
                motionLayout.setTransitionDuration(duration);
                int targetIndex = carousel.G;
                int index = carousel.q;
                MotionLayout layout = carousel.r;
                // A target index below the current index moves to state w, otherwise to state x. A
                // detached layout keeps the state in L0 instead of transitioning now.
                if (targetIndex < index) {
                    int state = carousel.w;
                    if (!layout.isAttachedToWindow()) {
                        if (layout.L0 == null) {
                            layout.L0 = layout.new h();
                        }
                        layout.L0.d = state;
                    } else {
                        layout.A(state, duration);
                    }
                } else {
                    int state = carousel.x;
                    if (!layout.isAttachedToWindow()) {
                        if (layout.L0 == null) {
                            layout.L0 = layout.new h();
                        }
                        layout.L0.d = state;
                    } else {
                        layout.A(state, duration);
                    }
                }
                break;
            }
            case 5: {
                ComponentActivity.j holder = (ComponentActivity.j) thisObject;
                Runnable pending = holder.b;
                // The pending task runs at most once. It is cleared only after it returns, so a
                // throwing task stays set.
                if (pending != null) {
                    pending.run();
                    holder.b = null;
                }
                break;
            }
            case 6: {
                FloatStyleSelectView styleView = (FloatStyleSelectView) thisObject;
                ReadingStyleListener listener = styleView.styleListener;
                if (listener != null) {
                    ReadingSettingView settingView = listener.settingView;
                    Context context = settingView.context;
                    // The store is written and the change posted only when the style is not
                    // already 0, which avoids a redundant event. refreshStyle and dismiss run
                    // either way.
                    if (PreferenceStore.getInstance(context.getApplicationContext()).getInt("STYLE_KEY", 0) != 0) {
                        PreferenceStore.getInstance(context.getApplicationContext()).putInt(0, "STYLE_KEY");
                        LiveEventBus.get("STYLE_VALUE_CHANGE", Integer.class).post(0);
                    }
                    settingView.refreshStyle();
                }
                styleView.dismiss();
                break;
            }
            case 7: {
                View view = (TextView) thisObject;
                view.setLayerType(0, null);
                break;
            }
            case 8: {
                LongPressMenuView menuView = (LongPressMenuView) thisObject;
                LongPressMenuView.MenuListener menuListener = menuView.menuListener;
                if (menuListener != null) {
                    // The listener hears onDismiss before the menu is dismissed.
                    menuListener.onDismiss();
                }
                menuView.dismiss();
                break;
            }
            case 9: {
                Context context = ((ProfileFragment) thisObject).requireContext();
                context.startActivity(new Intent(context, GlossaryActivity.class));
                break;
            }
            case 10: {
                ImageFragment imageFragment = (ImageFragment) thisObject;
                // Retry is skipped while a load is running or when the fragment is not added.
                if (imageFragment.isAdded() && !imageFragment.loading) {
                    imageFragment.retry();
                }
                break;
            }
            case 11: {
                SettingMainView.Listener listener = ((SettingMainView) thisObject).listener;
                if (listener != null) {
                    listener.this$0.translate(true);
                }
                break;
            }
            case 12: {
                TextTranslateFragment fragment = ((FragmentUiCallback) thisObject).fragment;
                // getString needs an attached fragment, so the isAdded check must come first.
                if (fragment.isAdded()) {
                    fragment.showMessage(fragment.getString(StringResources.voice_not_support_str));
                }
                break;
            }
            case 13: {
                Fragment fragment = (TranslateSettingsFragment) thisObject;
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsAreaActivity.class));
                break;
            }
            default:
                // The fade runs only when the binding exists and the text is visible.
                // ModelReadyTask runs after the 300 ms fade ends.
                ImageEditorFragment imageEditorFragment = (ImageEditorFragment) thisObject;
                if (imageEditorFragment.mViewDataBinding != null && ((EditorPanelBinding) imageEditorFragment.mViewDataBinding)
                        .sixthTextView.getVisibility() == View.VISIBLE) {
                    ((EditorPanelBinding) imageEditorFragment.mViewDataBinding)
                            .sixthTextView.animate().alpha(0).setDuration(300)
                            .withEndAction(new ModelReadyTask(imageEditorFragment, 18)).start();
                }
        }
    }
}
