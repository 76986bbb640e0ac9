/*
 * Function over one table cell that takes an Integer index. Mode 0 returns the existing oMathPara
 * child at that index, and any other mode inserts a new customXmlInsRangeStart there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;

public final class TcMathFunction implements Function {
  public final CTTcImpl target;

  public final int mode;

  public TcMathFunction(CTTcImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object apply(Object arg) {
    switch (mode) {
      case 0: return target.getOMathParaArray((Integer)arg);
      default: return target.insertNewCustomXmlInsRangeStart((Integer)arg);
    }
  }
}
