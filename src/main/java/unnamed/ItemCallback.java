/*
 * Callbacks for removing a list item or changing its checked state.
 */
package unnamed;

public interface ItemCallback {
    void onItemRemoved(ItemData item, int position);

    void onItemStateChanged(ItemData item, int position, boolean checked);
}
