package unnamed;

import android.view.View;

import com.mg.yurao.dialog.FunctionIntroDialog;
import com.mg.yurao.module.home.HomeFragmentV4;

/** Long press on a HomeFragmentV4 function entry: shows that function's intro dialog. */
public final class FunctionIntroLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final Object target;
    public final FunctionIntroDialog.FunctionType functionType;

    public FunctionIntroLongClickListener(Object target, FunctionIntroDialog.FunctionType functionType, int mode) {
        this.target = target;
        this.functionType = functionType;
        this.mode = mode;
    }

    @Override
    public boolean onLongClick(View v) {
        HomeFragmentV4 f = (HomeFragmentV4) target;
        if (!f.isAdded()) return false;
        f.showFunctionIntro(functionType);
        return true;
    }
}
