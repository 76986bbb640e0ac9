package unnamed;

import android.view.View;
import android.widget.Toast;

import com.mg.yurao.module.file.SmartRegionSettingsActivity;

/**
 * Kind 7: "save" of the smart region settings. Every control already stored its value when it
 * changed, so saving confirms and closes the screen.
 */
public final class ActivityClickHandler implements View.OnClickListener {
    public final SmartRegionSettingsActivity activity;
    public final int kind;

    public ActivityClickHandler(SmartRegionSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(activity, activity.getString(com.mg.yurao.R.string.editor_saved), Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
