package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer of a setting-change event. The posted value is only a signal: each branch reads the
 * stored settings again. kind picks the branch, and target is cast to the type it expects.
 */
public final class SettingsObserver implements Observer<String> {
    public final int kind;
    public final Object target;

    public SettingsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(String value) {
        switch (kind) {
            case 0:
                // 文档 OCR 语言变更：重新载入语言
                ((CloudTranslateFragment) target).loadLanguages();
                return;
            case 2: {
                // 目标语言变更：合并到一次延迟刷新
                DelayedRunner runner = ((HomeFragment) target).lazyRunner;
                if (runner != null) {
                    runner.restart();
                }
                return;
            }
            case 3: {
                // 悬浮球按键功能变更：重新读取三种点击方式的标题
                FloatSettingFragment fragment = (FloatSettingFragment) target;
                if (fragment.isAdded()) {
                    fragment.initData();
                }
                return;
            }
            default:
                return;
        }
    }
}
