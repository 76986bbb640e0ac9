/*
 * Eager singleton that holds one Retrofit proxy per service interface, all built against the same
 * base URL when the class is first loaded. Repositories fetch the proxies through the getters, and
 * nothing reassigns them after the constructor.
 */
package com.mg.yurao.data.http;

import unnamed.RetrofitProvider;

public class ApiCenter {
    private static final ApiCenter ourInstance = new ApiCenter();
    private UserService mUserService;
    private TaskService mTaskService;
    private AdService mAdService;
    private PayService mPayService;

    public static ApiCenter getInstance() {
        return ourInstance;
    }

    /**
     * This is a compile-time constant, so its value is already in place when the earlier static
     * ourInstance runs the constructor.
     */
    private final static String API_YIRAO = "https://api.service.example/";

    private ApiCenter() {
        // Each service gets its own buildRetrofit call with the same URL and flag; what the flag
        // changes is decided inside RetrofitProvider.
        mUserService = RetrofitProvider.holder.getInstance().buildRetrofit(API_YIRAO,
                false).create(UserService.class);

        mTaskService = RetrofitProvider.holder.getInstance().buildRetrofit(API_YIRAO,
                false).create(TaskService.class);

        mAdService = RetrofitProvider.holder.getInstance().buildRetrofit(API_YIRAO,
                false).create(AdService.class);

        mPayService = RetrofitProvider.holder.getInstance().buildRetrofit(API_YIRAO,
                false).create(PayService.class);

    }

    public AdService getAdService() {
        return mAdService;
    }

    public PayService getPayService() {
        return mPayService;
    }

    public TaskService getTaskService() {
        return mTaskService;
    }

    public UserService getUserService() {
        return mUserService;
    }

}
