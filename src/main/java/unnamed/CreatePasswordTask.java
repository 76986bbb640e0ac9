package unnamed;

import android.content.Context;

import com.mg.translation.floatview.ReadingSettingView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.floatview.TtsProgressListener;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.permission.AccessibilityPermissionActivity;

/**
 * Runnable holder; mode picks the call site and target is cast to that site's class:
 * 0 AccessibilityPermissionActivity after the accessibility settings opened (the transparent page
 * closes), 7 InpaintModelDownloadListener after the "downloaded" text was shown (the dialog closes),
 * 9 ReadingSettingView's target-language row after its press (the language sheet opens),
 * 13 TranslationHistoryFragment when an import could not be read (a message),
 * 14 TtsProgressListener when speaking starts (the play icon turns to pause),
 * 15 FloatTranslateMode's fade task (the ball fades back in),
 * 16 SpeechCallback when the recognizer is ready (the dialog shows "listening").
 */
public final class CreatePasswordTask implements Runnable {
    public final int mode;
    public final Object target;

    public CreatePasswordTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((AccessibilityPermissionActivity) target).finish();
                return;
            case 7: {
                InpaintModelDownloadListener listener = (InpaintModelDownloadListener) target;
                if (listener.dialog.isShowing()) {
                    listener.dialog.dismiss();
                }
                return;
            }
            case 9: {
                ReadingSettingView view = (ReadingSettingView) target;
                if (view.service != null) {
                    Context context = view.appContext;
                    int top = view.binding.translateLanguageLayout.getTop();
                    String source = PreferenceStore2.getInstance(context).getString("source_country_language", null);
                    String targetLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
                    view.service.onSettingsChanged(source, 0, top, targetLanguage, false);
                }
                return;
            }
            case 13: {
                TranslationHistoryFragment fragment = (TranslationHistoryFragment) target;
                if (fragment.isAdded()) {
                    android.widget.Toast.makeText(fragment.requireContext(), StringResources.tm_import_failed,
                            android.widget.Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 14: {
                TranslationView view = ((TtsProgressListener) target).view;
                view.binding.ivSpeak.setImageResource(DrawableIds4.iv_pause_icon);
                return;
            }
            case 15: {
                FloatTranslateMode ball = (FloatTranslateMode) target;
                ball.fadeIn();
                return;
            }
            case 16: {
                VoiceRecognitionDialog dialog = ((SpeechCallback) target).owner;
                dialog.ready = true;
                dialog.setState(1);
                return;
            }
            default:
                return;
        }
    }
}
