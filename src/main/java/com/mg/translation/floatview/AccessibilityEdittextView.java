/*
 * Shows a small floating panel for a text field in another app, translates the captured text when
 * the panel is attached, and writes the translation back into that field through accessibility
 * actions. onAttachedToWindow reads the language pair from preferences, usually swaps it, and
 * starts the request. inputText takes a result and a success flag, hides the progress bar and
 * picks which node receives the text. content is both the text to translate and the length of the
 * selection that gets replaced. Closing, both after a write and on an outside touch, goes through
 * the listener's onDismiss.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.Analytics;
import unnamed.AccessibilityEdittextViewBinding;
import androidx.databinding.DataBindingUtil;
import unnamed.LayoutRes;
import unnamed.PreferenceStore2;
import unnamed.TextRecognizeListener;
import unnamed.TranslateManager;

public class AccessibilityEdittextView extends LinearLayout {

    /**
     * Captured field text; it is read at attach time for the request and again in setNodeText to
     * size the selection, so changes made with setText affect both.
     */
    public String content;

    /**
     * May be null, in which case inputText writes nothing.
     */
    public final AccessibilityNodeInfo nodeInfo;

    public final Context context;

    public final TextRecognizeListener listener;
    public final AccessibilityEdittextViewBinding binding;


    public AccessibilityEdittextView(Context context, AccessibilityNodeInfo nodeInfo, String content, TextRecognizeListener hidePanelListener) {
        super(context);

        this.listener = hidePanelListener;

        this.nodeInfo = nodeInfo;

        this.content = content;

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated views become children of this layout.
        this.binding = (AccessibilityEdittextViewBinding) DataBindingUtil.inflate(inflater, LayoutRes.accessibility_edittext_view, this, true, null);
    }

    /**
     * Writes only on success with a non-null node. The node itself is used when its class name
     * equals EditText's name exactly; otherwise only its first child is tried, with the same test.
     * On failure or no match the progress bar is still hidden, but nothing is written and the
     * listener is not called.
     */
    public final void inputText(String result, boolean isSuccess) {
        binding.progressBar.setVisibility(GONE);
        if (null != nodeInfo && isSuccess) {
            if (EditText.class.getName().equals((nodeInfo.getClassName()))) {
                setNodeText(nodeInfo, result);
            } else {
                if (nodeInfo.getChildCount() != 0 && nodeInfo.getChild(0) != null && EditText.class.getName().equals((nodeInfo.getChild(0).getClassName()))) {
                    setNodeText(nodeInfo.getChild(0), result);
                }
            }
        }
    }

    /**
     * Replaces the selection from 0 to content.length(). For content "hello" that is 0..5, the
     * whole captured string. Any exception from the actions is swallowed, and onDismiss still
     * runs, so the panel closes even if the write failed.
     */
    public final void setNodeText(AccessibilityNodeInfo nodeInfo, String text) {
        try {
            Bundle arguments = new Bundle();
            arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_START_INT, 0);
            arguments.putInt(AccessibilityNodeInfo.ACTION_ARGUMENT_SELECTION_END_INT, content.length());
            arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
            // Focus is requested before ACTION_SET_TEXT so that the target field is the one being
            // edited.
            nodeInfo.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
            nodeInfo.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
        } catch (Exception ignored) {
        }
        if (null != listener) {
            listener.onDismiss();
        }
    }


    public String getContent() {
        return content;
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts fully transparent at 92% scale and eases to full opacity and size over 200 ms.
        setAlpha(0f);
        setScaleX(0.92f);
        setScaleY(0.92f);
        animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator())
                .start();
        String sourceLanguage = PreferenceStore2.getInstance(context).getString("source_country_language", null);
        String translateLanguage = PreferenceStore2.getInstance(context).getString("translate_country_language", null);
        // The default is true, so the pair is swapped unless the flag is stored as false: a stored
        // source A and target B then translate from B into A.
        boolean reversed = PreferenceStore2.getInstance(context).getBoolean("CHAT_EDITTEXT_TYPE_KEY", true);
        if (reversed) {
            String temp = sourceLanguage;
            sourceLanguage = translateLanguage;
            translateLanguage = temp;
        }
        Analytics.logEvent(context, "edittext_translate");

        // A request is made on every attach, so re-adding the view translates again.
        TranslateManager.getInstance(context).translate(content, sourceLanguage, translateLanguage, new EditTextTranslateCallback(this));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Outside touches arrive only if the hosting window asks for them; the event is consumed
        // after onDismiss.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            if (null != listener) {
                listener.onDismiss();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only updates the field; the UI is not touched, and the new text is used on the next attach
     * and write.
     */
    public void setText(String content) {
        this.content = content;
    }


    public interface EditTextCallback {
    }
}
