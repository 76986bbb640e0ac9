/*
 * Runs ImageUtils.compressBitmap on the background executor and delivers the result through a
 * LiveData.
 */
package com.mg.translation.utils;

import android.graphics.Bitmap;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.BaseApplication;

public class BitmapUtils {
    public static MediatorLiveData<Bitmap> processAsync(Bitmap finalBitmap) {
        MediatorLiveData<Bitmap> result = new MediatorLiveData<>();
        // 在后台线程池执行耗时操作
        BaseApplication.Companion.getAppExecutors().backgroundExecutor.execute(() -> {
            //后台处理逻辑
            Bitmap bitmap = ImageUtils.compressBitmap(finalBitmap, 6);
            // If compression returns a different non-null bitmap, the input is recycled and
            // callers must stop using it. A null result is posted as null.
            if (bitmap!=null && !bitmap.equals(finalBitmap)){
                finalBitmap.recycle();
            }
            result.postValue(bitmap);
        });
        return result;
    }

}
