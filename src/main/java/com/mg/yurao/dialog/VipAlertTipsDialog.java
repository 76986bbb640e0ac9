/*
 * Shows a two-button tip dialog whose layout is set up in onCreate. Cancel only dismisses it,
 * while confirm dismisses it and opens VipActivity from the stored context. setMessage writes into
 * the text view found during onCreate.
 */
package com.mg.yurao.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mg.yurao.R;
import com.mg.yurao.module.userinfo.vip.VipActivity;

/**
 * 提示
 */
public class VipAlertTipsDialog extends AlertDialog {

    TextView mMessagextView;

    /**
     * Kept so the confirm button can start VipActivity after the dialog is gone.
     */
    private final Context mContext;

    public VipAlertTipsDialog(Context context){
        super(context);
        mContext = context;
    }

    /**
     * Called when the dialog is starting.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vip);
        // The text view exists only after onCreate has run, so calling setMessage before the
        // dialog is shown finds it null and leaves the text unset.
        mMessagextView = findViewById(R.id.tip_textview);

        findViewById(R.id.cancel_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //确定
        findViewById(R.id.comfirm_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = new Intent(mContext, VipActivity.class);
                // NEW_TASK is needed because the stored context may not be an Activity, and
                // Android requires this flag when starting an activity from a non-activity
                // context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 设置提示值
     * @param str
     */
    public void setMessage(String str) {
        if (mMessagextView != null)
            mMessagextView.setText(str);
    }
}
