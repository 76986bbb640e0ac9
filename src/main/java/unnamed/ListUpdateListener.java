/*
 * Receives change, insert, move and remove notifications, each carrying two ints.
 */
package unnamed;

public interface ListUpdateListener
{
    void onChanged(int i, int j, Object obj);

    void onInserted(int i, int j);

    void onMoved(int i, int j);

    void onRemoved(int i, int j);
}
