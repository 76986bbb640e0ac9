package com.mg.translation.http.tranlsate.memory;

import com.mg.translation.translate.vo.MemoryTranslateResult;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the MyMemory translation API.
 */
public interface MemoryTranslateService {

    /** The query is a MemoryTranslateReq's q and langpair ("from|to"). */
    @GET("get")
    Single<MemoryTranslateResult> memoryTranslate(@QueryMap Map<String, String> query);
}
