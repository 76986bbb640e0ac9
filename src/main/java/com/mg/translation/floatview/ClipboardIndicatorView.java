/*
 * A small floating indicator that inflates the clipboard indicator layout and routes taps on its
 * two containers to click holder objects built with this view. The constructor posts hideRunnable
 * to a main-looper Handler with a 4000 ms delay, so the runnable runs on the UI thread four
 * seconds after creation unless it is first removed from that same handler.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.ActionRunnable;
import androidx.databinding.DataBindingUtil;
import unnamed.ClickDispatcher5;
import unnamed.ClipboardIndicatorListener;
import unnamed.ConfigClickListener;
import unnamed.DualContainerBinding;
import unnamed.LayoutRes;

public class ClipboardIndicatorView extends FrameLayout {
    public interface IndicatorListener {

    }

    public final ClipboardIndicatorListener callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ActionRunnable hideRunnable;

    public ClipboardIndicatorView(Context context, ClipboardIndicatorListener listener) {
        super(context);
        this.callback = listener;
        // Created before postDelayed below, which needs it.
        hideRunnable = new ActionRunnable(this,1);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        DualContainerBinding binding = (DualContainerBinding) DataBindingUtil.inflate(inflater, LayoutRes.clipboard_indicator_view, this, true, null);

        // Set internal click listeners
        binding.linearContainer.setOnClickListener(new ClickDispatcher5(this,3));

        binding.frameContainer.setOnClickListener(new ConfigClickListener(this,3));

        // The delay is in milliseconds.
        handler.postDelayed(hideRunnable, 4000);
    }

}
