/*
 * Forwards the ad report POST from ApiCenter's AdService through HttpSingles.wrap.
 */
package com.mg.yurao.data.http;

import io.reactivex.Single;

import unnamed.PayOrder;

public class AdRepository {


    public Single<PayOrder<Object>> adReport() {
        return HttpSingles.wrap(ApiCenter.getInstance().getAdService().adReport());
    }
}
