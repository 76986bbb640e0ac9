/*
 * Groups small static helpers with one instance class that implements many factory interfaces,
 * chosen by an int type fixed at construction. The static part converts between result codes,
 * status indexes and status texts, does simple arithmetic and string building, and copies a map
 * read-only. It also throws exceptions with concatenated messages. The instance methods build
 * Apache POI records and document parts, supply an empty ArrayDeque for Gson, read a file
 * attribute, test XDGF shapes and forward a transition pause. Only the record and part
 * constructors read type.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.transition.Transition;

import com.google.gson.internal.ObjectConstructor;
import com.itextpdf.kernel.xmp.XMPException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.BookBoolRecord;
import org.apache.poi.hssf.record.FilePassRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.ObjectProtectRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.chart.SeriesRecord;
import org.apache.poi.hssf.record.chart.SheetPropertiesRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.xdgf.usermodel.XDGFPageContents;
import org.apache.poi.xdgf.usermodel.XDGFShape;
import org.apache.poi.xdgf.usermodel.shape.ShapeVisitorAcceptor;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xssf.model.MapInfo;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.poi.xwpf.usermodel.XWPFFooter;
import org.apache.xmlbeans.XmlException;

public final class MultiFactory5
implements ObjectConstructor, ActivityResultCallback, IOTriFunction, HSSFRecordTypes.RecordConstructor, RecordTypes.RecordConstructor, ShapeVisitorAcceptor, POIXMLRelation.PackagePartConstructor, POIXMLRelation.NoArgConstructor {
    /**
     * Read by the two record constructors and the two part constructors; every other instance
     * method ignores it.
     */
    public final int type;

    public MultiFactory5(int n) {
        this.type = n;
    }

    /** Maps a result code to its status index; unknown codes map to 2. */
    public static int mapCodeToIndex(int n) {
        // Trace: 9000 gives 1, 6001 gives 3, 6002 gives 4, 4001 gives 6, 5000 gives 7, 8000 gives
        // 8. Anything else, such as 4000 or 6007, gives 2, so index 5 never comes out of here.
        if (n != 4001) {
            if (n != 5000) {
                if (n != 8000) {
                    if (n != 9000) {
                        if (n != 6001) {
                            if (n != 6002) return 2;
                            return 4;
                        }
                        return 3;
                    }
                    return 1;
                }
                return 8;
            }
            return 7;
        }
        return 6;
    }

    /** Maps a status index to its result code; throws for an unknown index. */
    public static int indexToCode(int n) {
        // Inverse for indexes 1 to 8: 1 falls through to 9000, 2 gives 4000 and 5 gives 6007.
        // throw null raises NullPointerException for any other index.
        switch (n) {
            default: {
                throw null;
            }
            case 8: {
                return 8000;
            }
            case 7: {
                return 5000;
            }
            case 6: {
                return 4001;
            }
            case 5: {
                return 6007;
            }
            case 4: {
                return 6002;
            }
            case 3: {
                return 6001;
            }
            case 2: {
                return 4000;
            }
            case 1: 
        }
        return 9000;
    }

    /** Message text for a status index; throws for an unknown index. */
    public static String statusMessage(int n) {
        // Uses the same index range as indexToCode: 1 falls through to the final text, and 2 to 8
        // each have their own. Any other index raises NullPointerException.
        switch (n) {
            default: {
                throw null;
            }
            case 8: {
                return "\u652f\u4ed8\u7ed3\u679c\u786e\u8ba4\u4e2d";
            }
            case 7: {
                return "\u91cd\u590d\u8bf7\u6c42";
            }
            case 6: {
                return "\u53c2\u6570\u9519\u8bef";
            }
            case 5: {
                return "\u652f\u4ed8\u672a\u5b8c\u6210";
            }
            case 4: {
                return "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38";
            }
            case 3: {
                return "\u7528\u6237\u53d6\u6d88";
            }
            case 2: {
                return "\u7cfb\u7edf\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
            }
            case 1: 
        }
        return "\u5904\u7406\u6210\u529f";
    }

    public static double scaledEntry(ArrayRealVector arrayRealVector, int n, double d, double d2) {
        // Example: entry 3.0 with d 2.0 and d2 1.0 gives 7.0.
        return arrayRealVector.getEntry(n) * d + d2;
    }

    public static int linearCombine(int n, int n2, int n3, int n4) {
        // Plain int arithmetic, so 3, 4, 5, 6 gives 3*4+5+6 = 23, and overflow wraps silently.
        return n * n2 + n3 + n4;
    }

    public static String concatLong(long l, String string) {
        // The string comes first despite the parameter order, so (42, "id=") yields "id=42". A
        // null string throws NullPointerException in the StringBuilder constructor.
        return new StringBuilder(string).append(l).toString();
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later changes to the caller's map do not show through; writes to the
        // result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static void throwIllegal(Object object, String string) {
        // The message is the string followed directly by the object's text, with no separator.
        throw new IllegalArgumentException(new StringBuilder(string).append(object).toString());
    }

    public static void throwWrapped(String string) {
        throw new com.tencent.bugly.proguard.h(string);
    }

    public static void throwXmp(String string, int n) throws XMPException {
        // Passes n through as the XMPException error code.
        throw new XMPException(string, n);
    }

    public static void throwIo(String string, Object object, Object object2) throws IOException {
        // The parameter is reused to hold the message: string, then object, then object2, with no
        // separators.
        object = new StringBuilder(string).append(object).append(object2).toString();
        throw new IOException((String)object);
    }

    public static void throwIllegalArgs(String string, Object object, Object object2, Object object3, Object object4, Object object5) {
        // All five objects are appended after the string with no separators between them.
        throw new IllegalArgumentException(new StringBuilder(string).append(object).append(object2).append(object3).append(object4).append(object5).toString());
    }

    // androidx.transition's TransitionNotification.ON_PAUSE lambda (one of its three; the interface
    // is package-private, so it is not implemented here and nothing uses this class as one)
    public void notifyListener(Transition.TransitionListener transitionListener, Transition transition, boolean isReverse) {
        // The same pause callback fires whichever direction isReverse gives.
        transitionListener.onTransitionPause(transition);
    }

    /**
     * Deleted shapes return false, so a visitor using this acceptor skips them.
     */
    @Override
    public boolean accept(XDGFShape xDGFShape) {
        // ShapeVisitor's default acceptor
        return !xDGFShape.isDeleted();
    }

    @Override
    public Record apply(RecordInputStream recordInputStream) {
        // Trace: 7 gives ObjectProtectRecord, 8 BookBoolRecord, 9 TextObjectRecord, 10
        // SeriesRecord and 11 SheetPropertiesRecord. Any other type, including 0, reads a
        // FilePassRecord from the stream.
        int n = this.type;
        if (n != 7) {
            if (n != 8) {
                if (n != 9) {
                    if (n != 10) {
                        if (n != 11) return new FilePassRecord(recordInputStream);
                        return new SheetPropertiesRecord(recordInputStream);
                    }
                    return new SeriesRecord(recordInputStream);
                }
                return new TextObjectRecord(recordInputStream);
            }
            return new BookBoolRecord(recordInputStream);
        }
        return new ObjectProtectRecord(recordInputStream);
    }

    @Override
    public void onActivityResult(Object object) {
        ActivityResult result = (ActivityResult)object;
    }

    /**
     * Each call returns a new empty deque, so no two constructed collections share one.
     */
    @Override
    public Object construct() {
        // R8 name ConstructorConstructor.h: one of Gson's non-capturing collection-constructor lambdas;
        // the ArrayDeque one is taken here.
        return new ArrayDeque<>();
    }

    @Override
    public POIXMLDocumentPart init(PackagePart packagePart) throws IOException, XmlException {
        // Type 19 builds XDGFPageContents and 22 defers to the worksheet relation's own
        // constructor. Every other type builds MapInfo from the part.
        int n = this.type;
        if (n != 19) {
            if (n != 22) return new MapInfo(packagePart);
            return XSSFRelation.WORKSHEET.getPackagePartConstructor().init(packagePart);
        }
        return new XDGFPageContents(packagePart);
    }

    @Override
    public POIXMLDocumentPart init() {
        // Type 21 defers to the notes relation's no-arg constructor; any other type returns a new
        // XWPFFooter.
        int n = this.type;
        if (n != 21) return new XWPFFooter();
        return XSLFRelation.NOTES.getNoArgConstructor().init();
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(byte[] byArray, int n, int n2) {
        // Type 15 delegates to the VBAInfo constructor and any other type to AnimationInfoAtom's,
        // passing the byte array and both ints unchanged.
        int n3 = this.type;
        if (n3 != 15) return RecordTypes.AnimationInfoAtom.recordConstructor.apply(byArray, n, n2);
        return RecordTypes.VBAInfo.recordConstructor.apply(byArray, n, n2);
    }

    @Override
    public Object apply(Object object, Object object2, Object object3) throws IOException {
        // Ignores type. The arguments must be a Path, an attribute name and a LinkOption array, or
        // a ClassCastException results; an IOException from Files.getAttribute propagates.
        return Files.getAttribute((Path)object, (String)object2, (LinkOption[])object3);
    }
}
