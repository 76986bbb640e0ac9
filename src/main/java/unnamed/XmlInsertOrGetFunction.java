/*
 * Packs thirty XML element operations into one Function, each taking an Integer position. The kind
 * set at construction picks both the type target is cast to and the call made. Some kinds insert a
 * new child at that position and return it; others return the existing child there. Kinds 0
 * through 28 each have their own branch, and every other value, negative ones included, falls to
 * the default.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;

/**
 * target must be an instance of the class that the kind's branch casts to, or apply throws
 * ClassCastException.
 */
public final class XmlInsertOrGetFunction implements Function {
    public final int kind;
    public final XmlComplexContentImpl target;

    public XmlInsertOrGetFunction(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.kind = i;
        this.target = xmlComplexContentImpl;
    }

    /**
     * obj must be an Integer; read branches unbox it with intValue, and insert branches pass it as
     * it is.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 through 4 insert: an adjust-handle XY entry, a data point on an area series,
            // a series on a 3D bar or bubble chart, then a C entry in a calc chain.
            case 0:
                return ((CTAdjustHandleListImpl) this.target).insertNewAhXY((Integer) obj);
            case 1:
                return ((CTAreaSerImpl) this.target).insertNewDPt((Integer) obj);
            case 2:
                return ((CTBar3DChartImpl) this.target).insertNewSer((Integer) obj);
            case 3:
                return ((CTBubbleChartImpl) this.target).insertNewSer((Integer) obj);
            case 4:
                return ((CTCalcChainImpl) this.target).insertNewC((Integer) obj);
            // Kinds 5 and 6 read existing children instead of inserting, so no element is added.
            case 5:
                return ((CTCustomXmlRunImpl) this.target).getSdtArray(((Integer) obj).intValue());
            case 6:
                return ((CTDirContentRunImpl) this.target).getCustomXmlInsRangeEndArray(((Integer) obj).intValue());
            // Kinds 7, 9, 10 and 11 insert a system color, a connection shape, handles on a VML
            // line and a border box.
            case 7:
                return ((CTDuotoneEffectImpl) this.target).insertNewSysClr((Integer) obj);
            // Kind 8 reads a form field's status text at the position.
            case 8:
                return ((CTFFDataImpl) this.target).getStatusTextArray(((Integer) obj).intValue());
            case 9:
                return ((CTGroupShapeImpl) this.target).insertNewCxnSp((Integer) obj);
            case 10:
                return ((CTLineImpl) this.target).insertNewHandles((Integer) obj);
            case 11:
                return ((CTOMathArgImpl) this.target).insertNewBorderBox((Integer) obj);
            // Kinds 12 and 13 read from original paragraph and run property records.
            case 12:
                return ((CTParaRPrOriginalImpl) this.target).getBdrArray(((Integer) obj).intValue());
            case 13:
                return ((CTRPrOriginalImpl) this.target).getSmallCapsArray(((Integer) obj).intValue());
            // Kind 14 inserts a left border on a VML rounded rectangle; kind 15 reads an ins child
            // of ruby content, and kind 16 a lumOff adjustment on an sRGB color.
            case 14:
                return ((CTRoundRectImpl) this.target).insertNewBorderleft((Integer) obj);
            case 15:
                return ((CTRubyContentImpl) this.target).getInsArray(((Integer) obj).intValue());
            case 16:
                return ((CTSRgbColorImpl) this.target).getLumOffArray(((Integer) obj).intValue());
            // Kinds 1 and 17 share the insertNewDPt name but act on different series classes, area
            // and scatter.
            case 17:
                return ((CTScatterSerImpl) this.target).insertNewDPt((Integer) obj);
            // Kinds 18, 19 and 21 insert an invGamma, a moveFromRangeEnd and a customXml child;
            // kinds 20 and 22 read a del and a proofErr child.
            case 18:
                return ((CTSchemeColorImpl) this.target).insertNewInvGamma((Integer) obj);
            case 19:
                return ((CTSdtContentRunImpl) this.target).insertNewMoveFromRangeEnd((Integer) obj);
            case 20:
                return ((CTSimpleFieldImpl) this.target).getDelArray(((Integer) obj).intValue());
            case 21:
                return ((CTSmartTagRunImpl) this.target).insertNewCustomXml((Integer) obj);
            case 22:
                return ((CTTblImpl) this.target).getProofErrArray(((Integer) obj).intValue());
            // Kinds 23, 24, 26 and 27 insert an animation effect, a cantSplit row property, an XML
            // time stamp and a sequence.
            case 23:
                return ((CTTimeNodeListImpl) this.target).insertNewAnimEffect((Integer) obj);
            case 24:
                return ((CTTrPrBaseImpl) this.target).insertNewCantSplit((Integer) obj);
            // Kinds 25 and 28 read an extension from an XMLBeans config and a choice from a real
            // group.
            case 25:
                return ((ConfigDocumentImpl.ConfigImpl) this.target).getExtensionArray(((Integer) obj).intValue());
            case 26:
                return ((GenericTimeStampTypeImpl) this.target).insertNewXMLTimeStamp((Integer) obj);
            case 27:
                return ((GroupImpl) this.target).insertNewSequence((Integer) obj);
            case 28:
                return ((RealGroupImpl) this.target).getChoiceArray(((Integer) obj).intValue());
            // Reads a complexType inside a redefine element.
            default:
                return ((RedefineDocumentImpl.RedefineImpl) this.target).getComplexTypeArray(((Integer) obj).intValue());
        }
    }
}
