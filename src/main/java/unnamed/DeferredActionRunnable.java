/*
 * Runs one of several deferred UI or library actions, chosen by an id fixed at construction, on a
 * single payload cast to the type that id expects. Callers must pair each id with a matching
 * payload, because a mismatch throws ClassCastException only when run executes. Cases 3, 9 and 13,
 * and any id outside 0 to 18, do nothing. Several actions check first for a finishing activity, a
 * detached fragment, a null listener, an empty list or a cleared flag, and skip their work when
 * the check fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.camera.camera2.adapter.ZslControlImpl;
import androidx.camera.camera2.pipe.internal.CameraBackendsImpl;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.Recorder;
import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.core.app.ActivityCompat;

import com.mg.translation.floatview.AreaSettingView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.FloatOcrTypeSelectView;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.floatview.TranslationView;
import com.mg.translation.floatview.mode.FloatTranslateMode;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.yurao.R;
import com.mg.yurao.module.SplashActivity;
import com.mg.yurao.module.setting.SettingsComicActivity;

import java.util.ArrayList;

import org.apache.xmlbeans.impl.store.Cursor;

public final class DeferredActionRunnable implements Runnable {
    public final int actionId;
    public final Object payload;

    /**
     * The payload is stored uncast; its type is checked only when run reaches the case for this
     * id.
     */
    public DeferredActionRunnable(Object obj, int i) {
        this.actionId = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // ActivityCompat.recreate's posted lambda: the activity is recreated unless finishing
                if (!((Activity) obj).isFinishing()) ((Activity) obj).recreate();
                break;
            case 1:
                AreaSettingView areaSettingView = (AreaSettingView) obj;
                Context context = areaSettingView.appContext;
                AreaSettingView.Listener listener = areaSettingView.listener;
                if (listener != null) {
                    // Passes the footer's top position, the stored source and target language
                    // codes, and a final true flag. A missing preference is passed as null, not as
                    // a default language.
                    listener.onSettingsChanged(
                            areaSettingView.binding.footerContainer.getTop(),
                            PreferenceStore2.getInstance(context).getString("source_country_language", null),
                            PreferenceStore2.getInstance(context).getString("translate_country_language", null),
                            true
                    );
                }
                break;
            case 2:
                // BubbleModelManager's report when no model URL is configured
                ((BubbleModelManager.ModelDownloadCallback) obj).onFailure(new IllegalArgumentException("Bubble model URL is not configured"));
                break;
            case 3:
                // CameraBackendsImpl's init lambda (library code only; the app never builds id 3):
                // it is private to CameraX, so nothing is done here
                break;
            case 4:
                CommonSettingView commonSettingView = (CommonSettingView) obj;
                ArrayList arrayList = commonSettingView.ocrTypes;
                // A null or empty OCR type list skips the picker entirely, so no selection view
                // appears.
                if (arrayList != null && !arrayList.isEmpty()) {
                    Context context2 = commonSettingView.appContext;
                    FloatOcrTypeSelectView floatOcrTypeSelectView = new FloatOcrTypeSelectView(context2);
                    // The picker gets the same list object, not a copy, and its selection is
                    // routed back to this settings view through CommonOcrTypeListener.
                    floatOcrTypeSelectView.ocrTypes = commonSettingView.ocrTypes;
                    com.mg.translation.floatview.CommonOcrTypeListener listener2 = new com.mg.translation.floatview.CommonOcrTypeListener(commonSettingView);
                    floatOcrTypeSelectView.selectListener = listener2;
                    floatOcrTypeSelectView.show();
                }
                break;
            case 5:
                ((Cursor) obj)._addToSelection();
                break;
            case 6:
                ((EncoderCallback) obj).onEncodeStart();
                break;
            case 7:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) obj;
                // Only while the fragment is attached is the current history item marked SUCCESS
                // and saved, with IdCallback reporting back to the fragment. A run after
                // detachment leaves the item unchanged.
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.currentHistoryItem.setStatus("SUCCESS");
                    fileTranslateFragment.historyRepository.saveWithCallback(fileTranslateFragment.currentHistoryItem, new IdCallback(fileTranslateFragment));
                    break;
                }
                break;
            case 8:
                FullTranslationView fullTranslationView = (FullTranslationView) obj;
                final int UNSET_VALUE = FullTranslationView.UNSET_VALUE;
                // Runs whatever task the view holds pending, with no check of the view's state
                // first.
                fullTranslationView.runPendingTask();
                break;
            case 9:
                // Recorder.start's lambda (library code only; the app never builds id 9): it is
                // private to CameraX, so nothing is done here
                break;
            case 10: {
                ResultSettingView resultSettingView = (ResultSettingView) obj;
                // The opener removes all floating views, then opens the app's settings screen.
                if (resultSettingView.listener != null) {
                    resultSettingView.listener.onOpenSettingsRequested();
                }
                break;
            }
            case 11:
                ((EditText) obj).requestFocus();
                break;
            case 12:
                View view = (View) obj;
                final int INITIAL_STATE = SplashActivity.INITIAL_STATE;
                view.setVisibility(View.VISIBLE);
                break;
            case 13:
                // SurfaceProcessorNode.release's lambda (library code only; the app never builds id
                // 13): it is private to CameraX, so nothing is done here
                break;
            case 14:
                TranslateSettingsFragment translateSettingsFragment = (TranslateSettingsFragment) obj;
                Context requiredContext = translateSettingsFragment.requireContext();
                // Opens the comic settings screen with an explicit intent built from the
                // fragment's own context.
                translateSettingsFragment.startActivity(new Intent(requiredContext, (Class<?>) SettingsComicActivity.class));
                break;
            case 15:
                UpdatableFragment updatableFragment = (UpdatableFragment) obj;
                // update(null) runs only while the fragment is attached, so a run queued before
                // detachment does nothing.
                if (updatableFragment.isAdded()) {
                    updatableFragment.update(null);
                }
                break;
            case 16:
                TranslationView translationView = (TranslationView) obj;
                CaptureStopListener captureStopListener = translationView.listener;
                // The voice-not-supported text goes to the listener through handleResult; with no
                // listener the message is dropped.
                if (captureStopListener != null) {
                    captureStopListener.handleResult(translationView.context.getString(StringResources.voice_not_support_str));
                }
                break;
            case 17:
                FloatTranslateMode floatTranslateMode = (FloatTranslateMode) obj;
                // The ball is greyed and marked auto-hidden only when float hiding is enabled and
                // the ball view exists, and canAutoHide is cleared at the same time. Otherwise
                // none of the three fields change.
                if (AppHelper.isFloatHidden(floatTranslateMode.context) && floatTranslateMode.ballView != null) {
                    floatTranslateMode.autoHidden = true;
                    floatTranslateMode.ballView.applyGreyState(true, true);
                    floatTranslateMode.canAutoHide = false;
                    break;
                }
                break;
            case 18:
                VoiceRecognitionDialog voiceRecognitionDialog = (VoiceRecognitionDialog) obj;
                // The busy flag makes this one-shot: it is cleared before reporting, so only a run
                // made while busy posts the no-result text and dismisses the dialog. A run after
                // busy is cleared does nothing.
                if (voiceRecognitionDialog.busy) {
                    voiceRecognitionDialog.busy = false;
                    VoiceRecognitionDialog.ResultListener resultListener = voiceRecognitionDialog.resultListener;
                    if (resultListener != null) {
                        resultListener.onResult(voiceRecognitionDialog.getContext().getString(R.string.voice_no_result));
                    }
                    voiceRecognitionDialog.dismiss();
                    break;
                }
                break;
            default:
                // ZslControlImpl.reset's lambda (library code only; the app builds no id above 18):
                // it is private to camera2, so nothing is done here
                break;
        }
    }
}
