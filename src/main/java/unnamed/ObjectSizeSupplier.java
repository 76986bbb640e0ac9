/*
 * Defers one of thirty calls on a single stored object until get runs; the selector fixed at
 * construction chooses the class the object is cast to and the method called. Most cases count the
 * entries of one repeated child element in an XML-bean document object and box the count as
 * Integer. The rest read a property from a binary-format record or pass the record to a static
 * helper of its own class. A target whose class does not match the selector fails with
 * ClassCastException in get, not in the constructor.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Supplier;

import org.apache.poi.ddf.AbstractEscherOptRecord;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.cf.BorderFormatting;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.hssf.record.chart.CatLabRecord;
import org.apache.poi.ss.formula.ptg.AreaPtgBase;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ObjectSizeSupplier implements Supplier {
    /**
     * Values 0 to 28 name particular calls; any other value, negative included, reaches the
     * default case.
     */
    public final int selector;
    /**
     * Read on every get rather than captured once, so each call sees the target as it is at that
     * moment.
     */
    public final Object target;

    public ObjectSizeSupplier(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            // Cases 0, 5 and the default pass the target to a static method of its own class
            // instead of calling an instance getter.
            case 0:
                return AbstractEscherOptRecord.b((AbstractEscherOptRecord) this.target);
            // Cases 1, 2 and 4 return the getter's result as it comes, boxed by the compiler where
            // it is primitive.
            case 1:
                return ((AreaPtgBase) this.target).isLastRowRelative();
            case 2:
                return ((AxisOptionsRecord) this.target).getMajorUnitValue();
            case 3:
                return Integer.valueOf(((BOFRecord) this.target).getRequiredVersion());
            case 4:
                return ((BorderFormatting) this.target).getLeftBorderColor();
            case 5:
                return CFRule12Record.c((CFRule12Record) this.target);
            // Cases 6 to 28 each return the count of one repeated child element, so repeated calls
            // can give different numbers as elements are added or removed.
            case 6:
                return Integer.valueOf(((CTBdoContentRunImpl) this.target).sizeOfBdoArray());
            case 7:
                return Integer.valueOf(((CTBlipImpl) this.target).sizeOfFillOverlayArray());
            case 8:
                return Integer.valueOf(((CTBodyImpl) this.target).sizeOfCommentRangeEndArray());
            case 9:
                return Integer.valueOf(((CTCustomXmlRunImpl) this.target).sizeOfCustomXmlMoveFromRangeStartArray());
            case 10:
                return Integer.valueOf(((CTDirContentRunImpl) this.target).sizeOfMoveToRangeStartArray());
            case 11:
                return Integer.valueOf(((CTDuotoneEffectImpl) this.target).sizeOfSrgbClrArray());
            case 12:
                return Integer.valueOf(((CTEffectContainerImpl) this.target).sizeOfFillOverlayArray());
            case 13:
                return Integer.valueOf(((CTFFDataImpl) this.target).sizeOfEnabledArray());
            case 14:
                return Integer.valueOf(((CTFillStyleListImpl) this.target).sizeOfGradFillArray());
            // Cases 15, 19, 21 and 23 take VML shape objects; the others from 6 to 28 take
            // wordprocessing, drawing or math objects.
            case 15:
                return Integer.valueOf(((CTGroupImpl) this.target).sizeOfArcArray());
            case 16:
                return Integer.valueOf(((CTHdrFtrImpl) this.target).sizeOfCommentRangeEndArray());
            case 17:
                return Integer.valueOf(((CTHslColorImpl) this.target).sizeOfRedModArray());
            case 18:
                return Integer.valueOf(((CTOMathArgImpl) this.target).sizeOfCustomXmlDelRangeEndArray());
            case 19:
                return Integer.valueOf(((CTOvalImpl) this.target).sizeOfBorderrightArray());
            case 20:
                return Integer.valueOf(((CTPath2DImpl) this.target).sizeOfArcToArray());
            case 21:
                return Integer.valueOf(((CTRectImpl) this.target).sizeOfClippathArray());
            case 22:
                return Integer.valueOf(((CTSdtContentCellImpl) this.target).sizeOfBookmarkEndArray());
            case 23:
                return Integer.valueOf(((CTShapeImpl) this.target).sizeOfSignaturelineArray());
            case 24:
                return Integer.valueOf(((CTSimpleFieldImpl) this.target).sizeOfDirArray());
            case 25:
                return Integer.valueOf(((CTSmartTagRunImpl) this.target).sizeOfDirArray());
            case 26:
                return Integer.valueOf(((CTTcImpl) this.target).sizeOfMoveToArray());
            case 27:
                return Integer.valueOf(((CTTrPrBaseImpl) this.target).sizeOfCnfStyleArray());
            case 28:
                return Integer.valueOf(((CTTxbxContentImpl) this.target).sizeOfOMathParaArray());
            // Any selector outside 0 to 28 lands here, so a wrong selector fails on the cast
            // unless the target is a CatLabRecord.
            default:
                return CatLabRecord.b((CatLabRecord) this.target);
        }
    }
}
