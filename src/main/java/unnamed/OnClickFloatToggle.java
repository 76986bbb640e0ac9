package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mg.translation.service.UnifiedCaptureService;

/**
 * Click listener of the home screen. kind 0 is the float ball switch, 1 picks the top comic
 * orientation.
 */
public final class OnClickFloatToggle implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickFloatToggle(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        switch (kind) {
            case 0: {
                if (!fragment.isAdded() || fragment.getContext() == null) {
                    return;
                }
                Context context = fragment.requireContext();
                if (fragment.serviceEnabled) {
                    // 关闭悬浮球：停止截图服务
                    context.stopService(new Intent(context, UnifiedCaptureService.class));
                    fragment.serviceEnabled = fragment.captureServiceRunning = false;
                    fragment.updateFloatBallToggle();
                } else {
                    // 打开悬浮球：经 TranslationActivity 取得授权后启动服务，状态由 FLOATVIEW_STATE_CHANGE 回传
                    CaptureLauncher.launch(0, context);
                }
                return;
            }
            case 1:
                fragment.setComicOrientation(1);
                return;
            default:
                return;
        }
    }
}
