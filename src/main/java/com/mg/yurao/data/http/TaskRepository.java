/*
 * Fetches the task list and records task state through TaskService, wrapping both results with
 * HttpSingles.
 */
package com.mg.yurao.data.http;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.JsonUtil;
import unnamed.LoginSession;
import unnamed.PayOrder;
import unnamed.FileItem;
import unnamed.TaskStateRequest;

public class TaskRepository {
    /**
     * 任务列表
     */
    public Single<PayOrder<List<FileItem>>> getTaskList() {
        return HttpSingles.wrap(ApiCenter.getInstance().getTaskService().getTaskList());
    }

    /**
     * 请求任务状态
     */
    public Single<PayOrder<LoginSession>> upTaskState(TaskStateRequest req) {
        // The request is serialized to JSON and sent as a UTF-8 application/json body, because
        // addTaskRecord takes a raw @Body RequestBody and not a query map.
        final RequestBody r = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtil.toJson(req));
        return HttpSingles.wrap(ApiCenter.getInstance().getTaskService().addTaskRecord(r));
    }

}
