package unnamed;

/**
 * Holds a head and a tail page, each created lazily and handed to the
 * subclass once when first requested.
 */
public abstract class PageChain
{

  public final int size;

  public EmitterVisitor head = null;

  public EmitterVisitor tail = null;

  /* size passed to newly created pages */
  public int pageSize = -1;

  public boolean closed = false;

  public PageChain(int _size)
  {
    super();
    size = _size;
  }

  /**
   * Get the head page, creating and attaching it on first use.
   */
  public final EmitterVisitor getHead()
  {

    // pageSize is read only when a page is created, so a later change affects only pages not yet
    // made.
    if (head == null) {
      final EmitterVisitor head = new EmitterVisitor(pageSize);
      // The field is set before attachHead runs, so a getHead call made from inside attachHead
      // returns this page instead of creating another.
      this.head = head;
      attachHead(head);
    }

    return head;

  }

  /**
   * Get the tail page, creating and attaching it on first use.
   */
  public final EmitterVisitor getTail()
  {

    if (tail == null) {
      final EmitterVisitor tail = new EmitterVisitor(pageSize);
      // Assigned before attachTail for the same reason as in getHead.
      this.tail = tail;
      attachTail(tail);
    }

    return tail;

  }

  public abstract boolean canGrow();

  /**
   * Called once with the newly created head page.
   */
  public abstract void attachHead(EmitterVisitor head);

  /**
   * Called once with the newly created tail page.
   */
  public abstract void attachTail(EmitterVisitor tail);

}
