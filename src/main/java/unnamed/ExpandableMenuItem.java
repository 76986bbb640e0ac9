/*
 * Adds setters for an expanded state and for showing only while expanded.
 */
package unnamed;

public interface ExpandableMenuItem extends androidx.appcompat.view.menu.k.a {
    void setExpanded(boolean expanded);

    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
