/*
 * Routes one indexed write into a repeated child element of an XMLBeans object. The caller passes
 * an Integer position and a child value, and kind selects which concrete impl class target is cast
 * to and which set…Array(int, value) method receives them. Target and kind are fixed at
 * construction, so one instance always writes to the same list of the same element; only the
 * position and value change per call. A target whose class does not match its kind, or a value of
 * the wrong child type, fails with ClassCastException at the cast, before any setter runs.
 */
package unnamed;

import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDateAx;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTM;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFill;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTItem;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTProtectedRange;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTSchema;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAttr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSmartTagRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

/**
 * Raw BiConsumer, so both arguments arrive as Object and are typed only by the casts in accept.
 */
public final class ArraySetterConsumer implements BiConsumer{
    /**
     * Selects the branch in accept. Each of 0 to 28 names one impl class and setter, and every
     * other value, negative ones included, lands on the CTRPrEltImpl family setter.
     */
    public final int kind;
    /**
     * The element whose child list is written. It is declared as the common XmlComplexContentImpl
     * base so one field can hold any of the thirty impl types.
     */
    public final XmlComplexContentImpl target;
    /**
     * Stores both values as given; nothing checks that target fits kind until accept casts it.
     */
    public ArraySetterConsumer(XmlComplexContentImpl target,int kind){
        super();
        this.kind=kind;
        this.target=target;
    }
    /**
     * Writes value at position index in the list chosen by kind. For example, kind 11 casts target
     * to CTFillsImpl and calls setFillArray(i, (CTFill) value). Nothing is returned; the change
     * lands in target itself.
     */
    @Override
    public final void accept(Object index, Object value) {
    // Unboxing requires index to be a non-null Integer: a null throws NullPointerException, and
    // another Number type throws ClassCastException.
    int i=((Integer)index).intValue();
    switch(this.kind){
        case 0:((CTBdoContentRunImpl)this.target).setDirArray(i, ((CTDirContentRun)value));break;
        case 1:((CTBodyImpl)this.target).setMoveToArray(i, ((CTRunTrackChange)value));break;
        case 2:((CTCommentImpl)this.target).setOMathParaArray(i, ((CTOMathPara)value));break;
        case 3:((CTConnectionSiteListImpl)this.target).setCxnArray(i, ((CTConnectionSite)value));break;
        case 4:((CTCustomXmlPrImpl)this.target).setAttrArray(i, ((CTAttr)value));break;
        case 5:((CTCustomXmlRunImpl)this.target).setSmartTagArray(i, ((CTSmartTagRun)value));break;
        case 6:((CTDImpl)this.target).setEArray(i, ((CTOMathArg)value));break;
        // Kinds 7 and 10 both call setDefinedNameArray. Kind 7 needs a CTDefinedNamesImpl target
        // with a CTDefinedName value, and kind 10 needs a CTExternalDefinedNamesImpl with a
        // CTExternalDefinedName, so swapping the two kinds fails at the cast.
        case 7:((CTDefinedNamesImpl)this.target).setDefinedNameArray(i, ((CTDefinedName)value));break;
        // Kinds 8 and 24 both take a CTTrackChange value but write different lists on different
        // targets: here the custom XML insert range start list of a CTDirContentRunImpl, and at
        // kind 24 the delete range start list of a CTOMathImpl.
        case 8:((CTDirContentRunImpl)this.target).setCustomXmlInsRangeStartArray(i, ((CTTrackChange)value));break;
        case 9:((CTEffectStyleListImpl)this.target).setEffectStyleArray(i, ((CTEffectStyleItem)value));break;
        case 10:((CTExternalDefinedNamesImpl)this.target).setDefinedNameArray(i, ((CTExternalDefinedName)value));break;
        case 11:((CTFillsImpl)this.target).setFillArray(i, ((CTFill)value));break;
        case 12:((CTFontImpl)this.target).setVertAlignArray(i, ((CTVerticalAlignFontProperty)value));break;
        case 13:((CTFootnotesImpl)this.target).setFootnoteArray(i, ((CTFtnEdn)value));break;
        case 14:((CTFtnEdnImpl)this.target).setCustomXmlDelRangeEndArray(i, ((CTMarkup)value));break;
        case 15:((CTGroupImpl)this.target).setStrokeArray(i, ((CTStroke)value));break;
        case 16:((CTHdrFtrImpl)this.target).setProofErrArray(i, ((CTProofErr)value));break;
        case 17:((CTHslColorImpl)this.target).setBlueArray(i, ((CTPercentage)value));break;
        case 18:((CTItemsImpl)this.target).setItemArray(i, ((CTItem)value));break;
        case 19:((CTLineChartImpl)this.target).setAxIdArray(i, ((CTUnsignedInt)value));break;
        case 20:((CTLineImpl)this.target).setShadowArray(i, ((CTShadow)value));break;
        case 21:((CTLineSerImpl)this.target).setDPtArray(i, ((CTDPt)value));break;
        case 22:((CTMapInfoImpl)this.target).setSchemaArray(i, ((CTSchema)value));break;
        case 23:((CTOMathArgImpl)this.target).setMArray(i, ((CTM)value));break;
        case 24:((CTOMathImpl)this.target).setCustomXmlDelRangeStartArray(i, ((CTTrackChange)value));break;
        case 25:((CTParaRPrOriginalImpl)this.target).setNoProofArray(i, ((CTOnOff)value));break;
        case 26:((CTPath2DListImpl)this.target).setPathArray(i, ((CTPath2D)value));break;
        case 27:((CTPlotAreaImpl)this.target).setDateAxArray(i, ((CTDateAx)value));break;
        case 28:((CTProtectedRangesImpl)this.target).setProtectedRangeArray(i, ((CTProtectedRange)value));break;
        // Catch-all for every kind outside 0 to 28. A value such as 29 or -1 is not rejected but
        // treated as a CTRPrEltImpl target, so it shows up only as a ClassCastException when
        // target is some other class.
        default:((CTRPrEltImpl)this.target).setFamilyArray(i, ((CTIntProperty)value));break;
    }
    }

}
