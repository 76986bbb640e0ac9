package com.mg.translation.floatview;

import android.text.TextUtils;
import android.view.View;

import unnamed.AppHelper;
import unnamed.StringResources;

/**
 * Second button of the accessibility result panel: copies the translation shown in it to the
 * clipboard and says so with a toast. Nothing happens before a translation is shown.
 */
public final class OrdinaryViewClickListener implements View.OnClickListener {
    public final AccessibilityOrdinaryView view;

    public OrdinaryViewClickListener(AccessibilityOrdinaryView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        String result = view.getTranslateResult();
        if (TextUtils.isEmpty(result)) {
            return;
        }
        AppHelper.copyToClipboard(view.context, result);
        android.widget.Toast.makeText(view.context, StringResources.translate_copy_str,
                android.widget.Toast.LENGTH_SHORT).show();
    }
}
