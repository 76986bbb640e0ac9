/*
 * Forwards every drawTo call to a wrapped SpecialShape with the second coordinate shifted by a
 * fixed offset, and always reports itself as specialized.
 */
package unnamed;

public final class OffsetPathSink extends PathElement
{
	public final SpecialShape delegatePath;
	public final float yOffset;

	public OffsetPathSink(SpecialShape delegatePath, float yOffset)
	{
		this.delegatePath = delegatePath;
		this.yOffset = yOffset;
	}

	@Override
	public final boolean isSpecialized()
	{
		return true;
	}

	@Override
	public final void drawTo(float f, float f2, float f3, Gradient gradient)
	{
		// yOffset is subtracted, so with f2 at 120 and yOffset at 20 the delegate receives 100.
		delegatePath.drawTo(f, f2 - yOffset, f3, gradient);
	}
}
