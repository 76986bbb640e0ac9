/*
 * Turns payment request objects into query maps with GsonMapConverter and sends them through
 * PayService, wrapping each result with HttpSingles. The plain and discount pairs differ in
 * request type and endpoint: ProductSession goes to the createOrder paths and SerialHolder to the
 * v1 paths.
 */
package com.mg.yurao.data.http;

import io.reactivex.Single;

import java.util.List;

import unnamed.GsonMapConverter;
import unnamed.ItemModel;
import unnamed.PayListRequest;
import unnamed.PayOrder;
import unnamed.ProductSession;
import unnamed.SerialHolder;
import unnamed.WxPayParams;

public class PayRepository {
    public Single<PayOrder<List<ItemModel>>> getPayList(PayListRequest req) {
        return HttpSingles.wrap(ApiCenter.getInstance().getPayService().getPayList(GsonMapConverter.convertToMap(req)));
    }

    /**
     * Uses h5pay, which returns its parameters as WxPayParams; the zhb methods use pay and
     * payDiscount, which return a String instead.
     */
    public Single<PayOrder<WxPayParams>> wxPay(ProductSession req) {
        return HttpSingles.wrap(ApiCenter.getInstance().getPayService().h5pay(GsonMapConverter.convertToMap(req)));
    }

    public Single<PayOrder<WxPayParams>> wxPayDiscount(SerialHolder req) {
        return HttpSingles.wrap(ApiCenter.getInstance().getPayService().h5payDiscount(GsonMapConverter.convertToMap(req)));
    }

    public Single<PayOrder<String>> zhbPay(ProductSession req) {
        return HttpSingles.wrap(ApiCenter.getInstance().getPayService().pay(GsonMapConverter.convertToMap(req)));
    }

    public Single<PayOrder<String>> zhbPayDiscount(SerialHolder req) {
        return HttpSingles.wrap(ApiCenter.getInstance().getPayService().payDiscount(GsonMapConverter.convertToMap(req)));
    }

}
