/*
 * Bundles several small factory and callback implementations behind one class. An int selector
 * fixed at construction chooses the variant wherever one interface has more than one. The selector
 * picks the spreadsheet record parsed from a record stream, the slide-show record built from raw
 * bytes, and the relation used to load a package part. The video encoder, paragraph-property
 * fetcher, bitmap probe, endnotes constructor and symlink reader ignore it. Static helpers
 * concatenate strings or throw exceptions with built messages; no mutable state is held, so calls
 * need no order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import com.bumptech.glide.util.GlideSuppliers;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOFunction;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.SSSlideInfoAtom;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.UseSelFSRecord;
import org.apache.poi.hssf.record.chart.DefaultDataLabelTextPropertiesRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.poi.xwpf.usermodel.XWPFEndnotes;
import org.apache.xmlbeans.XmlException;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class MultiFactory2 implements GlideSuppliers.GlideSupplier, IOFunction, HSSFRecordTypes.RecordConstructor, RecordTypes.RecordConstructor, EncoderFactory, POIXMLRelation.PackagePartConstructor, ParagraphPropertyFetcher.ParaPropFetcher, POIXMLRelation.NoArgConstructor {
    /**
     * Read by the two record-building apply overloads and by init(PackagePart). Values outside
     * their listed cases take each method's default branch.
     */
    public final int switchingField;

    public MultiFactory2(int i) {
        this.switchingField = i;
    }

    /**
     * Joins four strings. first must not be null, because new StringBuilder(null) throws
     * NullPointerException; a null in any later argument is appended as the four letters null.
     */
    public static String andThen(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * Same as andThen with a fifth part, but returns the builder so the caller can keep appending.
     */
    public static StringBuilder andThen2(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Declared void but always throws, so execution never continues past a call to it.
     */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * Example: message "width=" with value 1.5f gives the exception message "width=1.5".
     */
    public static void throwIllegalArgumentWithValue(String message, float value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    /**
     * The message is message followed by the string forms of the three objects, with no separators
     * between them.
     */
    public static void throwIllegalState(String message, Object first, Object second, Object third) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    /**
     * Selectors 4 to 7 choose PrecisionRecord, UseSelFSRecord, FeatRecord or
     * DefaultDataLabelTextPropertiesRecord. Every other selector, for example 0 or 16, builds a
     * SelectionRecord from the stream.
     */
    @Override
    public final Record apply(RecordInputStream recordInputStream) {
        switch (this.switchingField) {
            case 4:
                return new PrecisionRecord(recordInputStream);
            case 5:
                return new UseSelFSRecord(recordInputStream);
            case 6:
                return new FeatRecord(recordInputStream);
            case 7:
                return new DefaultDataLabelTextPropertiesRecord(recordInputStream);
            default:
                return new SelectionRecord(recordInputStream);
        }
    }

    /**
     * Ignores the selector and passes the executor, config and int straight to EncoderImpl.
     * InvalidConfigException from that constructor propagates to the caller.
     */
    @Override
    public final Encoder createEncoder(Executor executor, EncoderConfig encoderConfig, int i) throws InvalidConfigException {
        return new EncoderImpl(executor, encoderConfig, i);
    }

    @Override
    public final void fetch(CTTextParagraphProperties cTTextParagraphProperties, Consumer consumer) {
        // R8 name XSLFTextParagraph.f: one of its non-capturing ParaPropFetcher lambdas, all of the
        // same (props, consumer) shape; the one of getAutoNumberingStartAt is taken here.
        if (cTTextParagraphProperties.isSetBuAutoNum() && cTTextParagraphProperties.getBuAutoNum().isSetStartAt()) {
            // The consumer runs only when buAutoNum and its startAt are both set. Otherwise
            // nothing is passed, and the caller keeps whatever value it already had.
            consumer.accept(cTTextParagraphProperties.getBuAutoNum().getStartAt());
        }
    }

    /**
     * Returns TRUE only on API level 34 and only when the HARDWARE copy comes back null. Every
     * other API level returns FALSE without allocating a bitmap.
     */
    @Override
    public final Object get() {
        boolean z;
        // On API 34, checks whether copying a bitmap to the HARDWARE config fails
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
            // The 1x1 source is recycled right after the copy attempt, whether or not the copy
            // succeeded.
            createBitmap.recycle();
            if (copy == null) {
                z = true;
            } else {
                z = false;
            }
            // A successful copy serves only as a probe, so it is recycled too.
            if (copy != null) {
                copy.recycle();
            }
            return Boolean.valueOf(z);
        }
        return Boolean.FALSE;
    }

    /**
     * Selector 16 loads the part through the slide-show COMMENTS relation; every other selector
     * uses the spreadsheet PIVOT_CACHE_DEFINITION relation. IOException and XmlException from the
     * relation's constructor propagate.
     */
    @Override
    public final POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
        switch (this.switchingField) {
            case 16:
                return XSLFRelation.COMMENTS.getPackagePartConstructor().init(packagePart);
            default:
                return XSSFRelation.PIVOT_CACHE_DEFINITION.getPackagePartConstructor().init(packagePart);
        }
    }

    /**
     * Ignores the selector and returns a new XWPFEndnotes that is not tied to any package part.
     */
    @Override
    public final POIXMLDocumentPart init() {
        return new XWPFEndnotes();
    }

    /**
     * Selector 11 builds an SSSlideInfoAtom from length bytes starting at offset. Any other
     * selector delegates to the record constructor registered for UserEditAtom in RecordTypes.
     */
    @Override
    public final org.apache.poi.hslf.record.Record apply(byte[] bytes, int offset, int length) {
        if (this.switchingField == 11) {
            return new SSSlideInfoAtom(bytes, offset, length);
        }
        return RecordTypes.UserEditAtom.recordConstructor.apply(bytes, offset, length);
    }

    /**
     * Returns the target of a symbolic link. link must be a Path, or the cast throws
     * ClassCastException; an IOException, including when the path is not a link, propagates.
     */
    @Override
    public final Object apply(Object link) throws IOException {
        return Files.readSymbolicLink((Path) link);
    }
}
