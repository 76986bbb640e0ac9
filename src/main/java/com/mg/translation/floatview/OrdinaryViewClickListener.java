package com.mg.translation.floatview;

import android.text.TextUtils;
import android.view.View;

import unnamed.AppHelper;
import unnamed.StringResources;
import unnamed.TextRecognizeCallback;

public final class OrdinaryViewClickListener implements View.OnClickListener {
    public final AccessibilityOrdinaryView view;

    public OrdinaryViewClickListener(AccessibilityOrdinaryView view) {
        this.view = view;
    }

    /**
     * A null or empty result copies nothing and shows no toast; the toast also needs a listener.
     */
    @Override
    public final void onClick(View view) {
        String result = this.view.getTranslateResult();
        if (!TextUtils.isEmpty(result)) {
            AppHelper.copyToClipboard(this.view.context, result);
            TextRecognizeCallback listener = this.view.listener;
            if (listener != null) {
                listener.onMessage(this.view.context.getString(StringResources.translate_copy_str));
            }
        }

    }
}
