/*
 * Shows TranslateTypeVO entries by name in a spinner. Its getItem maps positions past the end to
 * the first item, and both view methods fetch items through it. The closed view comes from the
 * base adapter with the constructor's resource, and drop-down rows from the id recorded by
 * setDropDownViewResource.
 */
package com.mg.translation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.translation.translate.vo.TranslateTypeVO;

public class TranslateArrayAdapter extends ArrayAdapter<TranslateTypeVO> {

    /**
     * 0 until setDropDownViewResource is called; needed before the drop-down opens.
     */
    public int dropDownResId;

    @Override
    public final TranslateTypeVO getItem(int position) {
        // Example: with 3 items, position 1 returns item 1 and position 5 returns item 0.
        int count = getCount();
        if (count > position) {
            return super.getItem(position);
        }
        // Out-of-range positions fall back to the first item
        if (count > 0) {
            // With an empty list the position is left unchanged and passed on to the base getItem
            // as given.
            position = 0;
        }
        return super.getItem(position);
    }

    @NonNull
    @Override
    public final View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(dropDownResId, parent, false);
        }
        TextView textView = (TextView) convertView;
        // Goes through the clamped getItem, so a stale position past the end shows the first
        // item's name.
        TranslateTypeVO data = getItem(position);
        textView.setText(data.getName());
        return convertView;
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // The base adapter inflates and fills the row the first time; the name set below
            // replaces its default text.
            convertView = super.getView(position, null, parent);
        }
        TextView textView = (TextView) convertView;
        TranslateTypeVO data = getItem(position);
        textView.setText(data.getName());
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return convertView;
    }

    @Override
    public final void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        this.dropDownResId = resource;
    }

    public TranslateArrayAdapter(android.content.Context context, int resource, java.util.List<TranslateTypeVO> objects) { super(context, resource, objects); }

    protected TranslateArrayAdapter() {
        // Protected and passes a null context, so only subclasses use it.
        super(null, 0);
    }
}
