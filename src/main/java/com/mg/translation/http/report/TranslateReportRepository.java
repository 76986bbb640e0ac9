/*
 * Sends a channel report to the backend and hands the reply back as LiveData. The request object
 * is turned into JSON with GsonUtil and wrapped as a UTF-8 JSON body. That body is posted through
 * the Retrofit report service, and the call is handed to BaseHttpSingleObserver, whose get()
 * supplies the LiveData.
 */
package com.mg.translation.http.report;

import androidx.lifecycle.LiveData;

import com.mg.base.GsonUtil;
import com.mg.base.http.http.BaseHttpSingleObserver;
import com.mg.base.http.HttpResult;
import com.mg.base.http.RetrofitServiceManager;
import com.mg.translation.http.req.BaiduChannelReportReq;
import com.mg.translation.translate.vo.BaiduReportAppVO;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TranslateReportRepository {
    private final TranslateReportService mOcrService;
    private static final String BAIDU_URL="https://www.service.example";

    public TranslateReportRepository() {
        // The Retrofit proxy is built once per repository from the shared RetrofitServiceManager
        // singleton, and each report call reuses it.
        mOcrService = RetrofitServiceManager.getInstance().createApiService(TranslateReportService.class);
    }

    public LiveData<HttpResult<BaiduReportAppVO>> report(BaiduChannelReportReq req) {
        BaseHttpSingleObserver<BaiduReportAppVO> baiduChannelSingleObserver = new BaseHttpSingleObserver<>();

        // The JSON media type is set here because a raw RequestBody goes out unchanged, with no
        // Retrofit converter.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.toJson(req));

       return  baiduChannelSingleObserver.request(mOcrService.report(body)).get();
    }

}
