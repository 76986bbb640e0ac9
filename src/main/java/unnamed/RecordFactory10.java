/*
 * Bundles several unrelated single-method implementations in one class. It holds record and
 * document-part constructors for Apache POI, a Gson object constructor that yields an empty
 * ArrayList, an IOFunction that reads a whole file, matching and arithmetic helpers, and static
 * string, error and file helpers. Methods that build records or parts choose what to create from
 * case_, with a default for any code they do not list; the others ignore it.
 */
package unnamed;

import android.content.Context;

import androidx.transition.Transition;

import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_common.zzbc;
import com.google.gson.internal.ObjectConstructor;
import com.umeng.commonsdk.debug.UMRTLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.ArrayRecord;
import org.apache.poi.hssf.record.DBCellRecord;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.SaveRecalcRecord;
import org.apache.poi.hssf.record.chart.AxisParentRecord;
import org.apache.poi.hssf.record.chart.ChartRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.openxml4j.opc.PackagePart;
import org.apache.poi.ss.formula.eval.BlankEval;
import org.apache.poi.ss.formula.eval.StringEval;
import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.xdgf.usermodel.XDGFPages;
import org.apache.poi.xssf.model.MapInfo;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.poi.xwpf.usermodel.XWPFTheme;

public final class RecordFactory10 implements ObjectConstructor, IOFunction, HSSFRecordTypes.RecordConstructor, RecordTypes.RecordConstructor, POIXMLRelation.PackagePartConstructor, POIXMLRelation.NoArgConstructor {
    /**
     * Fixed at construction; only the two record apply overloads and the no-argument init read it.
     */
    public final int case_;
    public RecordFactory10(int case_1) {
        case_ = case_1;
    }

    // androidx.transition's TransitionNotification.ON_CANCEL lambda (one of its three; the
    // interface is package-private, so it is not implemented here and nothing uses this class as one)
    public void notifyListener(final Transition.TransitionListener transitionListener, final Transition transition, final boolean isReverse) {
        transitionListener.onTransitionCancel(transition);
    }

    @Override
    public Object construct() {
        // R8 name ConstructorConstructor.a: one of Gson's non-capturing collection-constructor lambdas;
        // the ArrayList one is taken here.
        return new ArrayList<>();
    }

    // Sumxmy2's accumulator; XYNumericFunction.Accumulator is protected, so it is not implemented
    public double accumulate(double a, double b) {
        // Squared difference; for example, a of 5 and b of 2 give 9.
        double xmy = a - b;
        return xmy * xmy;
    }

    // Countblank's predicate; CountUtils.I_MatchPredicate is not public, so it is not implemented
    public boolean matches(final ValueEval valueEval) {
        // Blank cells and empty strings match. A string of one space is not empty, so it does not
        // match.
        return valueEval == BlankEval.instance
                || (valueEval instanceof StringEval && ((StringEval) valueEval).getStringValue().isEmpty());
    }

    @Override
    public Record apply(final RecordInputStream recordInputStream) {
        // Codes 7 to 11 pick a specific record; any other code, 0 included, builds an ArrayRecord.
        switch (case_) {
            case 7:
                return new SaveRecalcRecord(recordInputStream);
            case 8:
                return new DBCellRecord(recordInputStream);
            case 9:
                return new DVALRecord(recordInputStream);
            case 10:
                return new ChartRecord(recordInputStream);
            case 11:
                return new AxisParentRecord(recordInputStream);
        }
        return new ArrayRecord(recordInputStream);
    }

    @Override
    public org.apache.poi.hslf.record.Record apply(final byte[] array, final int n, final int n2) {
        // Code 14 uses the FontEntityAtom constructor; every other code uses the AnimationInfo
        // one.
        switch (case_) {
            case 14:
                return RecordTypes.FontEntityAtom.recordConstructor.apply(array, n, n2);
        }
        return RecordTypes.AnimationInfo.recordConstructor.apply(array, n, n2);
    }

    @Override
    public POIXMLDocumentPart init() {
        // Code 20 reuses the IMAGES relation's own no-argument constructor, 21 gives MapInfo, and
        // anything else gives XWPFTheme.
        switch (case_) {
            case 20:
                return XSSFRelation.IMAGES.getNoArgConstructor().init();
            case 21:
                return new MapInfo();
        }
        return new XWPFTheme();
    }

    @Override
    public POIXMLDocumentPart init(final PackagePart packagePart) {
        // Builds XDGFPages whatever case_ holds.
        return new XDGFPages(packagePart);
    }

    @Override
    public Object apply(final Object o) throws IOException {
        // The argument must be a Path. The whole file is read into memory, and an IOException from
        // reading reaches the caller.
        return Files.readAllBytes((Path) o);
    }

    public static double computeEntry(final Array2DRowRealMatrix array2DRowRealMatrix, final int n, final int n2, final double n3, final double n4) {
        // Scales the entry at row n, column n2 and adds an offset; for example, an entry of 2 with
        // n3 of 3 and n4 of 1 gives 7.
        return (array2DRowRealMatrix.getEntry(n, n2) * n3 + n4);
    }

    public static zzbc newMlkitOptions(int i) {
        zzay builder = new zzay();
        builder.zza(i);
        return builder.zzb();
    }

    public static String concatFields(int i, String string, int j, String string2, String string3) {
        // Pieces go in the order string, i, string2, j, string3; for example, (3, row , 5, , col ,
        // empty) gives row 3, col 5.
        return (new StringBuilder(string)).append(i).append(string2).append(j).append(string3).toString();
    }

    public static StringBuilder appendFields(int i, String string, String string2) {
        // Returns the open builder so the caller can keep appending.
        return (new StringBuilder(string)).append(i).append(string2);
    }

    public static void throwBindingError(int a, Object b, Object c) {
        // Never returns normally; b, c and a are joined with no separators.
        throw new IllegalArgumentException("Cannot create TypeBindings for class " + b + c + a);
    }

    public static void appendResString(Context context, int i, StringBuilder stringBuilder, String string) {
        stringBuilder.append(context.getString(i));
        stringBuilder.append(string);
    }

    public static void throwIllegalArg(Object a, Object b) {
        // Concatenation with a string literal turns a null argument into the text null.
        throw new IllegalArgumentException("" + a + b);
    }

    public static void logError(StringBuilder builder, Throwable th, String str) {
        // A null message is appended as the text null; the whole builder is then logged under tag
        // str.
        builder.append(th.getMessage());
        UMRTLog.e(str, builder.toString());
    }

    public static boolean fileExists(String path) {
        // True for an existing directory as well as for a file.
        return new File(path).exists();
    }
}
