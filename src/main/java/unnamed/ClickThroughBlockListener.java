/*
 * Click listener that branches on the index fixed at construction: index 0 reads
 * ResultOrdinaryView.defaultValue and returns early, and any other index reads
 * UsageLimitDialogView.DEFAULT_MODE instead.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.floatview.UsageLimitDialogView;

public final class ClickThroughBlockListener implements View.OnClickListener {
    public final int index;

    public ClickThroughBlockListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View v)
    {
        switch (this.index)
        {
            case 0:
                int defaultValue = ResultOrdinaryView.defaultValue;
                return;
        }
        int defaultMode = UsageLimitDialogView.DEFAULT_MODE;
    }
}
