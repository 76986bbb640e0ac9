/*
 * Submits user feedback to the server and reports the outcome as Boolean LiveData. createFeedback
 * builds a FeedbackRequest from the form fields, a category derived from the title, a device
 * description and the app version, then subscribes to ServerRepository.submitFeedback. The
 * handlers post true only for a non-null successful ApiResult and false otherwise. Subscriptions
 * are held in one CompositeDisposable that onCleared clears.
 */
package com.mg.yurao.module.setting.feedback;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.disposables.CompositeDisposable;

import unnamed.FeedbackRequest;

public class FeedbackViewModel extends ViewModel {

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public LiveData<Boolean> createFeedback(Context context, String message, String contact, String
            feedbackType, String title) {
        // A new LiveData is created per call, so each submission is observed on its own; it holds
        // no value until the server call finishes.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();

        FeedbackRequest request = new FeedbackRequest();
        request.setContent(message);
        request.setContact(contact);
        // The category is derived from title through mapFeedbackType.
        request.setFeedbackType(mapFeedbackType(title));
        request.setTitle(title);

        // Produces text of the form "<manufacturer> <model> (Android <release>)".
        String deviceInfo = Build.MANUFACTURER + " " + Build.MODEL + " (Android " + 
                Build.VERSION.RELEASE + ")";
        request.setDeviceInfo(deviceInfo);

        // A failed package lookup sends "unknown" as the version rather than stopping the
        // submission.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            request.setAppVersion(packageInfo.versionName);
        } catch (Exception e) {
            request.setAppVersion("unknown");
        }

        ServerRepository repository = ServerRepository.getInstance(context.getApplicationContext());

            mDisposables.add(repository.submitFeedback(request)
                .subscribe(result -> handleFeedbackResult(liveData, result), error -> handleFeedbackError(liveData, error)));

        return liveData;
    }

    /**
     * Matches keywords in a fixed, case-sensitive order. For example, "bug and 建议" hits the bug
     * check first and returns "bug", while "Bug report" matches nothing and returns "general".
     * Null or empty input also returns "general".
     */
    private String mapFeedbackType(String selectedTypeFromCloud) {
        if (selectedTypeFromCloud == null || selectedTypeFromCloud.isEmpty()) {
            return "general";
        }
        
        if (selectedTypeFromCloud.contains("bug") || selectedTypeFromCloud.contains("错误") || selectedTypeFromCloud.contains("问题")) {
            return "bug";
        }
        if (selectedTypeFromCloud.contains("feature") || selectedTypeFromCloud.contains("功能") || selectedTypeFromCloud.contains("建议")) {
            return "feature";
        }
        if (selectedTypeFromCloud.contains("complaint") || selectedTypeFromCloud.contains("投诉")) {
            return "complaint";
        }
        return "general";
    }

    public void init() {

    }

    @Override
    public void onCleared() {
        // clear disposes pending submissions, so their handlers stop updating LiveData after the
        // ViewModel is cleared, and the container can still be reused.
        mDisposables.clear();
        super.onCleared();
    }

    public static void handleFeedbackResult(MutableLiveData<Boolean> liveData, ServerRepository.ApiResult result) {
        // A null result counts as failure, so observers receive false.
        boolean isSuccess = result != null && result.isSuccess();
        if (!isSuccess && result != null) {
            String msg = result.getMessage();
        }
        liveData.setValue(isSuccess);
    }

    public static void handleFeedbackError(MutableLiveData<Boolean> liveData, Throwable error) {
        liveData.setValue(false);
    }

}
