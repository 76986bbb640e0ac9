/*
 * Gathers many unrelated one-method callbacks into one class: record constructors for spreadsheet
 * records, slide records and sub-records, a package part constructor, a dialog button handler, a
 * window insets listener, an animation scaler and a file tri-function. Overloads with more than
 * one possible behaviour pick it by the kind field set at construction, so an instance must be
 * built with the kind that matches the role it is registered for. The static throw helpers build a
 * message, mostly a prefix followed by a value, and throw, so none of them returns normally. The
 * remaining static helpers are small pure computations.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.itextpdf.io.exceptions.IOException;
import com.squareup.wire.ProtoAdapter;
import com.mg.yurao.module.file.image.ImagePreviewActivity;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.output.NullOutputStream;
import org.apache.commons.math3.exception.NotStrictlyPositiveException;
import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.BoolErrRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.FnGroupCountRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.HeaderRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.VerticalPageBreakRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLException;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.util.LittleEndianInput;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.xmlbeans.XmlException;

public final class TypedFactory3 implements IOTriFunction, HSSFRecordTypes.RecordConstructor, OnApplyWindowInsetsListener, RecordTypes.RecordConstructor, SubRecord.SubRecordTypes.RecordConstructor, UnifiedBaseDialog.ButtonClickListener, POIXMLRelation.PackagePartConstructor {

    public final int kind;

    public TypedFactory3(int kind) {
        this.kind = kind;
    }

    /**
     * Throws an IllegalState exception with a concatenation of the given strings.
     */
    public static void throwIllegalStateMessage(Object refId, String prefix) {
        // The prefix comes first and then the value's string form: prefix "id=" with refId 7 gives
        // "id=7", and a null refId appends "null".
        String details = new StringBuilder(prefix).append(refId).toString();
        throw new IllegalStateException(details);
    }

    /**
     * Throw an AssertionError with a concatenation of the given strings.
     */
    public static void throwAssertionErrorMessage(Object refId, String prefix) {
        throw new AssertionError(new StringBuilder(prefix).append(refId).toString());
    }

    /**
     * Worked through the switch: toWireType(1) gives UINT64 and toWireType(4) gives FIXED32, while
     * 0 or 5 fall to the default and throw.
     */
    public static final ProtoAdapter toWireType(int i) {
        // Wire's FieldEncoding.rawProtoAdapter(): R8 unboxed the FieldEncoding to its ordinal + 1
        // (0 VARINT, 1 FIXED64, 2 LENGTH_DELIMITED, 3 FIXED32 after the - 1), and d is ProtoAdapter,
        // whose decode/encodeWithTag the callers use.
        switch (i - 1) {
            case 0:
                return ProtoAdapter.UINT64;
            case 1:
                return ProtoAdapter.FIXED64;
            case 2:
                return ProtoAdapter.BYTES;
            case 3:
                return ProtoAdapter.FIXED32;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Material's MultiViewUpdateListener scale lambda; its Listener interface is package-private, so
    // the method stands here without it.
    public void onAnimationUpdate(ValueAnimator animator, View view) {
        // The animated value must be a Float, and a null value throws on unboxing. Both axes get
        // the same value, so the view scales evenly.
        Float value = (Float) animator.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }

    public static int combineHash(int i, int i2, boolean bl) {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, combineHash(3, 31,
        // true) is (1231 + 3) * 31 = 38254.
        return (Boolean.hashCode(bl) + i) * i2;
    }

    public static Object getFromEnd(int i, List list) {
        // The count is taken from the end: getFromEnd(1, list) returns the last element. An i of 0
        // asks for index size and throws IndexOutOfBoundsException.
        return list.get(list.size() - i);
    }

    public static StringBuilder newStringBuilder(String text) {
        // A null text appends the four characters "null" rather than leaving the builder empty.
        return new StringBuilder().append(text);
    }

    public static void throwNotStrictlyPositive(Number number) {
        throw new NotStrictlyPositiveException(number);
    }

    public static void throwAssertionError(Object detail) {
        throw new AssertionError(detail);
    }

    public static void assertionFailed(Object refId, String prefix) {
        String details = new StringBuilder(prefix).append(refId).toString();
        throw new AssertionError(details);
    }

    public static void throwEncryptedDocument(String message) {
        throw new EncryptedDocumentException(message);
    }

    public static void throwError(String prefix, Object first, Object second, Object third, Throwable cause) {
        // The prefix and the three values are joined with no separator, so "x", 1, 2, 3 gives
        // "x123". The cause is kept on the Error.
        String details = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new Error(details, cause);
    }

    public static void throwIoException(String message, Throwable cause) {
        // This IOException is iText's unchecked one, not java.io's, which is why the method needs
        // no throws clause.
        throw new IOException(message, cause);
    }

    public static void illegalState(Object refId, String prefix) {
        String details = new StringBuilder(prefix).append(refId).toString();
        throw new IllegalStateException(details.toString());
    }

    public static void throwPoixmlException(String message) {
        throw new POIXMLException(message);
    }

    @Override
    public Record apply(RecordInputStream recordInputStream) {
        // Kinds 8 to 11 each pick their named record type. Any other kind, including kinds meant
        // for other roles, builds a vertical page break record from the stream.
        switch (kind) {
            case 8:
                return new FnGroupCountRecord(recordInputStream);
            case 9:
                return new ExtSSTRecord(recordInputStream);
            case 10:
                return new HeaderRecord(recordInputStream);
            case 11:
                return new BoolErrRecord(recordInputStream);
            default:
                return new VerticalPageBreakRecord(recordInputStream);
        }
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws java.io.IOException, XmlException {
        // Delegates to the slide master relation's own constructor, so every part passed here is
        // built as a slide master part.
        return XSLFRelation.SLIDE_MASTER.getPackagePartConstructor().init(packagePart);
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog baseDialog) {
        // Closes the dialog for whichever button this listener is attached to.
        baseDialog.dismiss();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int id = ImagePreviewActivity.SOURCE_TAB;

        // Only system bar insets are applied and the top padding is forced to 0. The insets are
        // returned as received, not consumed, so child views still get them.
        Insets systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // 应用系统栏内边距（0 表示顶部无动作）
        view.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom);
        return windowInsets;
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] data, int offset, int length) {
        // Kind 21 builds an external object reference atom, and every other kind builds a slide
        // list with text from the same byte range.
        switch (kind) {
            case 21:
                return RecordTypes.ExObjRefAtom.recordConstructor.apply(data, offset, length);
            default:
                return RecordTypes.SlideListWithText.recordConstructor.apply(data, offset, length);
        }
    }

    // ThresholdingOutputStream's NOOP_OS_GETTER (an IOFunction); IOFunction is not implemented here
    // as its andThen clashes with IOTriFunction's and nothing uses this class as one.
    public Object apply(Object outRef) {
        // The argument is ignored, and the shared null output stream is returned each time.
        return NullOutputStream.INSTANCE;
    }

    @Override
    public SubRecord apply(LittleEndianInput littleEndianInput, int i, int length) {
        return new LbsDataSubRecord(littleEndianInput, i, length);
    }

    @Override
    public Object apply(Object path, Object copyPath, Object opts) throws java.io.IOException {
        // Kind 6 copies path to copyPath with opts as copy options and returns the target path.
        // Any other kind reads the attribute set named by the String copyPath and returns a map.
        // opts must be an array of the matching option type, or the cast throws
        // ClassCastException.
        switch (kind) {
            case 6:
                return Files.copy((Path) path, (Path) copyPath, (CopyOption[]) opts);
            default:
                return Files.readAttributes((Path) path, (String) copyPath, (LinkOption[]) opts);
        }
    }
}
