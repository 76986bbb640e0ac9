/*
 * Supplier that, on each get, reports one fact about a single target object, with the kind fixed
 * at construction choosing both the cast and the call. Kinds 0 to 28 cast the target to an
 * XMLBeans implementation class and return the number of one repeated child element, boxed as an
 * Integer. Every other kind, negative ones included, treats the target as a CellReference and
 * returns a Boolean instead. Nothing is cached, so every call reads the target's state at that
 * moment.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.poi.ss.util.CellReference;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ArraySizeSupplier11 implements Supplier<Object> {

    /**
     * Selects the branch in get and must match the target's runtime type; a mismatch only shows
     * when get runs, as a ClassCastException from the cast.
     */
    public final int kind;
    /**
     * Read on every get call rather than copied, so later changes to the object show up in
     * results; a null target passes the cast but makes the following method call throw
     * NullPointerException.
     */
    public final Object target;

    /**
     * Target comes first and kind second; neither is checked here, so a wrong pairing is accepted
     * silently until get is called.
     */
    public ArraySizeSupplier11(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The result type depends on kind: for example, kind 6 with a CTRstImpl that has three r
        // children yields Integer 3, while kind 29 with a CellReference yields a Boolean. A caller
        // that casts the result must therefore know which kind it built the supplier with.
        switch (kind) {
            case 0:
                return ((CTPlotAreaImpl) target).sizeOfLine3DChartArray();
            case 1:
                return ((CTRImpl) target).sizeOfPictArray();
            case 2:
                return ((CTRPrOriginalImpl) target).sizeOfSpacingArray();
            case 3:
                return ((CTRadarSerImpl) target).sizeOfDPtArray();
            case 4:
                return ((CTRectImpl) target).sizeOfImagedataArray();
            case 5:
                return ((CTRoundRectImpl) target).sizeOfTextboxArray();
            case 6:
                return ((CTRstImpl) target).sizeOfRArray();
            case 7:
                return ((CTSRgbColorImpl) target).sizeOfLumArray();
            case 8:
                return ((CTScatterSerImpl) target).sizeOfTrendlineArray();
            case 9:
                return ((CTSchemeColorImpl) target).sizeOfInvArray();
            case 10:
                return ((CTSdtContentBlockImpl) target).sizeOfMoveFromRangeEndArray();
            case 11:
                return ((CTSdtContentRowImpl) target).sizeOfBookmarkStartArray();
            case 12:
                return ((CTSdtContentRunImpl) target).sizeOfMoveToArray();
            case 13:
                return ((CTSdtEndPrImpl) target).sizeOfRPrArray();
            case 14:
                return ((CTShapetypeImpl) target).sizeOfBorderleftArray();
            case 15:
                return ((CTSharedItemsImpl) target).sizeOfDArray();
            case 16:
                return ((CTSimpleFieldImpl) target).sizeOfOMathArray();
            case 17:
                return ((CTSlideMasterIdListImpl) target).sizeOfSldMasterIdArray();
            case 18:
                return ((CTSortStateImpl) target).sizeOfSortConditionArray();
            case 19:
                return ((CTSurface3DChartImpl) target).sizeOfSerArray();
            case 20:
                return ((CTSystemColorImpl) target).sizeOfHueOffArray();
            case 21:
                return ((CTTableRowImpl) target).sizeOfTcArray();
            case 22:
                return ((CTTblImpl) target).sizeOfMoveToRangeEndArray();
            case 23:
                return ((CTTcImpl) target).sizeOfOMathParaArray();
            case 24:
                return ((CTTextParagraphImpl) target).sizeOfFldArray();
            case 25:
                return ((CTTimeNodeListImpl) target).sizeOfVideoArray();
            case 26:
                return ((CTTrPrBaseImpl) target).sizeOfGridAfterArray();
            case 27:
                return ((CTTxbxContentImpl) target).sizeOfMoveFromRangeStartArray();
            case 28:
                return ((CTVectorImpl) target).sizeOfFiletimeArray();
            // Reached by any kind outside 0 to 28, so an out-of-range kind does not fail here but
            // attempts the CellReference cast, and returns whether the row part of the reference
            // is absolute.
            default:
                return ((CellReference) target).isRowAbsolute();
        }
    }

}
