/*
 * Groups POI record and part factories behind one class, together with static helpers that build
 * messages and throw. The type field picks which record each apply overload creates, while the
 * init methods, the sub-record factory and the strike fetcher ignore it. Each static throw helper
 * builds its message by plain concatenation and throws, so none returns normally.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.camera.camera2.pipe.CameraMetadata;

import kotlin.NotImplementedError;
import kotlin.collections.ArraysKt;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.PackingUtils;
import org.apache.commons.math3.exception.NotStrictlyPositiveException;
import org.apache.commons.math3.exception.util.Localizable;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.NoteStructureSubRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.chart.ChartStartObjectRecord;
import org.apache.poi.hssf.record.chart.TickRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLException;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.poi.xslf.usermodel.XSLFFontData;
import org.apache.poi.xssf.model.ExternalLinksTable;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;

public final class MultiFactoryDispatcher implements HSSFRecordTypes.RecordConstructor, RecordTypes.RecordConstructor, SubRecord.SubRecordTypes.RecordConstructor, POIXMLRelation.PackagePartConstructor, CharacterPropertyFetcher.CharPropFetcher, POIXMLRelation.NoArgConstructor {
    /**
     * Meaning depends on the overload: 7, 8 and 9 pick palette, label-SST and chart start-object
     * records in the HSSF apply; 16 and 17 pick color-scheme and ExControl atoms in the HSLF
     * apply; any other value falls to TickRecord or List.
     */
    public final int type;

    public MultiFactoryDispatcher(int type){
        this.type=type;
    }

    public static int scaleWithOffset(int value,int multiplier,int divisor,int offset) {
        // Integer arithmetic multiplies before dividing, so truncation toward zero happens after
        // scaling: value 7, multiplier 3, divisor 2, offset 1 gives 21 / 2 = 10, plus 1 = 11. The
        // product can overflow int, and divisor 0 throws ArithmeticException.
        return (value * multiplier / divisor) + offset;
    }

    public static String appendBoolAndChar(StringBuilder sb, boolean first, char second) {
        // Returns the builder's whole content, not just the two appended values: with sb holding
        // "x=" and (true, ';') the result is "x=true;".
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static void throwEof() throws EOFException {
        throw new EOFException();
    }

    public static void throwLengthMismatch(int readLength, long declaredLength) {
        // The IOException goes through rethrow so it escapes although this method declares no
        // checked exception; the message shows declaredLength before readLength.
        throw rethrow(new IOException("Content-Length (" + declaredLength + ") and stream length (" + readLength + ") disagree"));
    }

    public static void throwUnsupported(Object o, String message) {
        // The message is the prefix followed directly by the value of o with no separator; a null
        // o appears as "null".
        throw new UnsupportedOperationException(new StringBuilder(message).append(o).toString());
    }

    public static void throwIllegalState(String message, Object a, Object b) {
        throw new IllegalStateException(new StringBuilder(message).append(a).append(b).toString());
    }

    public static void throwIllegalArgumentWithValues(String msg, Object a, Object b, Object c) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(a).append(b).append(c).toString());
    }

    public static void throwIllegalArgumentWithCause(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    public static void appendIntegerPair(StringBuilder sb, Integer a, String sep, Integer b, String msg) {
        // Appends in the order a, sep, b, msg with no added spaces, so (3, "..", 5, " bad") adds
        // "3..5 bad".
        sb.append(a);
        sb.append(sep);
        sb.append(b);
        sb.append(msg);
    }

    public static void throwPoiXml(Throwable cause) {
        throw new POIXMLException(cause);
    }

    public static void logListSize(List list, StringBuilder sb, String suffix) {
        sb.append(list.size());
        sb.append(suffix);
        // The logged text includes everything already in sb before the size and suffix, since the
        // builder is not cleared first.
        PackingUtils.log(sb.toString());
    }

    public static void throwNotStrictlyPositive(Localizable msg, Number arg) {
        throw new NotStrictlyPositiveException(msg, arg);
    }

    public static boolean hasCapability(CameraMetadata metadata, CameraMetadata.Companion companion, CameraMetadata cameraMetadata, int capability) {
        // True when capability appears in the companion's available-capabilities array for
        // cameraMetadata.
        return ArraysKt.contains(companion.getAvailableCapabilities(cameraMetadata),capability);
    }

    public static void throwNotImplemented() {
        throw new NotImplementedError();
    }

    public static void throwInvalidFormat(Object o, String prefix) throws InvalidFormatException {
        throw new InvalidFormatException(new StringBuilder(prefix).append(o).toString());
    }

    public static void throwIllegalArgumentFormatted(String msg, Object a, Object b, Object c) {
        throw new IllegalArgumentException(new StringBuilder(msg).append(a).append(b).append(c).toString());
    }


    // Material's MultiViewUpdateListener translationY lambda; its Listener interface is
    // package-private, so the method stands here without it.
    public void applyTranslationY(ValueAnimator animation, View view) {
        // The animated value must be a Float; an animator producing another value type makes this
        // cast throw.
        view.setTranslationY((Float) animation.getAnimatedValue());
    }


    @Override
    public Record apply(RecordInputStream in) {
        // Each case parses the stream as its own record kind, so a type that does not match the
        // record in the stream reads the body as the wrong record.
        switch (type){
            case 7:
                return new PaletteRecord(in);
            case 8:
                return new LabelSSTRecord(in);
            case 9:
                return new ChartStartObjectRecord(in);
            default:
                return new TickRecord(in);
        }
    }

    @Override
    public void fetch(CTTextCharacterProperties props, Consumer consumer) {
        // R8 name XSLFTextRun.g: one of its non-capturing CharPropFetcher lambdas, all of the same
        // (props, consumer) shape; the one of isStrikethrough is taken here.
        if (props.isSetStrike()) {
            // Any strike value other than NO_STRIKE counts as strikethrough; when strike is unset
            // the consumer is not called at all.
            consumer.accept(props.getStrike() != STTextStrikeType.NO_STRIKE);
        }
    }

    @Override
    public POIXMLDocumentPart init() {
        // Creates an empty external links table; type is not consulted.
        return new ExternalLinksTable();
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) {
        return new XSLFFontData(packagePart);
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] b, int i, int i1) {
        // Delegates to the constructors registered on the RecordTypes entries, passing b, i and i1
        // unchanged.
        switch (type){
            case 16:
                return RecordTypes.ColorSchemeAtom.recordConstructor.apply(b,i,i1);
            case 17:
                return RecordTypes.ExControl.recordConstructor.apply(b,i,i1);
            default:
                return RecordTypes.List.recordConstructor.apply(b,i,i1);
        }
    }

    @Override
    public SubRecord apply(LittleEndianInput littleEndianInput, int i, int i1) {
        // Always a NoteStructureSubRecord, whatever type holds.
        return new NoteStructureSubRecord(littleEndianInput,i,i1);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the throwable escapes at runtime; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
