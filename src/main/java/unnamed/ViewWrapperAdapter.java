/*
 * Wraps one target object and casts it to a different type for each of its four interfaces: a
 * translate-type select view for type clicks, an unchecked buffered reader for reads, an
 * error-message string for object construction, and an unlock-features fragment for window insets.
 * Each interface method works only when the instance was built with a target of the matching type;
 * any other pairing fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.mg.translation.floatview.FloatTranslateTypeSelectView;
import com.mg.translation.translate.vo.TranslateTypeVO;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class ViewWrapperAdapter implements ObjectConstructor, FloatTranslateTypeAdapter.OnTypeClickListener, IOFunction, OnApplyWindowInsetsListener {
    public final Object target;

    public ViewWrapperAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void onTypeClicked(TranslateTypeVO translateTypeVO) {
        FloatTranslateTypeSelectView selectView = (FloatTranslateTypeSelectView) this.target;
        Context context = selectView.appContext;
        // VIP translation types need a VIP user or remaining AI quota.
        if (translateTypeVO.isVip()) {
            // Both checks must fail to block a choice: a VIP user passes without any quota lookup,
            // and hasQuotaLeft runs only for non-VIP users.
            if (!TranslateUtils.isVip(context) && !AiTranslationManager.getInstance().hasQuotaLeft(context)) {
                Toast.makeText(context, StringResources.ai_translate_quota_exhausted, Toast.LENGTH_LONG).show();
                // Returning here leaves the view open and never notifies the listener.
                return;
            }
        }
        // A null listener only skips the notification; the view is still dismissed.
        FloatTranslateTypeSelectView.OnTranslateTypeSelectListener listener = selectView.listener;
        if (listener != null) {
            listener.onTypeSelected(translateTypeVO);
        }
        selectView.dismiss();
    }

    /**
     * Returns the reader's read result for the given array; the argument must be a char[].
     */
    @Override // org.apache.commons.io.function.IOFunction
    public Object apply(Object obj) {
        // UncheckedBufferedReader.read(char[])'s lambda; reading through the reader does the same
        return ((UncheckedBufferedReader) this.target).read((char[]) obj);
    }

    /**
     * Never returns an object: every call throws a JsonIOException whose message is the target
     * string.
     */
    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // ConstructorConstructor's lambda for a type it cannot build: the message is thrown
        throw new JsonIOException((String) this.target);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Fragment fragment = (UnlockFeaturesFragment) this.target;
        // Only the top padding changes, taken from the system-bar top inset; left, right and
        // bottom keep their current values.
        Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Extra 8dp above the system bar inset.
        int extraTop = (int) (fragment.getResources().getDisplayMetrics().density * 8.0F);
        // Example: top inset 63 px at density 2.75 gives 63 + (int) 22.0 = 85 px of top padding.
        v.setPadding(v.getPaddingLeft(), systemBarInsets.top + extraTop, v.getPaddingRight(), v.getPaddingBottom());
        // The insets are returned unchanged rather than consumed.
        return insets;
    }
}
