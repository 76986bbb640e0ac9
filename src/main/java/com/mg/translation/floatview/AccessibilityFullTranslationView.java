/*
 * Translates the text of a list of on-screen accessibility nodes in a single request, while an
 * icon slides over the panel. The constructor inflates the layout and builds two 1.5 s vertical
 * slides, each with its own animation listener; only slideDown is started here. On attach, each
 * node's text and screen bounds become an OcrResultVO, and the list goes to translateOcrResults
 * with the stored language pair, used without swapping. hide stops both slides and marks the
 * icon's tag. A null node list, and back or settings key presses, call listener.onRetry.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mg.translation.ocr.vo.OcrResultVO;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import androidx.databinding.DataBindingUtil;
import unnamed.AccessibilityFullTranslationBindingBase;
import unnamed.FullTranslationAnimationListener;
import unnamed.FullTranslationServiceCallback;
import unnamed.LayoutRes;
import unnamed.PreferenceStore2;
import unnamed.SlideDownAnimationListener;
import unnamed.StringResources;
import unnamed.TranslateManager;

public class AccessibilityFullTranslationView extends LinearLayout {

    /**
     * Null means there is nothing to translate; every entry must have non-null text, because
     * getText().toString() is called on each one.
     */
    public final List<AccessibilityNodeInfo> nodes;

    public final Context context;


    public final FullTranslationServiceCallback listener;

    /** What the service hears from this view (FullTranslationServiceCallback). */
    public interface FullTranslationCallback {
        void onTextTranslated(int code, String text);

        void onRetry();
    }

    public final AccessibilityFullTranslationBindingBase binding;
    public final TranslateAnimation slideDown;
    public final TranslateAnimation slideUp;

    public AccessibilityFullTranslationView(Context context, List<AccessibilityNodeInfo> nodes, FullTranslationServiceCallback listener) {
        super(context);
        this.context = context;
        this.nodes = nodes;
        this.listener = listener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = (AccessibilityFullTranslationBindingBase) DataBindingUtil.inflate(inflater, LayoutRes.accessibility_full_translation_view, this, true, null);


        // The tag is null until hide runs and false after it.
        binding.icon.setTag(null);
        // Moves the icon vertically from the top of the parent down to 70% of its height, with no
        // horizontal offset; slideUp covers the same path upward.
        slideDown = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.7f
        );
        slideUp = new TranslateAnimation(
                Animation.ABSOLUTE, 0.0f, Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.7f, Animation.RELATIVE_TO_PARENT, 0.0f
        );

        // With the default repeat count of zero, each slide runs once; fill-after keeps the icon
        // at its end position once the slide finishes.
        slideUp.setRepeatMode(Animation.RESTART);
        slideUp.setInterpolator(new LinearInterpolator());
        slideUp.setDuration(1500);
        slideUp.setFillEnabled(true);
        slideUp.setFillAfter(true);
        slideUp.setAnimationListener(new FullTranslationAnimationListener(this));

        slideDown.setRepeatMode(Animation.RESTART);
        slideDown.setInterpolator(new LinearInterpolator());
        slideDown.setDuration(1500);
        slideDown.setFillEnabled(true);
        slideDown.setFillAfter(true);
        slideDown.setAnimationListener(new SlideDownAnimationListener(this));
        // The animation is started before the icon is made visible, so it shows up already moving.
        binding.icon.startAnimation(slideDown);
        binding.icon.setVisibility(VISIBLE);

    }


    /**
     * Hides the icon and cancels and clears both slides, leaving the tag false.
     */
    public final void hide() {
        binding.icon.setVisibility(GONE);
        slideDown.cancel();
        slideUp.cancel();
        binding.icon.clearAnimation();
        binding.icon.setTag(false);
    }


    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of back or settings triggers onRetry; the event is still passed to
        // super, and its result is returned.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            {
                if (listener != null) {
                    listener.onRetry();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Without nodes, the icon is hidden, an error toast is shown and onRetry is called; no
        // request is made.
        if (nodes == null) {
            hide();
            Toast.makeText(context, context.getString(StringResources.translate_new_ocr_error_str), Toast.LENGTH_SHORT).show();
            if (listener != null) {
                listener.onRetry();
            }
            return;
        }

        // One entry is made per node, in list order. An empty list still produces a request with
        // no items.
        ArrayList<OcrResultVO> ocrResultVOS = new ArrayList<>();
        for (AccessibilityNodeInfo node : nodes) {
            Rect rect = new Rect();
            OcrResultVO ocrResultVO = new OcrResultVO();
            node.getBoundsInScreen(rect);
            ocrResultVO.setSourceStr(node.getText().toString());
            ocrResultVO.setRect(rect);
            ocrResultVOS.add(ocrResultVO);
        }

        String sourceLanguage = PreferenceStore2.getInstance(context).getString("source_country_language", null);
        String translateLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
        Analytics.logEvent(context, "double_translate");
        // The callback wraps this view so the translated items can come back to it.
        TranslateManager.getInstance(context).translateOcrResults(sourceLanguage, translateLanguage, ocrResultVOS, new com.mg.translation.floatview.FullTranslationCallback(this));
    }

}
