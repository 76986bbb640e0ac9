package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.mg.yurao.R;

/**
 * Lets the user report an AI result: one category (error, inappropriate, privacy, other) and an
 * optional detail. The submit button (ClearButtonClickListener case 0) logs the report and closes
 * the dialog; without a category it only asks for one and stays open.
 */
public final class AiReportDialogFragment extends DialogFragment {
    public static final String ARG_SCENE = "scene";

    public RadioGroup categoryGroup;
    public EditText detailInput;
    // Where the report was opened from; goes into the logged event.
    public String scene = "unknown";

    public static void showFor(FragmentManager fragmentManager, String scene) {
        AiReportDialogFragment fragment = new AiReportDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SCENE, scene);
        fragment.setArguments(args);
        fragment.show(fragmentManager, "AiReportDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.getString(ARG_SCENE) != null) {
            scene = args.getString(ARG_SCENE);
        }
        Context context = requireContext();
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);

        categoryGroup = new RadioGroup(context);
        addCategory(context, R.id.aiReportCategoryError, R.string.ai_report_category_error);
        addCategory(context, R.id.aiReportCategoryInappropriate, R.string.ai_report_category_inappropriate);
        addCategory(context, R.id.aiReportCategoryPrivacy, R.string.ai_report_category_privacy);
        addCategory(context, R.id.aiReportCategoryOther, R.string.ai_report_category_other);
        content.addView(categoryGroup);

        detailInput = new EditText(context);
        detailInput.setHint(R.string.ai_report_detail_hint);
        detailInput.setMinLines(2);
        content.addView(detailInput);

        return new AlertDialog.Builder(context)
                .setTitle(R.string.ai_report_title)
                .setView(content)
                // The submit listener is set in onStart so a missing category keeps the dialog open.
                .setPositiveButton(R.string.ai_report_submit, null)
                .setNegativeButton(R.string.ai_report_cancel, new DismissClickListener2(this))
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(new ClearButtonClickListener(this, 0));
        }
    }

    private void addCategory(Context context, int id, int textRes) {
        RadioButton button = new RadioButton(context);
        button.setId(id);
        button.setText(textRes);
        categoryGroup.addView(button);
    }
}
