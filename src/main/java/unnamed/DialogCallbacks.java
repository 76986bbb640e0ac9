package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mg.yurao.R;

/**
 * A two-button dialog with a title and a message (layout unified_dialog_default). The views are
 * there once show() has run. The positive button dismisses the dialog and confirms to listener;
 * the negative one dismisses it and cancels to cancelListener. Either listener may be null.
 */
public class DialogCallbacks extends Dialog {

    public TextView titleView;
    public TextView messageView;
    public TextView positiveButton;
    public TextView negativeButton;
    /** The line between the buttons; the layout has none, so it stays null. */
    public View buttonDivider;
    public DialogListener listener;
    public DialogListener cancelListener;

    public DialogCallbacks(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unified_dialog_default);
        titleView = findViewById(R.id.dialog_title);
        messageView = findViewById(R.id.dialog_message);
        positiveButton = findViewById(R.id.dialog_positive_button);
        negativeButton = findViewById(R.id.dialog_negative_button);
        positiveButton.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        negativeButton.setOnClickListener(new ClickHandler12(this, 1));
    }

    /**
     * Shows title in the dialog's own title view rather than the window's.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    /**
     * What a dialog's two buttons report.
     */
    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
