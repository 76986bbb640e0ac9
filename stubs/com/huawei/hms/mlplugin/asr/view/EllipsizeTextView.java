/*
 * Stand-in for the Huawei ASR plugin's com.huawei.hms.mlplugin.asr.view.EllipsizeTextView
 * (com.huawei.hms:ml-computer-voice-asr-plugin is served by no registry here): a one-line text
 * view that keeps the end of a long text in sight, cutting its start.
 */
package com.huawei.hms.mlplugin.asr.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class EllipsizeTextView extends TextView {
    public EllipsizeTextView(Context context) {
        this(context, null);
    }

    public EllipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.START);
    }

    public void setEllipsizeText(String text) {
        setText(text);
    }
}
