/*
 * Retrofit declarations for task endpoints: a parameterless POST for the list, and a POST taking a
 * prebuilt request body to record task state.
 */
package com.mg.yurao.data.http;

import io.reactivex.Single;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import unnamed.LoginSession;
import unnamed.PayOrder;
import unnamed.FileItem;

public interface TaskService {

    /**
     * 任务列表
     */
    @POST("/service/api/task/list")
    Single<PayOrder<List<FileItem>>> getTaskList();

    /**
     * 请求任务状态
     */
    @POST("/service/api/task/addTaskRecord")
    Single<PayOrder<LoginSession>> addTaskRecord(@Body RequestBody req);
}
