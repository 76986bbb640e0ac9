package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.FloatViewHolder;
import com.mg.translation.floatview.mode.ModeController;
import com.mg.translation.service.UnifiedCaptureService;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.file.pdf.PdfTextPreviewActivity;

import java.nio.ByteBuffer;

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
                    ErrorSink<Boolean> create = new ErrorSink<>();
                    App app = BasicApp.instance2;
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
                CreateCallback<CreateResponse, CreateError> callback = ((CredentialProviderCreatePublicKeyCredentialController) obj).e;
                // A missing callback throws here; the throw null after it is never reached.
                if (callback == null) {
                    LateinitChecks.throwUninitialized("callback");
                    throw null;
                }
                new CreateUnknownError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
                callback.onFailure();
                return;
            }
            case 2:
                ((Cursor) obj)._dispose();
                return;
            case 3:
                ((DownloadDialogView) obj).onLayoutChanged();
                return;
            case 4: {
                androidx.emoji2.text.g.b bVar = (androidx.emoji2.text.g.b) obj;
                // This check uses the same monitor as the later deliveries. If the field is null
                // here, the whole load is skipped.
                synchronized (bVar.d) {
                    if (bVar.h == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo c = bVar.c();
                    int resultCode = c.getResultCode();
                    if (resultCode == 2) {
                        synchronized (bVar.d) {
                        }
                    }
                    // Any result code other than 0 becomes an exception and goes to the catch
                    // below.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.h hVar;
                    try {
                        // Both trace sections close in finally blocks, so they stay balanced when
                        // building the typeface or parsing throws.
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = bVar.a;
                        Typeface buildTypeface = FontsContractCompat.buildTypeface(context, null, new FontsContractCompat.FontInfo[]{c});
                        ByteBuffer mmap = TypefaceCompatUtil.mmap(bVar.a, null, c.getUri());
                        // The load needs both the typeface and the mapped file; if either is null
                        // it fails.
                        if (mmap == null || buildTypeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                            hVar = new androidx.emoji2.text.h(buildTypeface, EmojiMetadataParser.parse(mmap));
                        } finally {
                            TraceCompat.endSection();
                        }
                    } finally {
                        TraceCompat.endSection();
                    }
                    // The field is read again under the monitor because it may have been cleared
                    // while the font loaded.
                    synchronized (bVar.d) {
                        androidx.emoji2.text.c.j jVar = bVar.h;
                        if (jVar != null) {
                            jVar.b(hVar);
                        }
                    }
                    // bVar.b() is called on both the success and the failure path.
                    bVar.b();
                } catch (Throwable th2) {
                    synchronized (bVar.d) {
                        androidx.emoji2.text.c.j jVar2 = bVar.h;
                        if (jVar2 != null) {
                            jVar2.a(th2);
                        }
                    }
                    bVar.b();
                }
                return;
            }
            case 5:
                ((InpaintModelManager.ModelDownloadCallback) obj).onSuccess();
                return;
            case 6:
                ((PdfTextPreviewActivity) obj).showTranslateTab();
                return;
            case 7: {
                RecyclerView.f itemAnimator = (RecyclerView.f) obj;
                // Of the cases here, this is the one that tolerates a null target.
                if (itemAnimator != null) {
                    itemAnimator.i();
                }
                return;
            }
            case 8: {
                SideSheetBehavior.c sideSheetCallback = (SideSheetBehavior.c) obj;
                sideSheetCallback.b = false;
                SideSheetBehavior sideSheetBehavior = sideSheetCallback.this$0;
                DragHelper dragHelper = sideSheetBehavior.i;
                // The h == 2 branch is reached only when there is no drag helper or
                // continueSettling() returns false.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sideSheetCallback.a(sideSheetCallback.a);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.x(sideSheetCallback.a);
                }
                return;
            }
            default: {
                // Any type above 8 hides the service's overlay. The float view is dismissed only
                // if it has content, the mode view only if it is showing, and the state is always
                // reset.
                UnifiedCaptureService service = (UnifiedCaptureService) obj;
                FloatViewHolder floatViewHolder = service.floatViewHolder;
                if (floatViewHolder != null && floatViewHolder.contentView != null) {
                    floatViewHolder.dismiss(service.getApplicationContext());
                }
                ModeController modeController = service.modeController;
                if (modeController != null && modeController.showing) {
                    modeController.setVisible(false);
                }
                service.resetState();
                return;
            }
        }
    }
}
