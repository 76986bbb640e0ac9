package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.mg.translation.floatview.SpeedSettingView;

import java.io.File;
import java.time.Instant;
import java.util.function.LongBinaryOperator;

import org.apache.commons.collections4.bloomfilter.LongBiPredicate;
import org.apache.commons.collections4.bloomfilter.SetOperations;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFSignatureLine;

/**
 * Implements six unrelated interfaces. Each method casts first and second to its own types, so an
 * instance works only through the interface whose types match the pair it holds.
 */
public final class FileInstantPredicateAdapter implements IOBooleanSupplier, SpeedSettingView.SpeedSettingCallback, IOQuadFunction, OnSuccessListener, LongBiPredicate, SignatureLine.AddPictureData
{
    public final Object first;
    public final Object second;

    public FileInstantPredicateAdapter(Object first, Object second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public String addPictureData(byte[] pictureData, PictureType pictureType)
    {
        return XSSFSignatureLine.a((XSSFSignatureLine) first, (XSSFSheet) second, pictureData, pictureType);
    }

    @Override
    public Object apply(Object arg1, Object arg2, Object arg3, Object arg4)
    {
        return IOQuadFunction.b((IOQuadFunction) first, (IOFunction) second, arg1, arg2, arg3, arg4);
    }

    @Override
    public boolean getAsBoolean()
    {
        return FileUtils.k((File) first, (Instant) second);
    }

    @Override
    public void onSuccess(Object result)
    {
        // Here first must be the listener and second the translator. Any other pairing throws
        // ClassCastException.
        ImageTranslateFragment.DialogListenerImpl listener = (ImageTranslateFragment.DialogListenerImpl) first;
        MlKitTranslator translator = (MlKitTranslator) second;
        ImageTranslateFragment fragment = listener.this$0;
        // The fragment may already be detached when the download succeeds. Returning here keeps
        // requireContext from throwing IllegalStateException.
        if (!fragment.isAdded()) {
            return;
        }
        translator.close();
        fragment.showToast(fragment.requireContext().getString(StringResources.google_offline_language_download_success_str));
        fragment.hideWaitDialog();
    }

    @Override
    public boolean test(long left, long right)
    {
        return SetOperations.d((int[]) first, (LongBinaryOperator) second, left, right);
    }
}
