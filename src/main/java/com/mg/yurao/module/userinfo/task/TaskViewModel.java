/*
 * Exposes task list loading and task state updates to the UI as LiveData. Each call creates its
 * own MutableLiveData, subscribes to a TaskRepository request, and sets either the response or an
 * error result built from the throwable, so observers get an ApiResponse whether the request
 * succeeds or fails. All subscriptions share one CompositeDisposable that is cleared together with
 * the ViewModel.
 */
package com.mg.yurao.module.userinfo.task;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.mg.yurao.data.http.HttpSingles;
import com.mg.yurao.data.http.TaskRepository;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import unnamed.ApiResponse;
import unnamed.FileItem;
import unnamed.LoginSession;
import unnamed.TaskStateRequest;

public class TaskViewModel extends ViewModel {

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final TaskRepository mTaskRepository = new TaskRepository();

    /**
     * Returns before the request finishes, so callers must observe the LiveData; each call starts
     * a new request with a new LiveData.
     */
    public LiveData<ApiResponse<List<FileItem>>> getTaskList() {
        final MutableLiveData<ApiResponse<List<FileItem>>> value = new MutableLiveData<>();
        mDisposables.add(mTaskRepository
                .getTaskList()
                .subscribe(value::setValue, throwable -> {
                    value.setValue(HttpSingles.toErrorResult(throwable));
                }));
        return value;
    }

    @Override
    public void onCleared() {
        // Disposing pending requests keeps their callbacks from setting values after the ViewModel
        // is gone.
        mDisposables.clear();
        super.onCleared();
    }

    /**
     * Only the item's id is sent, and the answer comes back typed as a LoginSession.
     */
    public LiveData<ApiResponse<LoginSession>> updateDayState(@NonNull FileItem item) {
        final TaskStateRequest request = new TaskStateRequest();
        request.setId(item.getId());

        final MutableLiveData<ApiResponse<LoginSession>> value = new MutableLiveData<>();
        mDisposables.add(
                mTaskRepository.upTaskState(request)
                        .subscribe(value::setValue,
                                throwable -> {
                                    value.setValue(HttpSingles.<LoginSession>toErrorResult(throwable));
                                }
                        )
        );
        return value;
    }
}
