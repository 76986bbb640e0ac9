/*
 * One object implements four callbacks, and target is cast to whatever the called callback needs.
 * The cell predicate adds each cell to a counting Bloom filter. The object constructor throws a
 * JSON error. The dialog button sends a VIP screen to login. The insets listener pads views for
 * the system bars.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import org.apache.commons.collections4.bloomfilter.ArrayCountingBloomFilter;
import org.apache.commons.collections4.bloomfilter.CellExtractor;

/**
 * Which interface method is called decides the cast of target. Only onApplyWindowInsets reads
 * type, so each instance needs a target that fits the callback it is registered for.
 */
public final class MultiRoleListener implements CellExtractor.CellPredicate, ObjectConstructor, OnApplyWindowInsetsListener, UnifiedBaseDialog.ButtonClickListener {
    public final int type;
    public final Object target;

    @Override // org.apache.commons.collections4.bloomfilter.CellExtractor.CellPredicate
    public final boolean test(int i, int i2) {
        // ArrayCountingBloomFilter's this::add (private, returns true); the public add with a
        // one-cell extractor does the same
        ((ArrayCountingBloomFilter) this.target).add(p -> p.test(i, i2));
        // Returning true tells the cell extractor to keep going over the remaining cells.
        return true;
    }

    public MultiRoleListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Target must be a String here.
        // one of Gson ConstructorConstructor's lambdas that throw the given message
        throw new JsonIOException((String) this.target);
    }

    @Override // unnamed.UnifiedBaseDialog.ButtonClickListener
    public final void onDialogButtonClick(UnifiedBaseDialog unifiedBaseDialog) {
        VipActivity vipActivity = (VipActivity) this.target;
        // The login screen is launched first, then the VIP screen is finished, so login takes its
        // place.
        LoginActivity.startLogin(vipActivity);
        vipActivity.finish();
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.type) {
            case 2:
                ((View) this.target).setPadding(0, windowInsetsCompat.getSystemWindowInsetTop(), 0, windowInsetsCompat.getSystemWindowInsetBottom());
                // The same insets object is returned, so the insets are not consumed and children
                // still receive them.
                return windowInsetsCompat;
            default:
                // Every type other than 2 treats target as an UnlockFeaturesFragment and pads the
                // passed view instead.
                UnlockFeaturesFragment unlockFeaturesFragment = (UnlockFeaturesFragment) this.target;
                Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Top padding is 8dp plus the system bar top inset. For example, density 2.75 and
                // a 66px inset give (int)(22.0 + 66) = 88px. Left, right and bottom padding stay
                // as they were.
                view.setPadding(view.getPaddingLeft(), (int) ((unlockFeaturesFragment.getResources().getDisplayMetrics().density * 8.0f) + insets.top), view.getPaddingRight(), view.getPaddingBottom());
                return windowInsetsCompat;
        }
    }
}
