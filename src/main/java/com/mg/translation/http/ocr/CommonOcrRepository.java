package com.mg.translation.http.ocr;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.mg.base.GsonUtil;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.ocr.baidu.SpaceAiHttpSingleObserver;
import com.mg.translation.http.req.MicrosoftOcrReq;
import com.mg.translation.http.req.SpaceOcrReq;
import com.mg.translation.http.result.SpaceHttpResult;
import com.mg.translation.utils.TranslateUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * OCR through the OCR.space API (SpaceOCR) and the Microsoft OCR API (MicrosoftOCR).
 */
public class CommonOcrRepository {

    /**
     * Sends the picture as PNG with the line overlay asked for; engine "1" unless the request
     * names another. The answer, or the mapped error, arrives in the LiveData.
     */
    public LiveData<SpaceHttpResult> spaceOcr(SpaceOcrReq req) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        req.getImage().compress(Bitmap.CompressFormat.PNG, 100, out);
        req.setByteBitmap(out.toByteArray());
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("language", req.getLanguage())
                .addFormDataPart("isOverlayRequired", "true")
                .addFormDataPart("OCREngine", req.getOcrEngine() != null ? req.getOcrEngine() : "1")
                .addFormDataPart("file", "fileName.png", RequestBody.create(MediaType.parse("image/png"), req.getByteBitmap()))
                .build();
        SpaceAiHttpSingleObserver observer = new SpaceAiHttpSingleObserver();
        ApiServiceCenter.getInstance().spaceOcr.spaceOcr(TranslateUtils.getSpaceApiKey(), body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        return observer.resultLiveData;
    }

    private static final String MICROSOFT_OCR_URL = "https://eastasia.api.cognitive.microsoft.com/vision/v3.2/ocr";

    /**
     * Sends the picture as JPEG; the LiveData gets the regions found, or an empty list when the
     * call fails.
     */
    public LiveData<List<MicrosoftBox>> ocr(MicrosoftOcrReq req) {
        MutableLiveData<List<MicrosoftBox>> data = new MutableLiveData<>();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        req.getImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
        Map<String, String> query = new HashMap<>();
        query.put("language", req.getLanguage());
        query.put("detectOrientation", String.valueOf(req.isDetectOrientation()));
        ApiServiceCenter.getInstance().getCommonTranslateService()
                .microsoftOcr(MICROSOFT_OCR_URL, TranslateUtils.getMicrosoftApiKey(null), query,
                        RequestBody.create(MediaType.parse("application/octet-stream"), out.toByteArray()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    JsonArray regions = result.getAsJsonArray("regions");
                    List<MicrosoftBox> boxes = regions == null ? new ArrayList<>()
                            : GsonUtil.getGson().fromJson(regions, new TypeToken<List<MicrosoftBox>>() {}.getType());
                    data.setValue(boxes);
                }, throwable -> data.setValue(new ArrayList<>()));
        return data;
    }
}
