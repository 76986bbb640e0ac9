package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

import com.mg.yurao.R;

public final class TipsController extends BaseItemBinding {
    public static final SparseIntArray TIPS_ID_MAP;
    public long state;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        TIPS_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.tips_view, 1);
    }

    public TipsController(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout) {
        super(bindingComponent, view, frameLayout);
    }

    @Override
    public final void reset() {
        synchronized (this) {
            this.state = 0L;
        }
    }

    @Override
    public final boolean isActive() {
        synchronized (this) {
            return this.state != 0;
        }
    }

    @Override
    public final void activate() {
        synchronized (this) {
            this.state = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean handleMessage(int i, int i2, Object obj) {
        return false;
    }
}
