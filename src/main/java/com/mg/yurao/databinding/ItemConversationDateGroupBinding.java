/*
 * Abstract binding for a conversation date-group row that holds three final text views: display
 * date, full date and record count.
 */
package com.mg.yurao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConversationDateGroupBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    public final TextView displayDate;

    public final TextView fullDate;

    public final TextView recordCount;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemConversationDateGroupBinding(DataBindingComponent _bindingComponent, View _root,
            TextView displayDate, TextView fullDate, TextView recordCount) {
        // The zero passed here matches LOCAL_FIELD_COUNT, because the row observes no fields.
        super(_bindingComponent, _root, 0);
        this.displayDate = displayDate;
        this.fullDate = fullDate;
        this.recordCount = recordCount;
    }
}
