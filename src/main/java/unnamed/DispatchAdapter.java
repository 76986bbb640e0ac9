package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.mg.yurao.module.pop.ColorPickerDialog;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import java.util.ArrayList;

import org.apache.commons.codec.language.bm.Rule;
import org.apache.commons.collections4.bloomfilter.LongBiPredicate;
import org.apache.commons.collections4.bloomfilter.SetOperations;
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.output.UncheckedFilterWriter;

/**
 * One class serves several callback interfaces. The runtime type of target depends on which method
 * is called and, for apply and onDialogButtonClick, on kind. A mismatch throws ClassCastException.
 */
public final class DispatchAdapter implements UnifiedBaseDialog.ButtonClickListener, Rule.RPattern, LongBiPredicate, ColorPickerDialog.OnColorChangedListener, LZ77Compressor.Callback, ActivityResultCallback, IOFunction {
    public final int kind;

    public final Object target;

    public DispatchAdapter(Object receiver, int kind) {
        this.kind = kind;
        this.target = receiver;
    }

    @Override
    public void onColorChanged(int color) {
        ComicSettingFragment fragment = (ComicSettingFragment) target;
        // The color is persisted before the preview is updated and the change is announced.
        PreferenceStore2.getInstance(fragment.requireContext()).putInt(color, "setting_Text_backgroundColor");
        fragment.mViewDataBinding.expandIcon.setBackgroundColor(color);
        ComicSettingFragment.notifyRenderSettingsChanged();
        fragment.refreshTranslation();
    }

    @Override
    public void accept(LZ77Compressor.Block block) {
        // SnappyCompressorOutputStream's block-writing lambda (library code only; the app never
        // hands this holder to a compressor): its block writers are private, so nothing is done here
    }

    @Override
    public Object apply(Object o) {
        // Kind 6 expects an UncheckedBufferedReader target with a Long argument. Any other kind
        // expects an UncheckedFilterWriter with a Character.
        switch (kind) {
            case 6:
                // UncheckedBufferedReader's super::skip; its public skip does the same
                return ((UncheckedBufferedReader) target).skip((Long) o);
            default:
                // UncheckedFilterWriter's super::append(char); its public append does the same
                return ((UncheckedFilterWriter) target).append((Character) o);
        }
    }

    @Override
    public boolean test(long first, long second) {
        // SetOperations.jaccardSimilarity's bit-map pair lambda
        int[] cardinality = (int[]) target;
        cardinality[0] += Long.bitCount(first & second);
        cardinality[1] += Long.bitCount(first | second);
        return true;
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) {
        // Kind 0 opens VipActivity. Any other kind dismisses the dialog first, then forwards the
        // click to target.
        switch (kind) {
            case 0: {
                Fragment fragment = (Fragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
                return;
            }
            default: {
                UnifiedBaseDialog.ButtonClickListener listener = (UnifiedBaseDialog.ButtonClickListener) target;
                dialog.dismiss();
                listener.onDialogButtonClick(dialog);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object output) {
        TextTranslateFragment fragment = (TextTranslateFragment) target;
        ActivityResult result = (ActivityResult) output;
        // Only the first result is used. An OK result whose list is empty returns silently, while
        // missing data or any other code shows the toast.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (results != null && !results.isEmpty()) {
                    // the first result fills the input and is translated, as the fragment's own voice input does
                    fragment.setInputText(results.get(0));
                    fragment.translateWithAiFromInput(null);
                }
                return;
            }
        }
        fragment.showToast("Recognition error");
    }

    @Override
    public boolean isMatch(CharSequence charSequence) {
        // R8 name Rule.h: one of the RPattern lambdas of Rule.pattern that capture the content
        // (equals, startsWith, endsWith); the startsWith one is taken here (Rule.startsWith is
        // private, so its body stands here)
        String content = (String) target;
        if (content.length() > charSequence.length()) {
            return false;
        }
        for (int i = 0; i < content.length(); i++) {
            if (charSequence.charAt(i) != content.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
