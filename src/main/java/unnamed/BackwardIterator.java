/*
 * Walks a LinkDeque from a given node toward its head through prev links.
 */
package unnamed;

public final class BackwardIterator extends LinkDeque.NodeIterator
{
	@Override
	public final LinkNode advance()
	{
		return current.getPrev();
	}

	public BackwardIterator(LinkNode node)
	{
		super(node);
	}
}
