/*
 * Declares setters for colors, offset and scale, plus getAll, copy and isEmpty.
 */
package unnamed;

public interface ShapeBuilder {
	b58 setColors(int[] colors);

	b58 setOffset(RelativeSizeRule rule);

	b58 setScale(float scale);

	b58[] getAll();

	b58 copy();

	boolean isEmpty();
}
