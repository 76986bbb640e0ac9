/*
 * Passes one incoming object, together with three objects captured at construction, to one of two
 * static helpers chosen by kind. Kind 0 goes to DestinationResolverCopyFilter and any other kind
 * goes to HSSFShapeFactory. Both paths reuse the same three fields, so the caller must supply
 * objects that match the casts of the branch its kind selects.
 */
package unnamed;

import com.itextpdf.kernel.pdf.DestinationResolverCopyFilter;
import com.itextpdf.kernel.pdf.PdfObject;
import com.itextpdf.kernel.pdf.navigation.PdfDestination;

import java.util.function.Consumer;

import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.hssf.record.EscherAggregate;
import org.apache.poi.hssf.usermodel.HSSFShapeFactory;
import org.apache.poi.hssf.usermodel.HSSFShapeGroup;
import org.apache.poi.poifs.filesystem.DirectoryNode;

/**
 * 按种类将保存的三个对象与传入对象一起交给 PDF 目标复制过滤器或 HSSF 形状工厂处理。
 */
public final class DualActionConsumer implements Consumer
{
    public final int kind;
    public final Object resolver;
    public final Object source;
    public final Object destination;

	public DualActionConsumer(Object resolver, int kind, Object source, Object destination)
	{
		this.kind = kind;
		this.resolver = resolver;
		this.source = source;
		this.destination = destination;
	}

	/**
	 * 处理传入的对象
	 *
	 * @param arg2 PDF 目标或 Escher 容器记录
	 */
	@Override
	public final void accept(final Object arg2)
	{
		int kind = this.kind;
		// Both helpers take the stored objects in the order resolver, source, destination, with
		// the accepted argument last; a mismatched type throws ClassCastException.
		final Object destObj1 = this.destination, destObj2 = this.source, destObj3 = this.resolver;
		switch (kind) {
			case 0:
				DestinationResolverCopyFilter.d((DestinationResolverCopyFilter) destObj3, (PdfObject) destObj2, (PdfObject) destObj1, (PdfDestination) arg2);
				break;
			default:
				HSSFShapeFactory.a((EscherAggregate) destObj3, (HSSFShapeGroup) destObj2, (DirectoryNode) destObj1, (EscherContainerRecord) arg2);
		}
	}
    
}
