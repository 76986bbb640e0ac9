/*
 * Walks a LinkDeque from a given node toward its tail through next links.
 */
package unnamed;

public final class ForwardIterator extends LinkDeque.NodeIterator
{
	@Override
	public final LinkNode advance()
	{
		return current.getNext();
	}

	public ForwardIterator(LinkNode node)
	{
		super(node);
	}
}
