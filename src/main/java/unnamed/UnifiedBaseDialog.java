/*
 * Provides a dialog base that, on creation, shows a content view with no title over a transparent,
 * dimmed, screen-wide window, centered and using a shared animation. The content comes from the
 * contentView field, which the nested Builder fills from a custom view or from a default layout
 * with optional icon, title, message and buttons. When that field is empty, the content comes from
 * createContentView instead. Settings the Builder copies into the dialog are read in onCreate, so
 * they must be in place before the first show.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 统一弹窗基类
 * <p>
 * 功能：
 * - 设置透明背景
 * - 居中显示
 * - 统一动画
 */
public class UnifiedBaseDialog extends Dialog {



    public final Context context;
    public View contentView;
    /**
     * Read in onCreate, so a change must come before the dialog is first shown.
     */
    public float dimAmount = 0.5f; // 背景变暗程度
    public boolean cancelOnTouchOutside = true;

    public UnifiedBaseDialog(Context context) {
        super(context, StyleRes.UnifiedDialogTheme);
        this.context = context;
    }

    /**
     * 创建内容布局视图。<br>
     * 将 XML 布局或程序化创建的 View 返回。该 View 将成为弹窗的内容区域。
     *
     * @param inflater 布局加载器，用于从 XML 创建 View。
     *
     * @return 创建的内容布局视图。如果返回 null，弹窗将不显示任何内容（但 Dialog 本身仍然存在）。
     *
     * @see #onCreate(Bundle) 在此方法返回的视图被设置到窗口
     */
    public View createContentView(LayoutInflater inflater) {
        // Returning null leaves the dialog without content; subclasses override this, and it is
        // only called when contentView was not set beforehand.
        return null;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 如果没有contentView,尝试创建
        if (contentView == null) {
            contentView = createContentView(LayoutInflater.from(context));
        }

        // 设置内容视图
        if (contentView != null) {
            // setContentView comes after requestWindowFeature, because Android requires feature
            // requests before content is set.
            setContentView(contentView);
        }

        // 设置窗口属性
        Window window = getWindow();
        // Without a window, the dim, size, animation and cancel settings below are all skipped.
        if (window == null)
            return;

        // 透明背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(dimAmount);

        // 设置窗口大小
        final WindowManager.LayoutParams params = window.getAttributes();
        // 宽度占满屏幕
        params.width = ScreenUtils.getScreenWidth(context);
        // 高度自适应内容
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置重力
        params.gravity = Gravity.CENTER;

        // 设置动画
        window.setWindowAnimations(StyleRes.DialogAnimationCenter);

        window.setAttributes(params);
        // Applied last with the combined flag, because setCanceledOnTouchOutside(true) also makes
        // an Android dialog cancelable again.
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    /**
     * 统一的弹窗构建器<br>
     * 未设置自定义视图时使用默认布局，按已设置的图标、标题、消息和按钮文字显示对应控件。
     */
    public static final class Builder {
        /**
         * Zero marks an unset resource id for the icon and its background.
         */
        public static final int DEFAULT_VALUE = 0;
        public final Context context;

        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        public ButtonClickListener positiveListener;
        public ButtonClickListener negativeListener;
        public boolean cancelOnTouchOutside = true;
        public boolean cancelable = true;
        public View customView;
        public int iconRes = DEFAULT_VALUE;
        public int iconBackgroundRes = DEFAULT_VALUE;
        public boolean hideNegative = false;

        public Builder(Context context) {
            this.context = context;
        }

        public UnifiedBaseDialog build() {
            UnifiedBaseDialog dialog = new UnifiedBaseDialog(context);
            dialog.dimAmount = 0.5f;
            // Outside touches count only when the dialog is cancelable: with cancelable false and
            // cancelOnTouchOutside true the result is false, so onCreate does not re-enable
            // cancelling through setCanceledOnTouchOutside.
            dialog.cancelOnTouchOutside = cancelOnTouchOutside && cancelable;
            dialog.setCancelable(cancelable);

            // 创建内容布局
            View layout;
            // A custom view replaces the whole default layout, so the title, message, icon and
            // button fields are then ignored.
            if (customView != null) {
                layout = customView;
            } else {
                layout = LayoutInflater.from(context).inflate(LayoutRes.unified_dialog_default, null);
                final View iconContainer = layout.findViewById(ViewIds.dialog_icon_container);
                final ImageView iconView = layout.findViewById(ViewIds.dialog_icon);

                // The icon background is applied only together with an icon; without iconRes the
                // container is hidden.
                if (iconRes != DEFAULT_VALUE) {
                    iconContainer.setVisibility(View.VISIBLE);
                    iconView.setImageResource(iconRes);
                    if (iconBackgroundRes != DEFAULT_VALUE) {
                        iconContainer.setBackgroundResource(iconBackgroundRes);
                    }
                } else {
                    iconContainer.setVisibility(View.GONE);
                }
                final TextView titleView = layout.findViewById(ViewIds.dialog_title);
                // Title and message are shown only when non-null and non-empty; otherwise they are
                // removed from the layout with GONE.
                if (title != null && title.length() > 0) {
                    titleView.setVisibility(View.VISIBLE);
                    titleView.setText(title);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                final TextView messageView = layout.findViewById(ViewIds.dialog_message);
                if (message != null && message.length() > 0) {
                    messageView.setVisibility(View.VISIBLE);
                    messageView.setText(message);
                } else {
                    messageView.setVisibility(View.GONE);
                }

                final View buttonContainer = layout.findViewById(ViewIds.dialog_button_container);
                final TextView positiveButton = layout.findViewById(ViewIds.dialog_positive_button);
                final TextView negativeButton = layout.findViewById(ViewIds.dialog_negative_button);

                if (positiveText != null && positiveText.length() > 0) {
                    positiveButton.setVisibility(View.VISIBLE);
                    positiveButton.setText(positiveText);
                    // The positive button is shown only with non-empty text, and its listener
                    // receives both this builder and the dialog.
                    positiveButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
                } else {
                    positiveButton.setVisibility(View.GONE);
                }

                // hideNegative hides the negative button even when negativeText is set.
                if (!hideNegative && negativeText != null && negativeText.length() > 0) {
                    negativeButton.setVisibility(View.VISIBLE);
                    negativeButton.setText(negativeText);
                    negativeButton.setOnClickListener(new DelegatingClickListener(this, dialog, 2));
                } else {
                    negativeButton.setVisibility(View.GONE);
                }
            }
            // The layout is handed over through contentView, so onCreate uses it instead of
            // calling createContentView.
            dialog.contentView = layout;
            return dialog;
        }

        /**
         * 构建并显示弹窗
         */
        public UnifiedBaseDialog createAndShow() {
            // show triggers onCreate on first display, which applies the copied settings.
            UnifiedBaseDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }


    /**
     * 按钮点击回调接口
     */
    public interface ButtonClickListener {
        /**
         * 执行对话框按钮的点击回调。<br>
         * 当用户点击确定，取消按钮时调用此方法，并将当前对话框实例传递给调用者。<br>
         *
         * @param dialog 用户正在操作的对话框实例，用于在回调中访问对话框视图。
         */
        void onDialogButtonClick(UnifiedBaseDialog dialog);
    }
}
