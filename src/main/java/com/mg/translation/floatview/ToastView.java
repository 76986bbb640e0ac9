/*
 * Shows a message in a small floating toast built from the bound layout. A main-looper Handler
 * runs a RunnableWrapper over the given handler after 3.5 seconds, and tapping the toast
 * dispatches through ViewClickDispatcher2 with the same handler.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import unnamed.ComicTypeSelectionHandler;
import unnamed.LayoutRes;
import unnamed.RunnableWrapper;
import unnamed.TranslationToastViewBinding;
import unnamed.ViewClickDispatcher2;

/**
 * Toast 视图 - 显示简短提示信息
 */
public class ToastView extends LinearLayout {
    public static final int TOAST_DEFAULT = 0;
    public interface ToastListener {
        /** Closes the toast: the manager removes it from the window. */
        void applyFloatMode();
    }

    public ToastView(Context context, String msg, ComicTypeSelectionHandler handler) {
        super(context);
        // Bound to the main looper, so the delayed runnable runs on the UI thread whatever thread
        // builds the view.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TranslationToastViewBinding binding = (TranslationToastViewBinding) DataBindingUtil.inflate(inflater, LayoutRes.translation_toast_view, this, true, null);

        binding.text1.setText(msg);
        // The delay is 3500 ms and is not cancelled when the toast is tapped, so both paths can
        // reach the handler.
        mainHandler.postDelayed(new RunnableWrapper(handler, 9), 3500L);
        setOnClickListener(new ViewClickDispatcher2(handler, 14));
    }
}
