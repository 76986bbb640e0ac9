/*
 * Turns captured image bytes into a space OCR request: onChanged stores the bytes on the request,
 * builds a multipart form, calls SpaceOcrService with the configured key and hands the resulting
 * Single to EngineResultConsumer and ErrorConsumer, which share the callback and the result
 * object.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.ocr.space.SpaceOcrService;
import com.mg.translation.http.req.SpaceOcrReq;
import com.mg.translation.ocr.vo.BaseOcrVO;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class OcrRequestObserver implements ValueObserver {
    public final SpaceOcrEngine host;
    public final StatusCallback callback;
    public final SpaceOcrReq request;
    public final BaseOcrVO ocrResult;

    public OcrRequestObserver(SpaceOcrEngine host, StatusCallback callback, SpaceOcrReq request, BaseOcrVO ocrResult) {
        this.host = host;
        this.callback = callback;
        this.request = request;
        this.ocrResult = ocrResult;
    }

    @Override
    public final void onChanged(Object o) {
        byte[] bytes = (byte[]) o;
        StatusCallback callback = this.callback;
        // With no bytes there is nothing to send, so the callback, if present, gets status -1 with
        // an error message and no request is made.
        if (bytes == null) {
            if (callback != null) {
                callback.onStatusChanged(-1, "error ");
            }
            return;
        }
        SpaceOcrReq request = this.request;
        // The bytes are stored on the request and read back below, so the request object keeps
        // them after this call.
        request.setByteBitmap(bytes);
        SpaceOcrEngine host = this.host;
        Context context = host.context;
        Single single;
        try {
            byte[] byteBitmap = request.getByteBitmap();
            String encodedFileName = URLEncoder.encode("fileName.png", "UTF-8");
            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"),
                    byteBitmap);
            MultipartBody body1 = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("language", request.getLanguage()).addFormDataPart("isOverlayRequired", "true")
                    .addFormDataPart("OCREngine", request.getOcrEngine() != null ? request.getOcrEngine() : "1").addFormDataPart("file", encodedFileName, body).build();
            SpaceOcrService spaceOcrService = ApiServices.getInstance().spaceOcr;
            ApiConfig config = TranslateUtils.getApiConfig();
            // A missing API config sends a null key. onErrorReturn with ErrorReturnFunction(0)
            // replaces a failed call with that function's value, the call runs on the io scheduler
            // and results arrive on the Android main thread.
            single = spaceOcrService.spaceOcr(config != null ? config.getSpaceApiKey(context) : null, body1).onErrorReturn(new ErrorReturnFunction(0))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } catch (Exception e1) {
            e1.getMessage();
            single = Single.error(e1);
        }
        BaseOcrVO ocrResult;
        single.subscribe(new EngineResultConsumer(host, 1, callback, ocrResult = this.ocrResult), new ErrorConsumer(host, 1, callback, ocrResult));
    }
}
