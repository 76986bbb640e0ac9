package unnamed;

import android.content.Context;

import com.mg.base.AppLog;
import com.mg.base.BaseUtils;
import com.mg.base.NetworkTimeingCheckUtils;
import com.mg.translation.inpaint.OpenCVDownloadManager;

/**
 * Background work of the network check and of the OpenCV preload, selected by op.
 */
public final class NetworkCheckTask implements Runnable {
    /** Pause between two network checks while checking is on. */
    private static final long CHECK_INTERVAL_MS = 10_000L;

    public final int op;
    public final Object target;

    public NetworkCheckTask(Object target, int op) {
        this.target = target;
        this.op = op;
    }

    @Override
    public void run() {
        switch (op) {
            case 23: {
                // 检查网络，检查中则继续定时检查
                NetworkTimeingCheckUtils utils = (NetworkTimeingCheckUtils) target;
                Context context = (Context) utils.contextRef.get();
                if (context == null) {
                    return;
                }
                boolean connected = BaseUtils.isNetworkConnected(context);
                AppLog.log("network connected: " + connected);
                if (utils.checking.get()) {
                    utils.handler.sendEmptyMessageDelayed(1001, CHECK_INTERVAL_MS);
                }
                break;
            }
            case 24:
                ((OpenCVDownloadManager) target).loadOpenCV();
                break;
            default:
                break;
        }
    }
}
