/*
 * Maps an int to an object through one of six static helpers chosen by kind; kinds 0 to 4 each
 * name a helper and any other value uses SelectionRecord.b.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class IntFactory2 implements IntFunction {
  public final int kind;

  public IntFactory2(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(int value) {
    switch (this.kind) {
      case 0:
        return CTClientDataImpl.D(value);
      case 1:
        return CTClientDataImpl.f1(value);
      case 2:
        return CTVectorImpl.H(value);
      case 3:
        return InterfaceExtensionImpl.c(value);
      case 4:
        return PPDrawing.k(value);
      default:
        return SelectionRecord.b(value);
    }
  }
}
