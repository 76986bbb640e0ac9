/*
 * A single Runnable type that carries many small deferred UI actions. kind picks the action and
 * target is cast to the type that action expects, so a mismatched pair fails with
 * ClassCastException only when the action runs. Kinds 0 to 3 and 6 to 13 each have their own case.
 * Every other value, 4 and 5 included, reaches the default, which treats target as an
 * ImageEditorFragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.permission.AccessibilityHelpActivity;
import com.mg.yurao.module.setting.SettingsAreaActivity;
import com.mg.yurao.module.setting.glossary.GlossaryActivity;

import java.util.ArrayList;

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
                AccessibilityHelpActivity.callSuperFinish((AccessibilityHelpActivity) thisObject);
                break;
            case 1: {
                AreaResultView resultView = ((AreaResultViewPostCallback) thisObject).view;
                // The message is skipped once the view has left its window or when no listener is
                // set.
                if (resultView.isAttachedToWindow()) {
                    ErrorMessageSink callback = resultView.captureListener;
                    if (callback != null) {
                        callback.showMessage(resultView.context.getString(StringResources.voice_not_support_str));
                    }
                }
                break;
            }
            case 2: {
                AreaSettingView settingView = (AreaSettingView) thisObject;
                ArrayList ocrTypes = settingView.ocrTypes;
                // The OCR type picker opens only when there are types to list. It shares the
                // settings view's list object and reports the user's choice back through
                // AreaOcrTypeListener.
                if (ocrTypes != null && !ocrTypes.isEmpty()) {
                    FloatOcrTypeSelectView selectView = new FloatOcrTypeSelectView(settingView.appContext);
                    selectView.ocrTypes = settingView.ocrTypes;
                    selectView.selectListener = new AreaOcrTypeListener(settingView);
                    selectView.show();
                }
                break;
            }
            case 3:
                ((BaseFloatView) thisObject).onLayoutChanged();
                break;
            // Kinds 4 and 5 were lambdas of Carousel and ComponentActivity that R8 merged here; the
            // libraries run their own copies and nothing in the app posts these kinds, so they are
            // not repeated here (their fields are private to the libraries).
            case 6: {
                FloatStyleSelectView styleView = (FloatStyleSelectView) thisObject;
                ReadingStyleListener listener = styleView.listener;
                if (listener != null) {
                    ReadingSettingView settingView = listener.view;
                    Context context = settingView.appContext;
                    // STYLE_KEY is reset to 0 and STYLE_VALUE_CHANGE is posted only when the
                    // stored value was not already 0, so subscribers are not told about an
                    // unchanged value. The settings view refreshes either way, and the picker is
                    // dismissed even when there is no listener.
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
                // Returns the view to having no layer, which releases any offscreen buffer it
                // held.
                view.setLayerType(View.LAYER_TYPE_NONE, null);
                break;
            }
            case 8: {
                // The menu's close entry, after its press animation.
                LongPressMenuView menuView = (LongPressMenuView) thisObject;
                menuView.dismiss();
                break;
            }
            case 9: {
                // requireContext throws IllegalStateException if the fragment has been detached by
                // the time this runs.
                Context context = ((ProfileFragment) thisObject).requireContext();
                context.startActivity(new Intent(context, GlossaryActivity.class));
                break;
            }
            case 10: {
                ImageFragment imageFragment = (ImageFragment) thisObject;
                // No cached translation: the translation starts, unless the fragment has gone.
                if (imageFragment.isAdded()) {
                    imageFragment.startTranslation();
                }
                break;
            }
            case 11: {
                // TextToSpeechRunnable stopped the speech: the speak button shows "play" again.
                TranslationView translationView = (TranslationView) thisObject;
                translationView.binding.ivSpeak.setImageResource(DrawableIds4.iv_play_icon);
                break;
            }
            case 12: {
                TextTranslateFragment fragment = ((FragmentUiCallback) thisObject).fragment;
                // The isAdded check matters because the fragment may have been detached before
                // this runs, and getString would then throw.
                if (fragment.isAdded()) {
                    fragment.showToastIfAttached(fragment.getString(StringResources.voice_not_support_str));
                }
                break;
            }
            case 13: {
                Fragment fragment = (TranslateSettingsFragment) thisObject;
                // Unlike case 12, there is no isAdded check, so requireContext throws if the
                // fragment is already detached.
                fragment.startActivity(new Intent(fragment.requireContext(), SettingsAreaActivity.class));
                break;
            }
            default:
                ImageEditorFragment imageEditorFragment = (ImageEditorFragment) thisObject;
                // Fades the sixth text view out over 300 ms, but only when the binding exists and
                // the view is visible. ModelReadyTask with kind 18 runs when the fade ends.
                if (imageEditorFragment.mViewDataBinding != null && imageEditorFragment.mViewDataBinding
                        .sixthTextView.getVisibility() == View.VISIBLE) {
                    imageEditorFragment.mViewDataBinding
                            .sixthTextView.animate().alpha(0).setDuration(300)
                            .withEndAction(new ModelReadyTask(imageEditorFragment, 18)).start();
                }
        }
    }
}
