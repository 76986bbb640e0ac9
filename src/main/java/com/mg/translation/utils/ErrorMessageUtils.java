/*
 * Static helpers that send an analytics event through EventStatisticsUtil and an error status
 * through UploadErrorLog.
 */
package com.mg.translation.utils;

import android.content.Context;

import com.mg.base.BaseApplication;
import com.mg.yurao.module.error.UploadErrorLog;
import com.mg.base.EventStatisticsUtil;

public class ErrorMessageUtils {

    public static void reportEvent(Context context , String eventName) {
        //事件统计
        BaseApplication.Companion.getReporter();
        EventStatisticsUtil.onEvent(context, "");
    }

    public static void uploadError(Context context,int statusCode,String statusMsg){
        BaseApplication.Companion.getReporter();
        // The shared UploadErrorLog instance is created on first use, before the static upload
        // call.
        if (UploadErrorLog.instance == null) {
            UploadErrorLog.instance = new UploadErrorLog();
        }
        UploadErrorLog.upload(context, statusCode, statusMsg);
    }

}
