/*
 * Replaces the element at an index in one of a preset color's lists, acting as a BiConsumer of a
 * boxed index and a percentage value.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ColorSetter implements BiConsumer {
  public final int kind;
  public final CTPresetColorImpl target;

  public ColorSetter(CTPresetColorImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object indexValue, Object percentage) {
    CTPresetColorImpl presetColor = this.target;
    int index = ((Integer) indexValue).intValue();
    // Kind 0 sets a hue modulation entry and needs a positive percentage; any other kind sets a
    // green offset entry, so a value of the wrong type throws ClassCastException.
    switch (this.kind) {
      case 0:
        presetColor.setHueModArray(index, (CTPositivePercentage) percentage);
        return;
      default:
        presetColor.setGreenOffArray(index, (CTPercentage) percentage);
    }
  }
}
