/*
 * Connects PayRepository payment calls to the UI as LiveData: loading the list of payable items,
 * and starting wxPay or zhbPay payments for a ProductSession or, in the discount variants, for a
 * SerialHolder. Every method follows the same pattern of a new MutableLiveData, a subscription,
 * and a value set to either the repository response or HttpSingles.toErrorResult of the failure,
 * so observers receive an ApiResponse in both cases. The subscriptions are kept in one
 * CompositeDisposable that onCleared clears.
 */
package com.mg.yurao.module.userinfo.vip;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mg.yurao.data.http.HttpSingles;
import com.mg.yurao.data.http.PayRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.ItemModel;
import unnamed.PayListRequest;
import unnamed.ProductSession;
import unnamed.SerialHolder;
import unnamed.WxPayParams;

public class VipViewModel extends ViewModel {

    private final PayRepository mPayRepository = new PayRepository();
    private final CompositeDisposable mPayDisposables = new CompositeDisposable();

    /**
     * The list arrives asynchronously, so callers must observe the returned LiveData; repeated
     * calls start independent requests.
     */
    public LiveData<ApiResponse<List<ItemModel>>> getPayList(@NonNull PayListRequest request) {
        final MutableLiveData<ApiResponse<List<ItemModel>>> value = new MutableLiveData<>();
        mPayDisposables.add(
                mPayRepository.getPayList(request).subscribe(value::setValue, throwable -> {
                    value.setValue(HttpSingles.<List<ItemModel>>toErrorResult(throwable));
                })
        );

        return value;
    }

    @Override
    public void onCleared() {
        // Clearing disposes any payment request still running, so no result is set after the
        // screen's ViewModel is destroyed; clear() also leaves the composite usable.
        mPayDisposables.clear();
        super.onCleared();
    }

    /**
     * The wx methods yield WxPayParams while the zhb methods return a plain String; each plain and
     * discount pair differs only in its input type and repository call.
     */
    public LiveData<ApiResponse<WxPayParams>> wxPay(@NonNull ProductSession session) {
        final MutableLiveData<ApiResponse<WxPayParams>> value = new MutableLiveData<>();
        mPayDisposables.add(
                mPayRepository.wxPay(session).subscribe(value::setValue, throwable -> {
                    value.setValue(HttpSingles.<WxPayParams>toErrorResult(throwable));
                })
        );
        return value;
    }

    public LiveData<ApiResponse<WxPayParams>> wxPayDiscount(@NonNull SerialHolder session) {
        final MutableLiveData<ApiResponse<WxPayParams>> value = new MutableLiveData<>();
        mPayDisposables.add(
                mPayRepository.wxPayDiscount(session).subscribe(value::setValue, throwable -> {
                    value.setValue(HttpSingles.<WxPayParams>toErrorResult(throwable));
                })
        );
        return value;
    }

    /**
     * The lambda here behaves like the method reference used elsewhere and sets the response as
     * received.
     */
    public LiveData<ApiResponse<String>> zhbPay(@NonNull ProductSession session) {
        final MutableLiveData<ApiResponse<String>> value = new MutableLiveData<>();
        mPayDisposables.add(
                mPayRepository.zhbPay(session).subscribe(s -> value.setValue(s), throwable -> {
                    value.setValue(HttpSingles.<String>toErrorResult(throwable));
                })
        );
        return value;
    }

    public LiveData<ApiResponse<String>> zhbPayDiscount(@NonNull SerialHolder sessionDiscount) {
        final MutableLiveData<ApiResponse<String>> value = new MutableLiveData<>();
        mPayDisposables.add(
                mPayRepository.zhbPayDiscount(sessionDiscount).subscribe(value::setValue, throwable -> {
                    value.setValue(HttpSingles.<String>toErrorResult(throwable));
                })
        );
        return value;
    }
}
