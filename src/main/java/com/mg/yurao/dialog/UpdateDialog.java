/*
 * Shows an update prompt as an AlertDialog with OK and close buttons that report to an optional
 * OkClickListen. OK only calls click() and leaves the dialog open, so the listener decides what
 * happens next. Close calls cancel() and then always dismisses, with or without a listener.
 */
package com.mg.yurao.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.mg.yurao.R;
import com.mg.yurao.databinding.CommonDialogAntBinding;

// 更新提示弹出框
public class UpdateDialog extends AlertDialog{

    public CommonDialogAntBinding binding;
    public Context context;
    public OkClickListen clickListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE),R.layout.common_dialog_ant,null,true,null);
        setContentView(binding.getRoot());
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // With no listener set, OK does nothing at all, not even dismiss.
                if(clickListener!=null){
                    clickListener.click();
                }
            }
        });
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if(clickListener!=null){
                    clickListener.cancel();
                }
                // Dismissal comes after cancel(), so the listener runs while the dialog is still
                // showing.
                dismiss();
            }
        });
    }

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * click() is for OK and cancel() for close; neither is called on a back press or an outside
     * tap.
     */
    public interface OkClickListen{
        void click();
        void cancel();
    }
}
