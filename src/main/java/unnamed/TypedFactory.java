/*
 * Bundles several unrelated single-method callbacks into one class, with kind choosing the branch
 * wherever an interface method has more than one. It builds binary spreadsheet and slide-show
 * records from raw data, creates empty Office XML parts, copies streams to files, reports cell
 * stability and fetches a paragraph's left margin. Static helpers join strings and values into
 * messages and either throw them as exceptions or hand them to the Pack200 logger. Each switch
 * compares kind only with its own listed values, so any other kind takes that switch's default.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.PackingUtils;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.poi.hslf.record.RecordTypes;
import org.apache.poi.hssf.record.FeatHdrRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.IndexRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.TabIdRecord;
import org.apache.poi.hssf.record.chart.AxisLineFormatRecord;
import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.ooxml.POIXMLRelation;
import org.apache.poi.ss.formula.IStabilityClassifier;
import org.apache.poi.xslf.model.ParagraphPropertyFetcher;
import org.apache.poi.util.Units;
import org.apache.poi.xslf.usermodel.XSLFRelation;
import org.apache.poi.xssf.usermodel.XSSFRelation;
import org.apache.poi.xwpf.usermodel.XWPFNumbering;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;

public final class TypedFactory implements IOTriFunction, HSSFRecordTypes.RecordConstructor, IStabilityClassifier, RecordTypes.RecordConstructor, POIXMLRelation.NoArgConstructor, ParagraphPropertyFetcher.ParaPropFetcher
{
	/**
	 * Read by the switching apply and init methods; a kind listed in one switch still takes the
	 * default in the others, e.g. kind 6 yields a PrintSetupRecord but also an XWPFNumbering.
	 */
	public final int kind;
	
	public TypedFactory(int kind) { this.kind = kind; }
	/**
	 * options is passed straight through as the LinkOption varargs array.
	 */
	// An IOQuadFunction of commons-io; not implemented here as its andThen clashes with
	// IOTriFunction's and nothing uses this class as one.
	public final Object apply(final Object input, final Object attributeName, final Object value, final Object options) throws IOException
	{ return Files.setAttribute((Path)input, (String)attributeName, value, (LinkOption[])options); }
	/**
	 * Copies the stream to the target path; options must be a CopyOption array, and without
	 * REPLACE_EXISTING Files.copy fails if the target exists. The input stream is not closed here.
	 */
	@Override public final Object apply(final Object input, final Object target, final Object options) throws IOException
	{ return Files.copy((InputStream)input, (Path)target, (CopyOption[])options); }
	/**
	 * Slide-show record constructor: kind 14 builds a text header atom from the given bytes, index
	 * and length, and every other kind an interactive info atom, each through its type's
	 * registered constructor.
	 */
	@Override public final org.apache.poi.hslf.record.Record apply(byte[] input, int index, int length)
	{
		return switch(kind)
		{
			default -> RecordTypes.InteractiveInfoAtom.recordConstructor.apply(input, index, length);
			case 14 -> RecordTypes.TextHeaderAtom.recordConstructor.apply(input, index, length);
		};
	}
	/**
	 * Spreadsheet record constructor: kinds 6 to 9 pick their record class, any other kind reads
	 * an IndexRecord from the stream.
	 */
	@Override public final Record apply(RecordInputStream input)
	{
		return switch(kind)
		{
			default -> new IndexRecord(input);
			case 6 -> new PrintSetupRecord(input);
			case 7 -> new TabIdRecord(input);
			case 8 -> new FeatHdrRecord(input);
			case 9 -> new AxisLineFormatRecord(input);
		};
	}
	/**
	 * Joins target, then id, then addend; e.g. id 7, target "row " and addend "!" give "row 7!".
	 */
	public static String concat(long id, String target, String addend)
	{
		final var t = new StringBuilder(target);
		t.append(id);
		t.append(addend);
		return t.toString();
	}
	/**
	 * Builds the message as target, width, addend and always throws, so a call never returns
	 * normally.
	 */
	public static void throwIllegalArgument(int width, String target, Object addend)
	{
		final var t = new StringBuilder(target);
		t.append(width);
		t.append(addend);
		throw new IllegalArgumentException(t.toString());
	}
	/**
	 * Answers as POI's TOTALLY_IMMUTABLE classifier does, which reports every cell as final.
	 */
	@Override public final boolean isCellFinal(final int filesystem, final int value, final int index)
	{ return IStabilityClassifier.TOTALLY_IMMUTABLE.isCellFinal(filesystem, value, index); }
	/**
	 * Appends the pixel at column width, row height as a boxed Integer color; getPixel throws if
	 * either lies outside the bitmap.
	 */
	public static void addPixel(Bitmap input, int width, int height, ArrayList target) { target.add(input.getPixel(width, height)); }
	/**
	 * Throws a RuntimeException whose message is source followed by target's string form.
	 */
	public static void throwRuntime(Object target, String source)
	{
		final var s = new StringBuilder(source);
		s.append(target);
		throw new RuntimeException(s.toString());
	}
	/**
	 * Passes the left margin to consumer only when it is set, converted from EMU to points by
	 * Units.toPoints; an unset margin makes no call at all.
	 */
	@Override public final void fetch(final CTTextParagraphProperties properties, final Consumer consumer)
	{
		// R8 name XSLFTextParagraph.u: one of its non-capturing ParaPropFetcher lambdas, all of the
		// same (props, consumer) shape; the one of getLeftMargin is taken here.
		if (properties.isSetMarL()) consumer.accept(Units.toPoints(properties.getMarL()));
	}
	/**
	 * Always throws, with source as the message unchanged.
	 */
	public static void throwUnsupported(String source)
	{ throw new UnsupportedOperationException(source); }
	public static void throwIllegalState(String target, Object addend, Object width, Object height)
	{
		final var s = new StringBuilder(target);
		s.append(addend);
		s.append(width);
		s.append(height);
		throw new IllegalStateException(s.toString());
	}
	/**
	 * Creates a new empty document part: kind 18 a slide comments part and kind 20 a pivot cache
	 * definition, each through its relation's no-arg constructor, and any other kind a numbering
	 * part.
	 */
	@Override public final POIXMLDocumentPart init()
	{
		return switch(kind)
		{
			default -> new XWPFNumbering();
			case 18 -> XSLFRelation.COMMENTS.getNoArgConstructor().init();
			case 20 -> XSSFRelation.PIVOT_CACHE_DEFINITION.getNoArgConstructor().init();
		};
	}
	/**
	 * The message is the six values appended in parameter order, starting with width.
	 */
	public static void throwIllegalArgumentValues(String width, Object target, Object addend, Object source, Object factor, Object filesystem)
	{
		final var t = new StringBuilder(width);
		t.append(target);
		t.append(addend);
		t.append(source);
		t.append(factor);
		t.append(filesystem);
		throw new IllegalArgumentException(t.toString());
	}
	/**
	 * Appends four values to the caller's builder, which keeps them afterwards, then logs the
	 * builder's whole content, including anything it already held.
	 */
	public static void logPacking(StringBuilder builder, int width, String target, int addend, String source)
	{
		builder.append(width);
		builder.append(target);
		builder.append(addend);
		builder.append(source);
		PackingUtils.log(builder.toString());
	}
}
