/*
 * Exposes one index-taking call on ruby content as a Function of an Integer index. Kind 0 gets the
 * permission end at that index, and any other kind inserts a new math paragraph there. A null
 * index throws when it is unboxed.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;

public final class RubyContentFunction6 implements Function {
  public final int kind;
  public final CTRubyContentImpl content;

  public RubyContentFunction6(CTRubyContentImpl cTRubyContentImpl, int i) {
    this.kind = i;
    this.content = cTRubyContentImpl;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        return this.content.getPermEndArray(((Integer) obj).intValue());
      default:
        return this.content.insertNewOMathPara(((Integer) obj).intValue());
    }
  }
}
