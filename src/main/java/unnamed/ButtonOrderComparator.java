/*
 * Orders MaterialButtons of one MaterialButtonGroup. Buttons whose r flag is false sort before
 * those where it is true, because Boolean orders false before true. Then unpressed buttons come
 * before pressed ones.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {

    public final MaterialButtonGroup buttonGroup;

    public ButtonOrderComparator(MaterialButtonGroup buttonGroup2) {
        buttonGroup = buttonGroup2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MaterialButton button1 = (MaterialButton)obj;
        MaterialButton button2 = (MaterialButton)obj2;
        int i = MaterialButtonGroup.t;
        int val = Boolean.valueOf(button1.r).compareTo(Boolean.valueOf(button2.r));
        if (val != 0) {
            return val;
        }
        val = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
        if (val != 0) {
            return val;
        }
        // Remaining ties fall back to child position in the group, so children at index 2 and 5
        // compare negative.
        return Integer.compare(buttonGroup.indexOfChild(button1), buttonGroup.indexOfChild(button2));
    }
}
