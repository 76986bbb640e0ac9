/*
 * Retrofit declaration of the ad report endpoint, a POST sent with no parameters or body.
 */
package com.mg.yurao.data.http;

import io.reactivex.Single;

import retrofit2.http.POST;

import unnamed.PayOrder;

public interface AdService {

    @POST("/service//api/ad/report")
    Single<PayOrder<Object>> adReport();

}
