package unnamed;

import android.content.Context;
import android.view.View;

import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.TipsView;

/**
 * Closes the first-run float tip. Set as the tip view's listener and on its close button; both
 * remove the tip window through the manager, which clears its tipsView field.
 */
public final class TipsListener implements TipsView.TipsListener, View.OnClickListener {
    public final FloatViewManager manager;
    public final Context context;

    public TipsListener(FloatViewManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    public final void onDismiss() {
        manager.removeTips(context);
    }

    @Override
    public final void onClick(View view) {
        onDismiss();
    }
}
