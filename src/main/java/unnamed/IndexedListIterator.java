/*
 * Read-only bidirectional iterator over positions 0 to size, with a cursor that sits between
 * elements. Subclasses supply elementAt. next reads at the cursor then advances, previous steps
 * back then reads, and set and add always throw.
 */
package unnamed;

import java.util.ListIterator;

/**
 * 基于索引的 ListIterator 抽象基类
 */
public abstract class IndexedListIterator<E> extends ReadOnlyIterator<Object> implements ListIterator<Object> {
  /**
   * Fixed element count; hasNext stops the cursor here.
   */
  public final int size;
  public int index;

  public IndexedListIterator(int size, int index) {
    // The start position is checked against size through SecureUtils before any field is set.
    SecureUtils.checkPositionIndex(index, size);
    this.size = size;
    this.index = index;
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final E next() {
    if (hasNext()) {
      // Post-increment: with index 2, next reads element 2 and leaves index at 3.
      return elementAt(index++);
    } else {
      // Past the end, RecordFactory8.throwNoSuchElement is called instead of reading an element.
      RecordFactory8.throwNoSuchElement();
      return null;
    }
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final E previous() {
    if (hasPrevious()) {
      // Pre-decrement: with index 3, previous reads element 2 and leaves index at 2, so a
      // following next returns that same element.
      return elementAt(--index);
    } else {
      RecordFactory8.throwNoSuchElement();
      return null;
    }
  }

  @Override
  public final int previousIndex() {
    // This is -1 at the start, as the ListIterator contract requires.
    return index - 1;
  }

  /**
   * 抽象方法：由子类实现具体的元素读取逻辑。
   */
  public abstract E elementAt(int index);

  /**
   * 以下方法在 ListIterator 中是可选的，且在此处不支持。
   */
  @Deprecated
  public final void set(final Object element) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  public final void add(final Object element) {
    throw new UnsupportedOperationException();
  }
}
