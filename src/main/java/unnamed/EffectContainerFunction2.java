/*
 * Wraps one CTEffectContainerImpl as a Function that inserts a new child at the Integer index it
 * is given and returns it. Mode 0 inserts a relOff element, and any other mode inserts a grayscl
 * element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;

public final class EffectContainerFunction2 implements Function {
  public final CTEffectContainerImpl target;

  public final int mode;

  public EffectContainerFunction2(CTEffectContainerImpl target, int mode) {
    this.mode = mode;
    this.target = target;
  }

  @Override
  public Object apply(Object arg) {
    switch (mode) {
      case 0:
        return target.insertNewRelOff((Integer)arg);
      default:
        return target.insertNewGrayscl((Integer)arg);
    }
  }
}
