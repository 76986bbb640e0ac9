package com.mg.translation.http.ocr.baidu;

import com.mg.translation.http.result.BaiduHttpResult;
import com.mg.translation.ocr.vo.BaiduOcrResultVO;

import java.util.Map;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the Baidu picture translation API.
 */
public interface BaiduOcrService {

    /** The picture goes as the multipart field "image", the signed parameters in the query. */
    @Multipart
    @POST("/api/trans/sdk/picture")
    Single<BaiduHttpResult<BaiduOcrResultVO>> baiduOcr(@QueryMap Map<String, String> queryMap, @Part MultipartBody.Part image);
}
