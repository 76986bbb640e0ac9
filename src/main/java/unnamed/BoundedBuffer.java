/*
 * Collects up to 256 rows in a fixed array that fills from the front.
 */
package unnamed;

public final class BoundedBuffer<T> implements TypedMarker8<T>
{
	public final Object[] items;
	public int size;

	public BoundedBuffer()
	{
		this.items= new Object[256];
	}

	/**
	 * Returns false and stores nothing once the array is full, so size never exceeds 256.
	 */
	public final boolean add(ArrayRow row)
	{
		final int thisSize= this.size;
		if (thisSize < this.items.length)
		{
			this.items[thisSize]= row;
			this.size= thisSize + 1;
			return true;
		}
		return false;
	}
}
