/*
 * DialogFragment base whose dialog is a CusDialog built with the fragment's theme. CusDialog
 * discards every dismiss, cancel and show listener handed to it.
 */
package com.mg.yurao.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 基础对话框Fragment
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * 创建对话框
     */
    @NonNull
    @Override
    @SuppressWarnings("all")
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new CusDialog(requireContext(), getTheme());
    }

    /**
     * Cus Dialog
     * 忽略外部设置的监听器
     */
    public class CusDialog extends Dialog {
        public CusDialog(Context context, int themeResId) {
            super(context, themeResId);
        }

        /**
         * The argument is dropped, so listeners set by callers or by DialogFragment itself never
         * receive these events.
         */
        @Override
        public void setOnDismissListener(final OnDismissListener listener) {

        }

        @Override
        public void setOnCancelListener(final OnCancelListener listener) {

        }

        @Override
        public void setOnShowListener(final OnShowListener listener) {

        }

    }

}
