/*
 * Supplies one value read from a single stored object, where kind picks both the type the object
 * is cast to and the getter that is called. The caller must pair each kind with an object of the
 * matching type, or the cast throws ClassCastException. Primitive results such as counts,
 * positions and flags are boxed on return. The sources span Office XML element counts, binary
 * spreadsheet, slide and drawing record fields, encryption data and metafile records.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherMetafileBlip;
import org.apache.poi.ddf.EscherTextboxRecord;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.ExOleObjStg;
import org.apache.poi.hssf.record.CellRecord;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FeatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.poifs.crypt.EncryptionVerifier;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class RecordValueSupplier2 implements Supplier
{
	/**
	 * Selects the branch in get: values 0 to 28 each have a case and any other value reads the
	 * brush index.
	 */
	public final int kind;
	/**
	 * Held as Object because its real type depends on kind; nothing checks the match until get
	 * runs.
	 */
	public final Object target;
	
	public RecordValueSupplier2(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}
	@Override public final Object get()
	{
		switch(kind)
		{
			// Any kind outside 0 to 28, negatives included, treats target as an
			// EmfCreateBrushIndirect.
			default -> { return ((HemfMisc.EmfCreateBrushIndirect)target).getBrushIdx(); }
			// Cases 0 to 5, 7 and 25 return how many child elements of one kind the XML node
			// holds.
			case 0 -> { return ((CTTblGridBaseImpl)target).sizeOfGridColArray(); }
			case 1 -> { return ((CTTblImpl)target).sizeOfOMathArray(); }
			case 2 -> { return ((CTTcImpl)target).sizeOfBookmarkEndArray(); }
			case 3 -> { return ((CTTimeNodeListImpl)target).sizeOfAudioArray(); }
			case 4 -> { return ((CTTxbxContentImpl)target).sizeOfCustomXmlMoveToRangeEndArray(); }
			case 5 -> { return ((CTVectorImpl)target).sizeOfUi8Array(); }
			case 6 -> { return ((CellRecord)target).getColumn(); }
			case 7 -> { return ((CertificateValuesTypeImpl)target).sizeOfEncapsulatedX509CertificateArray(); }
			// Cases 8, 11, 14, 16, 23, 26, 27 and 28 call a static single-letter helper on the
			// record's own class, passing the record in.
			case 8 -> { return ChartFRTInfoRecord.d((ChartFRTInfoRecord)target); }
			case 9 -> { return ((ColorGradientThreshold)target).getPosition(); }
			case 10 -> { return ((DVALRecord)target).getDVRecNo(); }
			case 11 -> { return DataItemRecord.a((DataItemRecord)target); }
			case 12 -> { return ((DimensionsRecord)target).getLastRow(); }
			// Returns an enum constant rather than a number.
			case 13 -> { return ((DocumentAtom)target).getSlideSizeTypeEnum(); }
			case 14 -> { return EmbeddedObjectRefSubRecord.h((EmbeddedObjectRefSubRecord)target); }
			// Cases 15, 18 and 19 return byte arrays rather than boxed numbers.
			case 15 -> { return ((EncryptionVerifier)target).getEncryptedVerifier(); }
			case 16 -> { return EscherArrayProperty.b((EscherArrayProperty)target); }
			case 17 -> { return ((EscherClientAnchorRecord)target).getDy1(); }
			case 18 -> { return ((EscherMetafileBlip)target).getUID(); }
			case 19 -> { return ((EscherTextboxRecord)target).getData(); }
			case 20 -> { return ((ExOleObjStg)target).getPersistId(); }
			case 21 -> { return ((ExtSSTRecord)target).getInfoSubRecords(); }
			case 22 -> { return ((ExtendedFormatRecord)target).getReadingOrder(); }
			case 23 -> { return FeatRecord.e((FeatRecord)target); }
			// Boxed as a Boolean telling whether the formula is shared.
			case 24 -> { return ((FormulaRecord)target).isSharedFormula(); }
			case 25 -> { return ((GenericTimeStampTypeImpl)target).sizeOfIncludeArray(); }
			case 26 -> { return HeaderFooterRecord.a((HeaderFooterRecord)target); }
			case 27 -> { return HemfFill.EmfAlphaBlend.k((HemfFill.EmfAlphaBlend)target); }
			case 28 -> { return HemfFont.LogFontPanose.j((HemfFont.LogFontPanose)target); }
		}
	}
}
