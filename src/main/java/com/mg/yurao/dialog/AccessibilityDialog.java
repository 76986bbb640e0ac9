/*
 * Shows the accessibility_agreement layout in a plain Dialog. onCreate inflates the binding, sets
 * it as the content, and attaches listeners to its cancelButton and okButton.
 */
package com.mg.yurao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;
import com.mg.yurao.databinding.AccessibilityAgreementBinding;

public class AccessibilityDialog extends Dialog {

    protected AccessibilityDialog(Context context) {
        super(context);
    }

    /**
     * Null until onCreate runs, which for a Dialog happens on first create or show, so callers
     * must not touch it earlier.
     */
    public AccessibilityAgreementBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without a parent; the setContentView call below supplies the window as its
        // container.
        binding = (AccessibilityAgreementBinding) DataBindingUtil.inflate(inflater, R.layout.accessibility_agreement, null, false, null);
        setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
            }
        });
        binding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
            }
        });
    }


    public interface OkClickListen {
    }
}
