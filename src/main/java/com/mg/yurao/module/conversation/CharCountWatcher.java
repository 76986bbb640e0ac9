/*
 * After each edit, shows the watched text's whole current length as "n/500" in the counter view;
 * for example, 12 characters show "12/500", and only onTextChanged does any work.
 */
package com.mg.yurao.module.conversation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

class CharCountWatcher implements TextWatcher {
    public final TextView counter;
    public CharCountWatcher(TextView counter) {
        this.counter = counter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String countText = s.length() + "/500";
        counter.setText(countText);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
