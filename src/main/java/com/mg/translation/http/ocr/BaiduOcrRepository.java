package com.mg.translation.http.ocr;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import com.mg.base.MD5Util;
import com.mg.translation.http.ApiServiceCenter;
import com.mg.translation.http.ocr.baidu.BaiduOcrHttpSingleObserver;
import com.mg.translation.http.req.BaiduOcrReq;
import com.mg.translation.http.result.BaiduHttpResult;
import com.mg.translation.ocr.vo.BaiduOcrResultVO;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Picture translation through the Baidu API with the user's own app (BaiduCustomizeOcr).
 */
public class BaiduOcrRepository {
    /** Client id and mac the API asks of SDK-less callers. */
    private static final String CUID = "APICUID";
    private static final String MAC = "mac";

    /**
     * Sends the picture as JPEG with the signed parameters; sign is the MD5 of appid, the MD5 of
     * the picture bytes, salt, cuid, mac and the app key.
     */
    public LiveData<BaiduHttpResult<BaiduOcrResultVO>> baiduOcr(BaiduOcrReq req) {
        byte[] image = toJpeg(req.getImage());
        String imageMd5 = MD5Util.MD5Encode(new String(image, java.nio.charset.StandardCharsets.ISO_8859_1), "ISO-8859-1");
        Map<String, String> params = new LinkedHashMap<>();
        params.put("from", req.getFrom());
        params.put("to", req.getTo());
        params.put("appid", req.getAppid());
        params.put("salt", String.valueOf(req.getSalt()));
        params.put("cuid", CUID);
        params.put("mac", MAC);
        params.put("version", "3");
        params.put("sign", MD5Util.MD5Encode(req.getAppid() + imageMd5 + req.getSalt() + CUID + MAC + req.getAppkey(), "UTF-8"));
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "image.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), image));
        return new BaiduOcrHttpSingleObserver<BaiduOcrResultVO>()
                .request(ApiServiceCenter.getInstance().baiduOcr.baiduOcr(params, part)).get();
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
