/*
 * Holds a group of child particles and renders them as text, caching that text; the group has no
 * name or namespace of its own.
 */
package unnamed;

public final class SelectorGroup implements Selector {

  // this is a set of sub-selectors
  public XsdParticle[] children = null;
  public int childCount = 0;
  public short combinator;
  // string representation
  public String cachedText = null;

  @Override
  public final String getName() {
    return null;
  }

  @Override
  public final String getNamespace() {
    return null;
  }

  @Override
  public final String toString() {
    // The text is built once and then reused, so changes to children, childCount or combinator
    // after the first call do not show.
    if (cachedText == null) {
      StringBuffer buff = new StringBuffer();

      // 103 renders as "all(...)", 101 joins children with '|'
      if (combinator == 103) {
        buff.append("all(");
      } else {
        buff.append('(');
      }
      if (childCount > 0) {
        buff.append(children[0].toString());
      }
      // Only the first childCount entries are used. Example: combinator 103 with children a and b
      // gives all(a,b).
      for (int i = 1; i < childCount; i++) {
        buff.append((combinator == 101) ? '|' : ',');
        buff.append(children[i].toString());
      }
      buff.append(')');
      cachedText = buff.toString();
    }
    return cachedText;
  }

}
