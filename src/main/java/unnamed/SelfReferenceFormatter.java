/*
 * Turns an element into text by identity check: the owner itself becomes a fixed marker, and
 * anything else goes through String.valueOf.
 */
package unnamed;

public final class SelfReferenceFormatter implements o05 {
  public final n0 owner;

  public SelfReferenceFormatter(n0 owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object element) {
    return element == this.owner ? "(this Collection)" : String.valueOf(element);
  }
}
