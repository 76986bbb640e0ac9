/*
 * One class implements many single-method callback interfaces: Apache POI record and sub-record
 * construction, document-part creation, a character-property fetcher, an animator update hook and
 * an HTTP logger. kind chooses which record class the record-building methods construct. Static
 * helpers alongside them assemble a message and throw a typed exception, so a caller can fail with
 * a single call.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.camera2.adapter.CoroutineAdaptersKt;

import com.google.android.gms.common.server.response.FastParser;
import com.itextpdf.kernel.exceptions.PdfException;

import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hslf.record.RoundTripHFPlaceholder12;
import org.apache.poi.hslf.record.SoundData;
import org.apache.poi.hslf.record.TxInteractiveInfoAtom;
import org.apache.poi.hssf.record.DeltaRecord;
import org.apache.poi.hssf.record.FtCblsSubRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.PasswordRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.chart.AxisRecord;
import org.apache.poi.hssf.record.chart.ChartEndBlockRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFFontData;
import org.apache.poi.xslf.usermodel.XSLFTextRun;
import org.apache.poi.xssf.model.CalculationChain;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class RecordFactory6 implements ViewAnimatorHelper.UpdateListener, Callback4, HSSFRecordTypes.RecordConstructor,
        RecordTypes.RecordConstructor, HttpLoggingInterceptor.Logger, SubRecord.SubRecordTypes.RecordConstructor,
        POIXMLRelation.NoArgConstructor, CharacterPropertyFetcher.CharPropFetcher, POIXMLRelation.PackagePartConstructor {
    /**
     * Selects the concrete record in the two apply methods that switch on it; the other interface
     * methods ignore it.
     */
    public final int kind;

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        // Joins the five strings in order; a null part is appended as the text null.
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static void throwNullSubfield(int index, Object source) {
        // Calls toString on source, so a null source raises NullPointerException here rather than
        // the IllegalStateException.
        String message = "Source subfield " + index + " is present but null: " + source.toString();
        throw new IllegalStateException(message);
    }

    public static void throwCoded(int code, String message) {
        // The code is narrowed to short, so values outside −32768 to 32767 wrap; for example,
        // 70000 becomes 4464.
        throw new CodedException((short) code, message);
    }

    public static void removeFromEnd(int offset, List list) {
        // offset counts back from the end: 1 removes the last element and 2 the one before it,
        // while 0 or an offset larger than the size throws IndexOutOfBoundsException. The int
        // argument selects List.remove(int), not removal by value.
        list.remove(list.size() - offset);
    }

    public static void throwUnsupported(Object value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgument(Object value, StringBuilder builder) {
        // Appends to and consumes the caller's builder, so any text already in it starts the
        // message.
        builder.append(value);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwNumberFormat(String message) {
        throw new NumberFormatException(message);
    }

    public static void throwParseException(String prefix, int character) throws FastParser.ParseException {
        // character is cast to char before it is appended, so 65 adds the letter A.
        throw new FastParser.ParseException(new StringBuilder(prefix).append((char) character).toString());
    }

    public static void throwFormatted(String format, Object[] args) {
        // A bad format or mismatched args surfaces as an IllegalFormatException from String.format
        // before the IllegalArgumentException is built.
        String message = String.format(format, args);
        throw new IllegalArgumentException(message);
    }

    public static void appendPair(StringBuilder builder, TextToken first, String separator, TextToken second, String suffix) {
        // Writes first, separator, second and suffix into builder in that order, using the string
        // form of each TextToken.
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void throwIllegalArgumentPair(StringBuilder builder, Object first, Object second) {
        // Like the single-value variant, this appends to the caller's builder, so existing text
        // comes before both values.
        builder.append(first);
        builder.append(second);
        String message = builder.toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateInt(int value, String prefix) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalState(Object value, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwPdfException(String message) {
        throw new PdfException(message);
    }

    @Override
    public void applyTranslationX(final ValueAnimator valueAnimator, final View view) {
        // The animated value must be a Float, which the cast unboxes; any other type throws
        // ClassCastException and null throws NullPointerException.
        view.setTranslationX((float)valueAnimator.getAnimatedValue());
    }

    @Override
    public void fetch(final CTTextCharacterProperties ctTextCharacterProperties, final Consumer consumer) {
        XSLFTextRun.e(ctTextCharacterProperties, consumer);
    }

    public RecordFactory6(final int kind) {
        this.kind = kind;
    }

    @Override
    public final org.apache.poi.hslf.record.Record apply(byte[] array, int offset, int length) {
        // kind 15 builds SoundData, kind 16 builds TxInteractiveInfoAtom, and any other kind
        // builds RoundTripHFPlaceholder12, each from the same byte range.
        switch (this.kind) {
            default: {
                return new RoundTripHFPlaceholder12(array, offset, length);
            }
            case 15: {
                return new SoundData(array, offset, length);
            }
            case 16: {
                return new TxInteractiveInfoAtom(array, offset, length);
            }
        }
    }

    @Override
    public final Object apply(final Object o) {
        return CoroutineAdaptersKt.a(o);
    }

    @Override
    public final POIXMLDocumentPart init() {
        return new XSLFFontData();
    }

    @Override
    public final POIXMLDocumentPart init(final PackagePart packagePart) throws IOException {
        // Creates a calculation-chain part bound to the given package part; an IOException raised
        // while reading it propagates.
        return new CalculationChain(packagePart);
    }

    @Override
    public final Record apply(final RecordInputStream recordInputStream) {
        // Kinds 7 to 10 construct their record directly from the stream; any other kind hands the
        // stream to HSSFRecordTypes.a.
        switch (this.kind) {
            default: {
                return HSSFRecordTypes.a(recordInputStream);
            }
            case 10: {
                return new AxisRecord(recordInputStream);
            }
            case 9: {
                return new ChartEndBlockRecord(recordInputStream);
            }
            case 8: {
                return new DeltaRecord(recordInputStream);
            }
            case 7: {
                return new PasswordRecord(recordInputStream);
            }
        }
    }

    @Override
    public final SubRecord apply(final LittleEndianInput littleEndianInput, final int offset, final int length) {
        // Builds an FtCblsSubRecord whatever the kind.
        return new FtCblsSubRecord(littleEndianInput, offset, length);
    }

    @Override
    public final void log(final String message) {
        // Large payloads with inline images are cut short; nothing is written out
        if (message.length() > 500 && (message.contains("base64,") || message.contains("\"image\":"))) {
            message.substring(0, 200);
        }
    }
}
