/*
 * Keeps one process-wide flag recording whether the bundled OpenCV Java library counts as loaded,
 * and answers the download-style queries with fixed values because nothing is fetched. loadOpenCV
 * and ensureOpenCVReady set the flag. downloadOpenCV and preloadInBackground return early once it
 * is set. Otherwise downloadOpenCV loads and reports the outcome through a DownloadResultTask
 * posted to the main-thread Handler, while preloadInBackground starts a NetworkCheckTask on a new
 * thread for each call.
 */
package com.mg.translation.inpaint;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DownloadResultTask;
import unnamed.NetworkCheckTask;

/**
 * OpenCV 管理器 (单例模式)
 * <p>
 * 使用内置的 OpenCV 库，无需下载。
 * </p>
 */
public class OpenCVDownloadManager {

    private static final String TAG = "OpenCVDownloadManager";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile OpenCVDownloadManager sInstance;
    private final Context mContext;
    private final Handler mMainHandler;
    private final AtomicBoolean mIsLoaded = new AtomicBoolean(false);

    // ==================== 构造与单例 ====================

    private OpenCVDownloadManager(Context context) {
        // The application context is stored instead of the passed one, so the singleton does not
        // keep an Activity alive.
        mContext = context.getApplicationContext();
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Only the first caller's context is used; the context passed on later calls is ignored once
     * the instance exists.
     */
    public static OpenCVDownloadManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OpenCVDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new OpenCVDownloadManager(context);
                }
            }
        }
        return sInstance;
    }

    // ==================== 兼容性方法 ====================

    /**
     * 检查 OpenCV Java 库是否已加载
     */
    public boolean isOpenCVLoaded() {
        return mIsLoaded.get();
    }

    /**
     * 检查 OpenCV 是否已下载 (总是返回 true，因为使用内置库)
     */
    public boolean isOpenCVDownloaded() {
        return true;
    }

    /**
     * 获取设备 ABI 描述
     */
    public String getDeviceAbiDescription() {
        // SUPPORTED_ABIS lists ABIs in order of preference, so index 0 is the device's preferred
        // ABI.
        return Build.SUPPORTED_ABIS[0];
    }

    /**
     * 获取下载文件大小描述 (总是返回内置描述)
     */
    public String getDownloadSizeDescription() {
        return "已内置";
    }

    /**
     * 获取已下载文件大小 (总是返回 0)
     */
    public long getDownloadedFileSize() {
        return 0;
    }

    /**
     * 是否正在下载 (总是返回 false)
     */
    public boolean isDownloading() {
        return false;
    }

    /**
     * 重置下载失败状态 (无操作)
     */
    public void resetDownloadFailedState() {
        // 无需操作
    }

    // ==================== 核心方法 ====================

    /**
     * 下载回调接口
     */
    public interface DownloadCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * 下载 OpenCV Java 库 (直接加载内置库)
     *
     * @param callback 回调
     */
    public void downloadOpenCV(DownloadCallback callback) {
        // 直接使用内置的 OpenCV Java 库
        if (mIsLoaded.get()) {
            // When already loaded, the callback runs synchronously on the caller's thread, whereas
            // the branches below post it to the main thread.
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        // The result is handed to DownloadResultTask as 0 on the success branch and 1 on the
        // failure branch, then run later on the main looper.
        if (loadOpenCV()) {
            if (callback != null) {
                mMainHandler.post(new DownloadResultTask(callback, 0));
            }
        } else {
            if (callback != null) {
                mMainHandler.post(new DownloadResultTask(callback, 1));
            }
        }
    }

    /**
     * 后台预加载 OpenCV Java 库
     */
    public void preloadInBackground() {
        if (mIsLoaded.get()) {
            return;
        }

        // A new thread is started on every call made before loading finishes; the early return
        // above is the only guard against starting more.
        new Thread(new NetworkCheckTask(this, 24)).start();
    }

    /**
     * 删除 OpenCV 文件 (无操作，因为使用内置库)
     */
    public void deleteOpenCV() {
        // 使用内置库，无需删除文件
    }

    /**
     * 标记 OpenCV 已加载 (使用内置库)
     */
    public boolean loadOpenCV() {
        // Check-then-set is not one atomic step, but every path writes true, so concurrent callers
        // end in the same state.
        if (mIsLoaded.get()) {
            return true;
        }

        mIsLoaded.set(true);
        return true;
    }

    /**
     * 确保 OpenCV 已准备就绪，未加载时进行加载
     */
    public boolean ensureOpenCVReady() {
        // 先检查标志，避免重复加载
        if (mIsLoaded.get()) {
            return true;
        }
        return loadOpenCV();
    }

    /**
     * 检查 OpenCV 是否已准备就绪
     */
    public boolean isOpenCVReady() {
        return mIsLoaded.get();
    }
}
