package com.mg.yurao.module.image;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mg.translation.inpaint.OpenCVInpaintUtils;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.ActionClickListener2;
import unnamed.ImageTranslateThreadPoolHolder;
import unnamed.BaseBinding;

public class ImageTranslateActivity extends BaseActivity<BaseBinding> {

    public Button translateButton;
    public ProgressBar progressBar;
    public ImageTranslateThreadPoolHolder inpainter;
    public TextView progressText;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_image_translate;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView ivOriginal = findViewById(R.id.iv_original);
        ImageView ivResult = findViewById(R.id.iv_result);
        translateButton = findViewById(R.id.btn_translate);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.tv_progress);

        translateButton.setOnClickListener(new ActionClickListener2(this,13));
        progressBar.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);

        // 获取单例
        ImageTranslateThreadPoolHolder holder;
        // Creation is lazy and happens under the class lock, so only one holder exists at a time. It is
        // built with the first activity that reaches this point, and later instances reuse it.
        synchronized (ImageTranslateThreadPoolHolder.class) {
            if (ImageTranslateThreadPoolHolder.instance == null) {
                ImageTranslateThreadPoolHolder.instance = new ImageTranslateThreadPoolHolder(this);
            }
            holder = ImageTranslateThreadPoolHolder.instance;
        }
        inpainter = holder;

        // OpenCV loading starts in the background while the screen is shown, before the first
        // translate.
        OpenCVInpaintUtils.preloadOpenCVInBackground();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(inpainter!=null){
            // 关闭线程池，超时后强制关闭
            ExecutorService executor = inpainter.executor;
            // Shutdown runs in stages: new tasks are refused, running ones get up to 60 s to
            // finish, then they are interrupted and given up to another 60 s. These waits run
            // on a background thread so onDestroy returns at once.
            if (executor != null && !executor.isShutdown()) {
                executor.shutdown();
                new Thread(() -> {
                    try {
                        TimeUnit unit = TimeUnit.SECONDS;
                        if (!executor.awaitTermination(60L, unit)) {
                            executor.shutdownNow();
                            executor.awaitTermination(60L, unit);
                        }
                    } catch (InterruptedException e) {
                        // If the wait is interrupted, shutdown is forced at once and the interrupt
                        // flag is restored so the caller can still see it.
                        executor.shutdownNow();
                        Thread.currentThread().interrupt();
                    }
                }).start();
            }
            synchronized (ImageTranslateThreadPoolHolder.class) {
                if (ImageTranslateThreadPoolHolder.instance == inpainter) {
                    ImageTranslateThreadPoolHolder.instance = null;
                }
            }
        }


    }
}
