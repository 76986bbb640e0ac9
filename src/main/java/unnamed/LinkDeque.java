/*
 * Keeps a doubly linked deque whose elements are the link nodes themselves: each node carries its
 * own prev and next pointers, and the deque holds only first and last. Insertions refuse a node
 * that already looks linked, and removals clear the node's pointers so it can be added again. The
 * NodeIterator subclasses walk those pointers forward or backward, and size and emptiness come
 * from the chain rather than a stored count.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;

public final class LinkDeque<E extends LinkNode<E>> extends AbstractCollection implements Deque
{
	public E first;
	public E last;

	/**
	 * Returns each node and then moves to whatever advance yields; a null start node gives an
	 * empty iteration.
	 */
	public abstract static class NodeIterator<E extends LinkNode<E>> implements Iterator<E>
	{
		public E current;

		public NodeIterator(final LinkNode<?> node)
		{
			this.current = (E) node;
		}

		public final boolean hasNext()
		{
			return current != null;
		}

		public final E next()
		{
			if (hasNext())
			{
				final LinkNode node = current;
				// Because the iterator advances before returning, the caller may unlink the
				// returned node without cutting the walk short.
				current = advance();
				return (E) node;
			}
			else
			{
				Assertions.throwNoSuchElement();
				return null;
			}
		}

		public final void remove()
		{
			throw new UnsupportedOperationException();
		}

		public abstract E advance();
	}

	public LinkDeque()
	{
	}

	/**
	 * Raises the no-such-element failure when first is null, so the throwing accessors never
	 * return null.
	 */
	public final void checkNotEmpty()
	{
		boolean condition;
		if (!isEmpty()) { condition = false; } else { condition = true; }
		if (condition) Assertions.throwNoSuchElement();
	}

	public final boolean add(final Object o)
	{
		return offerLast((E) (LinkNode) o);
	}

	public final void addFirst(final Object o)
	{
		final LinkNode node = (LinkNode) o;
		// Links the node the same way offerFirst does, but an already linked node raises an
		// illegal-argument failure instead of returning false.
		if (!isLinked(node))
		{
			final E head = first;
			first = (E) node;
			if (head == null)
			{
				last = (E) node;
			}
			else
			{
				head.setPrev((E) node);
				node.setNext(head);
			}
		}
		else
		{
			ErrorReporter.throwIllegalArgument();
		}
	}

	public final void addLast(final Object o)
	{
		if (!offerLast((E) (LinkNode) o))
		{
			ErrorReporter.throwIllegalArgument();
		}
	}

	// A node counts as linked when it has a neighbour or is the only element.
	public final boolean isLinked(final LinkNode<?> node)
	{
		// Checking first covers the single-node case, where both pointers are null.
		return node.getPrev() != null || node.getNext() != null || node == first;
	}

	public final boolean offerLast(final E node)
	{
		if (isLinked(node))
		{
			return false;
		}
		else
		{
			// Example: with A then B, offering C sets last to C, B.next to C and C.prev to B; on
			// an empty deque C becomes both first and last.
			final E oldLast = last;
			last = node;
			if (oldLast == null)
			{
				first = node;
			}
			else
			{
				oldLast.setNext(node);
				node.setPrev(oldLast);
			}
			return true;
		}
	}

	public final void clear()
	{
		LinkNode next;
		// The loop reads next before nulling the links, otherwise it would stop after the first
		// node.
		for (LinkNode node = first; node != null; node = next)
		{
			next = node.getNext();
			node.setPrev(null);
			node.setNext(null);
		}
		last = null;
		first = null;
	}

	public final boolean contains(final Object o)
	{
		// Membership is decided from the node's own links and first without walking the chain;
		// objects that are not nodes give false.
		return o instanceof LinkNode && isLinked((LinkNode) o);
	}

	public final Iterator<E> descendingIterator()
	{
		return new BackwardIterator(last);
	}

	public final Object element()
	{
		checkNotEmpty();
		return first;
	}

	public final Object getFirst()
	{
		checkNotEmpty();
		return first;
	}

	public final Object getLast()
	{
		checkNotEmpty();
		return last;
	}

	public final boolean isEmpty()
	{
		return first == null;
	}

	public final Iterator<E> iterator()
	{
		return new ForwardIterator(first);
	}

	public final boolean offer(final Object o)
	{
		return offerLast((E) (LinkNode) o);
	}

	public final boolean offerFirst(final Object o)
	{
		final LinkNode node = (LinkNode) o;
		if (isLinked(node))
		{
			return false;
		}
		else
		{
			final E head = first;
			first = (E) node;
			if (head == null)
			{
				last = (E) node;
			}
			else
			{
				head.setPrev((E) node);
				node.setNext(head);
			}
			return true;
		}
	}

	public final boolean offerLast(final Object o)
	{
		return offerLast((E) (LinkNode) o);
	}

	public final Object peek()
	{
		return first;
	}

	public final Object peekFirst()
	{
		return first;
	}

	public final Object peekLast()
	{
		return last;
	}

	public final Object poll()
	{
		return pollFirst();
	}

	public final E pollFirst()
	{
		if (isEmpty())
		{
			return null;
		}
		else
		{
			final E head = first;
			// The loop clears both the old head's next and the new head's prev so the returned
			// node reads as unlinked; if it was the only node, last is cleared too.
			final LinkBase next = head.getNext();
			head.setNext(null);
			first = (E) next;
			if (next == null)
			{
				last = null;
				return head;
			}
			else
			{
				next.prev = null;
				return head;
			}
		}
	}

	public final Object pollLast()
	{
		if (isEmpty())
		{
			return null;
		}
		else
		{
			final E tail = last;
			final LinkBase prev = tail.getPrev();
			tail.setPrev(null);
			last = (E) prev;
			if (prev == null)
			{
				first = null;
				return tail;
			}
			else
			{
				prev.next = null;
				return tail;
			}
		}
	}

	public final Object pop()
	{
		checkNotEmpty();
		return pollFirst();
	}

	public final void push(final Object o)
	{
		final LinkNode node = (LinkNode) o;
		if (!isLinked(node))
		{
			final E head = first;
			first = (E) node;
			if (head == null)
			{
				last = (E) node;
			}
			else
			{
				head.setPrev((E) node);
				node.setNext(head);
			}
		}
		else
		{
			ErrorReporter.throwIllegalArgument();
		}
	}

	public final boolean remove(final Object o)
	{
		if (o instanceof LinkNode)
		{
			final LinkNode node = (LinkNode) o;
			if (isLinked(node))
			{
				// Splices the node out by pointing its neighbours at each other, and a missing
				// neighbour makes first or last take the other side. Example: removing B from
				// A,B,C sets A.next to C and C.prev to A.
				final LinkBase prev = node.getPrev();
				final LinkBase next = node.getNext();
				if (prev == null)
				{
					first = (E) next;
				}
				else
				{
					prev.next = next;
					node.setPrev(null);
				}
				if (next == null)
				{
					last = (E) prev;
				}
				else
				{
					next.prev = prev;
					node.setNext(null);
				}
				return true;
			}
		}
		return false;
	}

	public final boolean removeAll(final Collection collection)
	{
		boolean changed;
		changed = false;
		for (final Object o : collection)
		{
			// The bitwise or keeps calling remove for every element even after one succeeds.
			changed |= remove(o);
		}
		return changed;
	}

	public final Object remove()
	{
		checkNotEmpty();
		return pollFirst();
	}

	public final Object removeFirst()
	{
		checkNotEmpty();
		return pollFirst();
	}

	public final boolean removeFirstOccurrence(final Object o)
	{
		return remove(o);
	}

	public final Object removeLast()
	{
		checkNotEmpty();
		if (isEmpty())
		{
			return null;
		}
		else
		{
			final E tail = last;
			final LinkBase prev = tail.getPrev();
			tail.setPrev(null);
			last = (E) prev;
			if (prev == null)
			{
				first = null;
				return tail;
			}
			else
			{
				prev.next = null;
				return tail;
			}
		}
	}

	public final boolean removeLastOccurrence(final Object o)
	{
		return remove(o);
	}

	public final int size()
	{
		LinkNode node;
		int count;
		count = 0;
		for (node = first; node != null; node = node.getNext())
		{
			++count;
		}
		return count;
	}
}
