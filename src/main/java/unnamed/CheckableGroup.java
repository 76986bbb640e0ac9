/*
 * Keeps the checked state of a group of checkable views as a set of view ids. check and uncheck
 * update both the set and the item's own checked state. In single-choice mode, check first
 * releases the currently checked item, found by its id in itemsById. getCheckedIdsIn reports the
 * checked ids in the child order of a given ViewGroup.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class CheckableGroup<T extends CheckableWithListener<T>> {
    public boolean singleChoice;
    public OnCheckedListener listener;
    /**
     * Holds the ids of the checked items, as boxed Integers.
     */
    public final HashSet checkedIds;
    /**
     * Maps an id to its item. A previous selection can only be unchecked by check if it is
     * registered here.
     */
    public final HashMap itemsById;
    public boolean allowEmpty;

    public CheckableGroup() {
        HashMap hashMap = new HashMap<>();
        this.itemsById = hashMap;
        this.checkedIds = new HashSet();
    }

    /**
     * Returns false when the id is already checked. Otherwise the id is added and setChecked(true)
     * is called only if the item is not already checked, which avoids a redundant state change.
     */
    public final boolean check(CheckableWithListener<T> checkable) {
        int id = checkable.getId();
        Integer idInt = id;
        HashSet hashSet = this.checkedIds;
        if (hashSet.contains(idInt)) {
            return false;
        }
        // The result is -1 when not in single-choice mode or when nothing is checked, so the
        // lookup normally finds no item to release.
        Integer firstCheckedId = getFirstCheckedId();
        CheckableWithListener otherCheckable = (CheckableWithListener) this.itemsById.get(firstCheckedId);
        if (otherCheckable != null) {
            // Passing false bypasses the keep-the-last-one rule, so the previous selection is
            // always released.
            uncheck(otherCheckable, false);
        }
        boolean added = hashSet.add(id);
        if (!checkable.isChecked()) {
            checkable.setChecked(true);
        }
        return added;
    }

    /**
     * Walks the children in layout order and keeps those that are checkable and whose id is in the
     * set, so the result follows view order rather than set order.
     */
    public final ArrayList getCheckedIdsIn(ViewGroup viewGroup) {
        HashSet copy = new HashSet(this.checkedIds);
        ArrayList result = new ArrayList();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof CheckableWithListener && copy.contains(child.getId())) {
                result.add(Integer.valueOf(child.getId()));
            }
        }
        return result;
    }

    /**
     * In single-choice mode, this returns the first element the HashSet iterator yields.
     */
    public final int getFirstCheckedId() {
        return (this.singleChoice && !this.checkedIds.isEmpty())
                ? ((Integer) this.checkedIds.iterator().next()).intValue()
                : -1;
    }

    /**
     * Returns false if the id is not checked. When the flag is true and this id is the only one
     * checked, the item is forced back to checked and false is returned. For example, with set
     * {5}, unchecking item 5 with true leaves it checked.
     */
    public final boolean uncheck(CheckableWithListener<T> checkable, boolean allowEmptyCheck) {
        int id = checkable.getId();
        Integer idInt = id;
        HashSet hashSet = this.checkedIds;
        if (!hashSet.contains(idInt)) {
            return false;
        }
        if (allowEmptyCheck && hashSet.size() == 1 && hashSet.contains(id)) {
            checkable.setChecked(true);
            return false;
        }
        boolean removed = hashSet.remove(id);
        if (checkable.isChecked()) {
            checkable.setChecked(false);
        }
        return removed;
    }

    public void setOnCheckedStateChangeListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedListener {
        void onCheckedChanged();
    }
}
