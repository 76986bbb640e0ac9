package com.mg.yurao.module.camera;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The focus marker over the camera preview. Callers move it to the tapped point, show
 * focusImageRes with focusAnimation while the camera focuses, then show focusSucceedImageRes or
 * focusFailedImageRes and hide it through handler a second later.
 * The three images come from the layout attributes focusImageRes, focusSucceedImageRes and
 * focusFailedImageRes (app namespace); an unset one stays -1, and callers then skip the focus.
 */
public class FocusImageView extends AppCompatImageView {

    /** Value of an image field that the layout did not set. */
    public static final int DEFAULT_STATE = -1;

    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    public int focusImageRes = DEFAULT_STATE;
    public int focusSucceedImageRes = DEFAULT_STATE;
    public int focusFailedImageRes = DEFAULT_STATE;
    /** Shrinks the marker from 1.5x to its size while the camera focuses. */
    public final Animation focusAnimation;
    /** Posts the delayed hide after a focus result; callers clear it before each new result. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            focusImageRes = attrs.getAttributeResourceValue(APP_NS, "focusImageRes", DEFAULT_STATE);
            focusSucceedImageRes = attrs.getAttributeResourceValue(APP_NS, "focusSucceedImageRes", DEFAULT_STATE);
            focusFailedImageRes = attrs.getAttributeResourceValue(APP_NS, "focusFailedImageRes", DEFAULT_STATE);
        }
        focusAnimation = new ScaleAnimation(1.5f, 1f, 1.5f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        focusAnimation.setDuration(300L);
        // 默认隐藏，点击预览时才显示
        setVisibility(GONE);
    }
}
