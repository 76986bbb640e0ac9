package unnamed;

import android.view.View;

/**
 * Click listener of the home screen. kind picks the branch; target is cast to the type that
 * branch expects.
 */
public final class TranslateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TranslateClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = (HomeFragment) target;
        switch (kind) {
            case 0:
                // 相机按钮：拍照翻译
                fragment.startPictureTranslate();
                return;
            case 1:
                // 剧情模式的翻译方式选择
                if (fragment.isAdded()) {
                    fragment.showBottomTranslateTypeDialog();
                }
                return;
            default:
                return;
        }
    }
}
