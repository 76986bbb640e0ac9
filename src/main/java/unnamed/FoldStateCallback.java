package unnamed;

import com.mg.yurao.module.home.HomeFragmentV4;
import com.mg.yurao.utils.FoldableScreenHelper;

/** Fold-state listener holder; mode 0: HomeFragmentV4 keeps the device's current fold state. */
public final class FoldStateCallback implements FoldableScreenHelper.FoldListener {
    public final int mode;
    public final Object target;

    public FoldStateCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onFoldStateChanged(FoldableScreenHelper.FoldState state) {
        switch (mode) {
            case 0:
                ((HomeFragmentV4) target).foldState = state;
                break;
            default:
                break;
        }
    }
}
