/*
 * Binds a splash screen layout. A static table maps seven view ids to slots 1 to 7, and the
 * constructor pulls each view from the eight-slot array that df9.I returns, with slot 0 a
 * FrameLayout whose tag is cleared. Pending state lives in mDirtyFlags, which B clears, G sets to
 * 1 and E reads, each under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mg.yurao.R;

public final class SplashBinding extends BaseBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    /**
     * Starts at -1, which is non-zero, so E reports pending work before B first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        indexByViewId.put(R.id.splash_main, 1);
        indexByViewId.put(R.id.guidelineUpperArea, 2);
        indexByViewId.put(R.id.splash_upper_content, 3);
        indexByViewId.put(R.id.splash_app_icon, 4);
        indexByViewId.put(R.id.splash_app_name, 5);
        indexByViewId.put(R.id.splash_subtitle, 6);
        indexByViewId.put(R.id.splash_ad_container, 7);
    }

    public SplashBinding(cq3 bindingComponent, View root) {
        super(root, 0, bindingComponent);
        // The 8 matches slots 0 through 7: one per mapped view plus the FrameLayout at 0.
        Object[] bindings = df9.I(bindingComponent, root, 8, null, indexByViewId);
        final Guideline guidelineUpperArea = (Guideline) bindings[2];
        final FrameLayout splashAdContainer = (FrameLayout) bindings[7];
        final ImageView splashAppIcon = (ImageView) bindings[4];
        final TextView splashAppName = (TextView) bindings[5];
        final ConstraintLayout splashMain = (ConstraintLayout) bindings[1];
        final TextView splashSubtitle = (TextView) bindings[6];
        final LinearLayout splashUpperContent = (LinearLayout) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        this.O(root);
        // marks the variables to be invalidated ASAP
        this.G();
    }

    // clears the dirty flag
    @Override
    public void B() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean E() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    // marks the binding dirty and requests a rebind
    @Override
    public void G() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.L();
    }

    @Override
    public boolean J(int localFieldId, int fieldId, Object object) {
        // Ignores all its arguments and always returns false.
        return false;
    }
}
