package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadProgressCallback;

/**
 * Deferred steps posted to a handler or view, selected by mode.
 */
public final class AreaHideTask implements Runnable {
    public final Object target;
    public final int mode;

    public AreaHideTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 2: {
                // 下载开始：显示进度，只留取消按钮
                DownloadDialogView dialogView = ((DownloadProgressCallback) target).dialogView;
                DownloadDialogBinding binding = dialogView.binding;
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.cancelButton.setVisibility(View.VISIBLE);
                binding.retryButton.setVisibility(View.GONE);
                break;
            }
            case 4:
                // 重播区域提示动画
                ((Animator) target).start();
                break;
            case 7: {
                // 全屏启动页：隐藏系统栏
                Window window = ((Activity) target).getWindow();
                WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
                controller.hide(WindowInsetsCompat.Type.systemBars());
                break;
            }
            case 8:
                ((SpeechRecognizer) target).destroy();
                break;
            case 9:
                ((TextToSpeech) target).shutdown();
                break;
            default:
                break;
        }
    }
}
