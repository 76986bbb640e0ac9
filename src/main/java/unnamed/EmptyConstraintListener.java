/*
 * Empty class that implements androidx.constraintlayout.widget.c.a and adds no members.
 */
package unnamed;

public final class EmptyConstraintListener implements androidx.constraintlayout.widget.c.a {
}
