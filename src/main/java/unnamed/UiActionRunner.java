/*
 * Runs one of fifteen actions, chosen by the id fixed at construction, so many small Runnable
 * bodies share one class. Each case casts target to the type it needs, then forwards an event,
 * shows UI, stops a service, or sets up a notification channel. Several cases return early when a
 * listener is null or the window or activity is gone, and ids 4 and 13 do nothing. The
 * two-argument constructor always sets the id to 4 and stores the controller.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.Toast;

import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.floatview.AreaScreenSettingView;
import com.mg.translation.floatview.ComicSettingView;
import com.mg.translation.floatview.ComicTranslateTypeListener;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.floatview.ResultDialogCallback;
import com.mg.translation.floatview.ResultDialogView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.translation.service.ResultDialogListener;
import com.mg.yurao.BasicApp;

import java.util.List;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class UiActionRunner implements Runnable {
    /**
     * Selects the case in run. Ids 0 to 13 have their own action, and any other id unsets the Ln
     * element of a text-character XML element.
     */
    public final int id;
    public final Object target;

    public UiActionRunner(Object object, int n) {
        this.id = n;
        this.target = object;
    }

    public UiActionRunner(CredentialProviderCreatePublicKeyCredentialController controller, CreateCredentialException error) {
        this.id = 4;
        this.target = controller;
    }

    @Override
    public final void run() {
        switch (this.id) {
            default: {
                ((CTTextCharacterProperties)this.target).unsetLn();
                return;
            }
            case 13: {
                // VideoCapture.createPipeline's lambda (library code only; the app never builds id
                // 13): it calls UseCase.notifyReset, which is not public, so nothing is done here
                return;
            }
            case 12: {
                UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService)this.target;
                int n = UnifiedCaptureService.STATE_IDLE;
                // stopSelf stops the started service. Android destroys it only once no clients
                // remain bound.
                unifiedCaptureService.stopSelf();
                return;
            }
            case 11: {
                ((TranslationExporter.Callback)this.target).onFailure();
                return;
            }
            case 10: {
                ResultDialogView resultDialogView = ((ResultDialogCallback)this.target).view;
                // A detached dialog and a missing service listener both end the case quietly, so a
                // post that runs after the dialog has closed does nothing.
                if (!resultDialogView.isAttachedToWindow()) return;
                ResultDialogListener resultDialogListener = resultDialogView.captureService;
                if (resultDialogListener == null) return;
                // The listener receives the localized not-supported text through its
                // translation-result callback.
                resultDialogListener.onResultTranslate(resultDialogView.context.getString(R.string.voice_not_support_str));
                return;
            }
            case 9: {
                Activity activity = ((ProcessTextResultListener)this.target).activity;
                // XOR with true negates isFinishing, so the toast shows only while the activity is
                // neither finishing nor destroyed.
                if (activity.isFinishing() ^ true && !activity.isDestroyed()) {
                    Toast.makeText((Context)activity, R.string.voice_not_support_str, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            case 8: {
                LongPressMenuView.LongPressActionListener actionListener = ((LongPressMenuView)this.target).actionListener;
                // Without a listener the image action is dropped.
                if (actionListener == null) return;
                actionListener.onImage();
                return;
            }
            case 7: {
                // Passes the download callback to InpaintModelManager's static notifyCancelled, so
                // no manager instance is needed.
                InpaintModelManager.notifyCancelled((InpaintModelManager.ModelDownloadCallback)this.target);
                return;
            }
            case 6: {
                PhotoSavedCallback photoSavedCallback = (PhotoSavedCallback)this.target;
                // No photo: the live preview comes back. setCaptureState does nothing once the
                // fragment is gone.
                photoSavedCallback.fragment.setCaptureState(null, false);
                return;
            }
            case 5: {
                // R8 name of one of CredentialProviderPlayServicesImpl's callback lambdas; the
                // onGetCredential one (no provider dependencies) is taken here
                ((CredentialManagerCallback<GetCredentialResponse, GetCredentialException>)this.target).onError(
                        new GetCredentialProviderConfigurationException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added"));
                return;
            }
            case 4: {
                // CredentialProviderCreatePublicKeyCredentialController's error lambda (library code
                // only; the app never builds id 4). The callback it reports to is a private field
                // of the controller with no public getter, so nothing is done here.
                return;
            }
            case 3: {
                ComicSettingView comicSettingView = (ComicSettingView)this.target;
                // The type picker opens only when there are types to choose from. A null list and
                // an empty list both end the case with no UI.
                List translateTypes = comicSettingView.translateTypes;
                if (translateTypes == null) return;
                if (translateTypes.isEmpty()) return;
                Context context = comicSettingView.appContext;
                // The picker is built on the settings view's application context, and its listener
                // holds the settings view so a chosen type can go back to it.
                FloatTranslateTypeSelectView floatTranslateTypeSelectView = new FloatTranslateTypeSelectView(context);
                floatTranslateTypeSelectView.setTypes(comicSettingView.translateTypes);
                floatTranslateTypeSelectView.listener = new ComicTranslateTypeListener(comicSettingView);
                floatTranslateTypeSelectView.show();
                return;
            }
            case 2: {
                // Ensures the notification channel exists. The notifier works on the application
                // context, fetches the NotificationManager if it has none, and creates the channel
                // only when none is registered under its channelId, so repeated runs do not
                // recreate it.
                Context context = (BasicApp)this.target;
                BasicApp instance = BasicApp.basicApp;
                ForegroundNotifier notifier = new ForegroundNotifier(context.getApplicationContext());
                if (notifier.notificationManager == null) {
                    notifier.notificationManager = (NotificationManager)notifier.getSystemService(Context.NOTIFICATION_SERVICE);
                }
                if (notifier.notificationManager.getNotificationChannel(notifier.channelId) != null) return;
                notifier.createChannel();
                return;
            }
            case 1: {
                // AudioSource.start's lambda, start(mMuted); the public start() queues the same call
                ((AudioSource)this.target).start();
                return;
            }
            case 0: 
        }
        // Id 0 asks the close listener to open language selection, anchored at the source-language
        // row.
        AreaScreenSettingView areaScreenSettingView = (AreaScreenSettingView)this.target;
        Context context = areaScreenSettingView.appContext;
        AreaScreenSettingView.Callback closeListener = areaScreenSettingView.closeListener;
        // Without a close listener no preference is read and nothing is sent.
        if (closeListener == null) return;
        // getTop is the row's top edge in pixels relative to its parent view, passed on as the
        // anchor.
        int n = areaScreenSettingView.binding.sourceLanguageRow.getTop();
        // Either language may be null if it was never saved. Both are passed on with the source
        // row's top and true.
        String sourceLanguage = PreferenceStore2.getInstance(context).getString("source_country_language", null);
        String targetLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
        closeListener.onLanguageSelectRequested(n, sourceLanguage, targetLanguage, true);
    }
}
