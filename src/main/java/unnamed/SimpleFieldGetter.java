/*
 * Reads the element at a boxed Integer index from a bound simple field: a sub-document entry for
 * kind 0 and a comment range end for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldGetter implements Function {
  public final int kind;
  public final CTSimpleFieldImpl target;

  public SimpleFieldGetter(CTSimpleFieldImpl target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(Object value) {
    CTSimpleFieldImpl simpleField = this.target;
    int index = ((Integer) value).intValue();
    switch (this.kind) {
      case 0:
        return simpleField.getSubDocArray(index);
      default:
        return simpleField.getCommentRangeEndArray(index);
    }
  }
}
