package unnamed;

import android.view.View;

/**
 * Click listener of the home screen's reading mode. kind 0 is the start button, 1 the first
 * float ball style.
 */
public final class OnClickStoryOption implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickStoryOption(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        switch (kind) {
            case 0:
                // 开始：悬浮球未运行时启动（模式已保存在 MODE_KEY）
                if (fragment.isAdded() && fragment.getContext() != null && !fragment.serviceEnabled) {
                    CaptureLauncher.launch(0, fragment.requireContext());
                }
                return;
            case 1:
                fragment.saveStyle(0);
                return;
            default:
                return;
        }
    }
}
