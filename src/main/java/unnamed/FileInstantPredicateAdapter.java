package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.SpeedSettingView;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Instant;
import java.util.function.LongBinaryOperator;

import org.apache.commons.collections4.bloomfilter.LongBiPredicate;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOQuadFunction;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLException;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.poi.xssf.usermodel.XSSFVMLDrawing;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Holds two untyped values and gives them a different meaning in each of its five interface
 * methods, casting first and second to what that method needs. It chains a quad function into a
 * function, checks whether a file is newer than an instant, finishes an offline language download
 * in a fragment, counts the set bits of combined long pairs and removes a speed setting view;
 * addPictureData stores a picture for a sheet.
 */
public final class FileInstantPredicateAdapter implements IOBooleanSupplier, SpeedSettingView.SpeedSettingCallback, IOQuadFunction, OnSuccessListener, LongBiPredicate
{
    public final Object first;
    public final Object second;

    public FileInstantPredicateAdapter(Object first, Object second)
    {
        this.first = first;
        this.second = second;
    }

    // XSSFSignatureLine.add's lambda, (image, type) -> addPicture(image, type, sheet); addPicture and
    // mapType are private and SignatureLine.AddPictureData is protected (not implemented here;
    // nothing uses this class as one), so their bodies stand here.
    public String addPictureData(byte[] pictureData, PictureType pictureType) throws InvalidFormatException
    {
        // Here second must be an XSSFSheet; first is not read.
        XSSFSheet sheet = (XSSFSheet) second;
        POIXMLRelation xtype;
        // Each supported PictureType maps to its image relation, and any other type is rejected
        // with InvalidFormatException before a part is created.
        switch (pictureType) {
            case BMP: xtype = XSSFRelation.IMAGE_BMP; break;
            case DIB: xtype = XSSFRelation.IMAGE_DIB; break;
            case EMF: xtype = XSSFRelation.IMAGE_EMF; break;
            case EPS: xtype = XSSFRelation.IMAGE_EPS; break;
            case GIF: xtype = XSSFRelation.IMAGE_GIF; break;
            case JPEG: xtype = XSSFRelation.IMAGE_JPEG; break;
            case PICT: xtype = XSSFRelation.IMAGE_PICT; break;
            case PNG: xtype = XSSFRelation.IMAGE_PNG; break;
            case TIFF: xtype = XSSFRelation.IMAGE_TIFF; break;
            case WMF: xtype = XSSFRelation.IMAGE_WMF; break;
            case WPG: xtype = XSSFRelation.IMAGE_WPG; break;
            default: throw new InvalidFormatException("Unsupported picture format " + pictureType);
        }
        XSSFWorkbook wb = sheet.getWorkbook();
        XSSFVMLDrawing vml = sheet.getVMLDrawing(false);
        // The picture part takes the workbook's next part number for this relation type and is
        // attached to the sheet's VML drawing rather than to the sheet.
        int idx = wb.getNextPartNumber(xtype, -1);
        POIXMLDocumentPart.RelationPart rp = vml.createRelationship(xtype, wb.getXssfFactory(), idx, false);
        // try-with-resources closes the part stream even when the write fails, and an IOException
        // is rethrown unchecked as POIXMLException.
        try (OutputStream out = rp.getDocumentPart().getPackagePart().getOutputStream()) {
            out.write(pictureData);
        } catch (IOException e) {
            throw new POIXMLException(e);
        }
        // The returned relationship id is what the VML drawing uses to refer to the new picture
        // part.
        return rp.getRelationship().getId();
    }

    /**
     * Here first must be an IOQuadFunction and second an IOFunction; the four arguments go to
     * first and its result to second.
     */
    @Override
    public Object apply(Object arg1, Object arg2, Object arg3, Object arg4) throws IOException
    {
        // IOQuadFunction.andThen's lambda
        return ((IOFunction) second).apply(((IOQuadFunction) first).apply(arg1, arg2, arg3, arg4));
    }

    /**
     * Here first must be a File and second an Instant; an IOException from PathUtils.isNewer
     * passes through.
     */
    @Override
    public boolean getAsBoolean() throws IOException
    {
        // R8 name FileUtils.k: one of the (File, Instant) lambdas of FileUtils (isFileNewer, isFileOlder);
        // isFileNewer's is taken here
        return PathUtils.isNewer(((File) first).toPath(), (Instant) second);
    }

    @Override
    public void onSuccess(Object result)
    {
        // Here first must be the fragment and second the translator. Any other pairing throws
        // ClassCastException.
        ImageTranslateFragment fragment = (ImageTranslateFragment) first;
        MlKitTranslator translator = (MlKitTranslator) second;
        // The isAdded check must come first, because requireContext throws IllegalStateException
        // on a detached fragment.
        if (!fragment.isAdded()) {
            return;
        }
        translator.close();
        fragment.showToast(fragment.requireContext().getString(StringResources.google_offline_language_download_success_str));
        fragment.hideWaitDialog();
    }

    /**
     * Here first is an int array whose element 0 is a running count and second combines each pair;
     * if second were AND, 0b1100 and 0b1010 give 0b1000 and add 1. It returns true for every pair.
     */
    @Override
    public boolean test(long left, long right)
    {
        // SetOperations.cardinality's bit-map pair lambda
        ((int[]) first)[0] += Long.bitCount(((LongBinaryOperator) second).applyAsLong(left, right));
        return true;
    }

    /**
     * Here first must be a FloatViewManager and second a Context.
     */
    @Override
    public void onSpeedSettingClosed()
    {
        ((FloatViewManager) first).removeSpeedSetting((Context) second);
    }
}
