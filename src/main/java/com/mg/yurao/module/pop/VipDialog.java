/*
 * Asks the user to go to the VIP screen. Cancel only closes the dialog, while confirm opens
 * VipActivity and then closes it. setMessage fills in the tip text.
 */
package com.mg.yurao.module.pop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.mg.yurao.R;
import com.mg.yurao.module.userinfo.vip.VipActivity;

public class VipDialog extends AlertDialog {

    TextView mMessagextView;
    private final Context mContext;

    public VipDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        mMessagextView = findViewById(R.id.tip_textview);
        findViewById(R.id.cancel_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.comfirm_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent vipIntent = new Intent(mContext, VipActivity
                        .class);
                // NEW_TASK lets the activity start even when the stored context is not an
                // Activity.
                vipIntent.setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(vipIntent);
                dismiss();
            }
        });
    }

    /**
     * Works only after onCreate has bound the text view; earlier calls are lost.
     */
    public void setMessage(String message){
        if (mMessagextView != null) {
            mMessagextView.setText(message);
        }
    }
}
