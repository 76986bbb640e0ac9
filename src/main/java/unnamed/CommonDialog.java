/*
 * A dialog that builds its content from the activity_common_dialog layout on creation. It fills
 * three text views from string resources and attaches click listeners to the flag icon and to two
 * of the texts. It then applies a centered layout. The bindings exist only after onCreate has run,
 * so the binding field is null before the dialog is created.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;

public final class CommonDialog extends ScreenDialog {
    /**
     * Declared here but not assigned anywhere in this class, so its callers have to set it.
     */
    public ConfirmListener listener;
    public CommonDialogBindingBase binding;
    /**
     * The activity passed to the constructor. onCreate uses it to get the layout inflater and to
     * look up strings.
     */
    public final Context activityContext;

    public interface ConfirmListener {
        void get();
    }

    public CommonDialog(FragmentActivity context, int i) {
        super(context, i);
        this.activityContext = context;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = this.activityContext;
        // Inflates through BindingHelper with a null parent. The cast needs the layout to produce
        // a CommonDialogBindingBase.
        CommonDialogBindingBase baseItemViewHolder = (CommonDialogBindingBase) BindingHelper.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.activity_common_dialog, null, true, null);
        this.binding = baseItemViewHolder;
        // The content view has to be set before applyCenteredLayout at the end, which runs after
        // the texts and listeners are wired.
        setContentView(baseItemViewHolder.root);
        this.binding.extraText.setText(context.getString(StringResources.info_error_content));
        this.binding.sourceText.setText(context.getString(StringResources.main_get_str));
        this.binding.targetText.setText(context.getString(StringResources.download_title_str));
        // Each listener gets this dialog and a fixed integer: 5, 9 and 3.
        this.binding.flagIcon.setOnClickListener(new ClearButtonClickListener(this, 5));
        this.binding.targetText.setOnClickListener(new ClickHandler7(this, 9));
        this.binding.sourceText.setOnClickListener(new CancelClickListener(this, 3));
        applyCenteredLayout();
    }
}
