/*
 * Applies one of thirteen fixed conversions, chosen by the kind given at construction: copies, a
 * map entry's string value, XML readers, list streams, text, and reads of OOXML text and table
 * properties. Each case casts its argument to the type it expects, so a mismatched argument fails
 * with ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hwpf.model.CHPX;
import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.xddf.usermodel.XDDFSolidFillProperties;
import org.apache.poi.xslf.usermodel.XSLFPlaceholderDetails;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextPoint;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;

public final class MappingFunction4 implements Function
{
	public final int kind;

	public MappingFunction4(final int kind)
	{
		this.kind = kind;
	}

	public final Object apply(final Object o)
	{
		final int kind = this.kind;
		switch (kind)
		{
			case 0:
				return ((CFRuleBase) o).copy();
			case 1:
				// The entry value is cast, not converted, so a value that is not a String fails.
				return (String) ((Map.Entry) o).getValue();
			case 2:
				return DomImpl.getXmlStreamReader((DomImpl.Dom) o);
			case 3:
				return new ExtSSTRecord.InfoSubRecord((ExtSSTRecord.InfoSubRecord) o);
			case 4:
				return ((List) o).stream();
			case 5:
				return ((ValueHolder5) o).toString();
			case 6:
				return ((CHPX) o).copy();
			case 7:
				return ((CTTextParagraphProperties) o).getAlgn();
			case 8:
				return ((CTTextCharacterProperties) o).getNormalizeH();
			case 9:
				return new XDDFSolidFillProperties((CTSolidColorFillProperties) o);
			case 10:
				return POIXMLUnits.parseLength((STTextPoint) o);
			case 11:
				return XSLFPlaceholderDetails.c((CTHeaderFooter) o);
			// Any kind outside 0 through 11, including negatives, lands here and reports whether
			// the table borders set an inside vertical border.
			default:
				return ((CTTblBorders) o).isSetInsideV();
		}
	}
}
