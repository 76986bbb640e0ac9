/*
 * Holds two untyped objects and implements five unrelated callback interfaces. Each interface
 * method casts first and second to the types it needs and forwards the call, so whoever builds an
 * instance must pass the pair that matches the interface it will be used through. A mismatched
 * pair fails with ClassCastException on the first call. The OCR success path turns recognized text
 * lines into result objects and keeps them in the engine's shared buffer under the engine's lock.
 * It then posts a copy of that buffer to the status callback.
 */
package unnamed;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.CredentialProviderBaseController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.mlkit.vision.text.Text;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.module.setting.about.AboutFragment;

import java.lang.reflect.Type;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.filefilter.EmptyFileFilter;
import org.apache.commons.io.function.IOSupplier;

public final class DelegatingCallback implements UnifiedBaseDialog.ButtonClickListener, ObjectConstructor, OnFailureListener, IOSupplier, OnSuccessListener {

    /**
     * Receiver for whichever interface method is invoked; its runtime type must match that
     * method's cast.
     */
    public final Object first;

    /**
     * Argument paired with first, cast per method: a Type for construct, a Path for get, an
     * UpdateInfo, a CancellationSignal or a StatusCallback.
     */
    public final Object second;

    public DelegatingCallback(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    // The public-DNS SDK's health-check callback case (com.alibaba.pdns.manager.a.d) is not here:
    // that SDK is served by no registry and nothing in the app builds this holder for it.

    @Override
    public Object construct() {
        // Delegates object creation to a Gson InstanceCreator for the stored Type.
        return ((InstanceCreator) this.first).createInstance((Type) this.second);
    }

    @Override
    public Object get() {
        // Returns the filter's result for the stored path, with null passed as the file
        // attributes.
        return ((EmptyFileFilter) this.first).accept((Path) this.second, null);
    }

    /**
     * Forwards the clicked dialog together with the stored update info to the fragment.
     */
    @Override
    public void onDialogButtonClick(UnifiedBaseDialog baseDialog) {
        ((AboutFragment) this.first).cancelSelfUpdate((UpdateInfo) this.second, baseDialog);
    }

    @Override
    public void onFailure(Exception e) {
        String str;
        CredentialProviderBaseController.Companion failureResultFactory = CredentialProviderBaseController.Companion;
        CredentialProviderCreatePasswordController credentialProviderCreatePasswordController = (CredentialProviderCreatePasswordController) this.first;
        CancellationSignal cancellationSignal = (CancellationSignal) this.second;
        e.getClass();
        // Only an ApiException whose status code is in the retryable set maps to
        // CREATE_INTERRUPTED; any other status, or any other exception type, maps to
        // CREATE_UNKNOWN.
        if (e instanceof ApiException) {
            failureResultFactory.getClass();
            if (failureResultFactory.getRetryables().contains(Integer.valueOf(((ApiException) e).getStatusCode()))) {
                str = "CREATE_INTERRUPTED";
            } else {
                str = "CREATE_UNKNOWN";
            }
        } else {
            str = "CREATE_UNKNOWN";
        }
        StringBuilder sb = new StringBuilder("During save password, found password failure response from one tap ");
        sb.append(e.getMessage());
        failureResultFactory.getClass();
        // Builds the typed credential exception from the chosen type string and the prefixed
        // failure message.
        CreateCredentialException errorResult = failureResultFactory.createCredentialExceptionTypeToException$credentials_play_services_auth(str, sb.toString());
        CredentialProviderPlayServicesImpl.Companion.getClass();
        // When the cancellation reviewer reports the signal as cancelled, the method returns and
        // no error result is delivered.
        if (CredentialProviderPlayServicesImpl.Companion.cancellationReviewer$credentials_play_services_auth(cancellationSignal)) {
            return;
        }
        // The lambda hands errorResult on through the controller's executor (to DispatchRunnable5
        // kind 5); that executor is a private field with no public getter, so this library-only
        // case stops here.
        kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;
    }

    @Override
    public void onSuccess(Object obj) {
        GoogleOcrEngine googleOcrEngine = (GoogleOcrEngine) this.first;
        StatusCallback statusCallback = (StatusCallback) this.second;
        Text text = (Text) obj;
        // Locks on the engine because resultBuffer is engine state; two overlapping successes
        // could otherwise interleave their clear and add steps.
        synchronized (googleOcrEngine) {
            // The buffer is created lazily on first use and cleared on each result, so it holds
            // only the latest recognition.
            if (googleOcrEngine.resultBuffer == null) {
                googleOcrEngine.resultBuffer = new ArrayList();
            }
            googleOcrEngine.resultBuffer.clear();
            List<Text.TextBlock> textBlocks = text.getTextBlocks();
            if (textBlocks.isEmpty()) {
                // With no text blocks, a copy of the just-cleared, empty buffer is posted, so the
                // callback still fires.
                OcrEngineDispatcher.postCallback(statusCallback, new ArrayList(googleOcrEngine.resultBuffer));
                return;
            }
            ArrayList arrayList = new ArrayList();
            for (Text.TextBlock textBlock : textBlocks) {
                textBlock.getLines().size();
                textBlock.getText();
                for (Text.Line line : textBlock.getLines()) {
                    String text2 = line.getText();
                    // Lines with null or empty text are skipped before any result object is built.
                    if (!TextUtils.isEmpty(text2)) {
                        OcrResultVO ocrResultVO = new OcrResultVO();
                        Rect boundingBox = line.getBoundingBox();
                        // Tall, narrow lines of more than two characters are treated as vertical text
                        if (boundingBox != null && boundingBox.height() >= boundingBox.width() * 1.6f && text2.length() > 2) {
                            // Example: a box 20 wide and 40 tall with text "abc" gives 40 >= 32
                            // and length 3 > 2, so it is marked vertical; the same box with "ab"
                            // is not.
                            ocrResultVO.setVerticalState(true);
                        }
                        ocrResultVO.setRect(boundingBox);
                        ocrResultVO.setOcrFlag(10);
                        // Each recognized line becomes its own result, so the line count is always
                        // 1.
                        ocrResultVO.setLines(1);
                        ocrResultVO.setOcrLanguage(line.getRecognizedLanguage());
                        // Lines that AppUtils.isIgnored flags are dropped after their result
                        // object is built, so they never reach the buffer.
                        if (!AppUtils.isIgnored(text2)) {
                            ocrResultVO.setSourceStr(text2);
                            arrayList.add(ocrResultVO);
                            ocrResultVO.getSourceStr();
                        }
                    }
                }
            }
            googleOcrEngine.resultBuffer.addAll(arrayList);
            // Posts a copy rather than the buffer itself, so the next recognition's clear cannot
            // change the list the callback received.
            OcrEngineDispatcher.postCallback(statusCallback, new ArrayList(googleOcrEngine.resultBuffer));
        }
    }
}
