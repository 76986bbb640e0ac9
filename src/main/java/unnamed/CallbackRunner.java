package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;

import org.apache.xmlbeans.impl.store.Cursor;

/**
 * Runs one fixed action chosen by type on target. The cast in each case must match the object the
 * creator passed, or run() throws ClassCastException.
 */
public final class CallbackRunner implements Runnable {
    public final int type;
    public final Object target;

    public CallbackRunner(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0: {
                LanguagePickerDialog languagePickerDialog = (LanguagePickerDialog) obj;
                // Does nothing unless the dialog is still showing and bound, so a post that
                // arrives after dismissal has no effect.
                if (languagePickerDialog.isShowing() && languagePickerDialog.binding != null) {
                    // The previous observer is detached first so two loads never feed the same
                    // dialog.
                    languagePickerDialog.unbindLiveData();
                    ObservedData<Boolean> create = new ObservedData<>();
                    App app = BasicApp.basicApp;
                    if (app != null) {
                        // Without an app instance the load task never runs, so false is posted at
                        // once instead of leaving the result pending.
                        app.getCiInstance().executor.execute(new PickerLoadTask(languagePickerDialog, create, 0));
                    } else {
                        create.postValue(Boolean.FALSE);
                    }
                    languagePickerDialog.liveData = create;
                    // observeForever is not tied to a lifecycle, so the observer is kept on the
                    // dialog for later removal.
                    create.observeForever(languagePickerDialog.liveDataObserver = new ChangeObserver4(languagePickerDialog, 0));
                }
                return;
            }
            case 1: {
                // CredentialProviderCreatePublicKeyCredentialController.invokePlayServices's
                // lambda (library code only; the app never builds kind 1). The callback it reports
                // to is a private field of the controller with no public getter, so nothing is
                // done here.
                return;
            }
            case 2:
                ((Cursor) obj)._dispose();
                return;
            case 3:
                ((DownloadDialogView) obj).onLayoutChanged();
                return;
            case 4:
                // FontRequestEmojiCompatConfig.FontRequestMetadataLoader's this::createMetadata
                // (library code only; the app never builds kind 4). The loader and its method are
                // package-private, so nothing is done here.
                return;
            case 5:
                ((InpaintModelManager.ModelDownloadCallback) obj).onSuccess();
                return;
            case 6:
                ((PdfTextPreviewActivity) obj).showTranslateTab();
                return;
            case 7: {
                // RecyclerView's item animator runner
                RecyclerView.ItemAnimator itemAnimator = (RecyclerView.ItemAnimator) obj;
                // Of the cases here, this is the one that tolerates a null target.
                if (itemAnimator != null) {
                    itemAnimator.runPendingAnimations();
                }
                return;
            }
            case 8:
                // SideSheetBehavior.StateSettlingTracker's continueSettlingRunnable (library code
                // only; the app never builds kind 8). The tracker is private to the library, so
                // nothing is done here.
                return;
            default: {
                // Type 9 is the 30 s translation timeout: no reply came, so the progress bar goes,
                // the capture is given up and the user is told.
                UnifiedCaptureService service = (UnifiedCaptureService) obj;
                service.timeoutRunnable = null;
                service.floatViewManager.removeAreaProgressBar(service.getApplicationContext());
                service.cancelPendingCapture();
                service.showErrorDialog(0, service.getString(StringResources.translation_result_error));
                return;
            }
        }
    }
}
