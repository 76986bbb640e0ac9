/*
 * Fragment that only supplies the fragment_explain layout; both observer hooks do nothing.
 */
package unnamed;

import com.mg.yurao.R;

public class ExplainFragment extends BaseBindingFragment<ExplainBindingBase> {

    @Override
    public final void initObserveForever() {
    }

    @Override
    public final void removeObserveForever() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_explain;
    }
}
