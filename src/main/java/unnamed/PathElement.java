/*
 * drawTo calls lineTo on the Gradient with t1x and a y of 0, ignoring t1y and t2x. isSpecialized
 * reports whether this object is a SpecialShape.
 */
package unnamed;

public class PathElement {
    public void drawTo( float t1x, float t1y, float t2x, Gradient t2y ){
        t2y.lineTo(t1x, 0.0f);
    }

    public boolean isSpecialized() {
        return this instanceof SpecialShape;
    }
}
