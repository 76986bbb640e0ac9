/*
 * Adapts one single-argument call on one of many targets to java.util.function.Consumer; the
 * opcode given at construction picks the call, and the target is held as a plain Object. Each case
 * casts the target to the type it expects, so the opcode and the target type must match or accept
 * throws ClassCastException. Most cases treat the argument as an index and remove the element at
 * that position from an OOXML, VML, Visio or XML Schema bean. A few forward the value to a setter,
 * a list or a static helper instead.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.LinkedList;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOIntConsumer;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.xddf.usermodel.text.XDDFFont;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class RemoveDispatcher implements Consumer
{
    public final int opcode;
    public final Object target;
    
    public RemoveDispatcher(final Object target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object value) {
        // Cases 0 to 19 and 23 to 25 unbox the argument as an int index, so it must be a non-null
        // Integer, and they change the target bean in place.
        switch (this.opcode) {
            case 0:
                ((CTBackgroundFillStyleListImpl)this.target).removePattFill((int)value);
                break;
            case 1:
                ((CTBdoContentRunImpl)this.target).removeMoveTo((int)value);
                break;
            case 2:
                ((CTBlipImpl)this.target).removeLum((int)value);
                break;
            case 3:
                ((CTCommentImpl)this.target).removeOMath((int)value);
                break;
            case 4:
                ((CTFontImpl)this.target).removeB((int)value);
                break;
            case 5:
                ((CTFtnEdnImpl)this.target).removeCustomXml((int)value);
                break;
            case 6:
                ((CTGroupShapeImpl)this.target).removeSp((int)value);
                break;
            case 7:
                ((CTOMathImpl)this.target).removeCustomXmlMoveFromRangeStart((int)value);
                break;
            case 8:
                ((CTOvalImpl)this.target).removePath((int)value);
                break;
            case 9:
                ((CTPImpl)this.target).removeMoveFromRangeStart((int)value);
                break;
            case 10:
                ((CTPlotAreaImpl)this.target).removePieChart((int)value);
                break;
            case 11:
                ((CTPresetColorImpl)this.target).removeBlue((int)value);
                break;
            case 12:
                ((CTRImpl)this.target).removeInstrText((int)value);
                break;
            case 13:
                ((CTRPrEltImpl)this.target).removeCondense((int)value);
                break;
            case 14:
                ((CTScRgbColorImpl)this.target).removeShade((int)value);
                break;
            case 15:
                ((CTSchemeColorImpl)this.target).removeGamma((int)value);
                break;
            case 16:
                ((CTSdtContentBlockImpl)this.target).removeMoveToRangeEnd((int)value);
                break;
            case 17:
                ((CTSdtContentRunImpl)this.target).removeBookmarkStart((int)value);
                break;
            case 18:
                ((CTTcImpl)this.target).removeCustomXmlInsRangeStart((int)value);
                break;
            case 19:
                ((CTTxbxContentImpl)this.target).removeCustomXml((int)value);
                break;
            case 20:
                // Passes the observer, and the argument cast to FileEntry, to
                // FileAlterationObserver.a.
                FileAlterationObserver.a((FileAlterationObserver)this.target, (FileEntry)value);
                break;
            case 21:
                // Passes the consumer, and the argument kept boxed as an Integer, to
                // IOIntConsumer.c.
                IOIntConsumer.c((IOIntConsumer)this.target, (Integer)value);
                break;
            // Not a removal: sets the anchor's second column to the given value.
            case 22:
                ((ClientAnchor)this.target).setCol2((int)value);
                break;
            case 23:
                ((KeybaseImpl)this.target).removeField((int)value);
                break;
            case 24:
                ((SchemaDocumentImpl.SchemaImpl)this.target).removeAnnotation((int)value);
                break;
            case 25:
                ((StyleSheetsTypeImpl)this.target).removeStyleSheet((int)value);
                break;
            // Appends the argument, cast to XDDFFont, to the end of the target list.
            case 26:
                ((LinkedList<XDDFFont>)this.target).add((XDDFFont)value);
                break;
            // Every opcode above 26, and any negative one, lands here. The target must be a
            // CTHeaderFooter and the argument a non-null Boolean, which is passed to setDt.
            default:
                ((CTHeaderFooter)this.target).setDt((boolean)value);
                break;
        }
    }
}
