/*
 * Shows a list of Float rate values as plain text in a spinner. The closed view uses the
 * constructor's layout id, and drop-down rows use the id recorded by setDropDownViewResource. Both
 * layouts must have a TextView root.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class RateArrayAdapter extends ArrayAdapter<Float> {

    /**
     * Kept so getView can inflate the constructor's layout itself.
     */
    public final int viewResId;
    /**
     * Remains 0 until setDropDownViewResource is called.
     */
    public int dropDownResId;

    public RateArrayAdapter(@NonNull Context context, int resource, @NonNull List<Float> objects) {
        super(context, resource, objects);
        viewResId = resource;
    }

    @Override
    public final Float getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public final View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(dropDownResId, parent, false);
        }
        TextView textView = (TextView) convertView;
        // String.valueOf keeps the float's own formatting; for example, 1.0f shows as "1.0", 1.25f
        // as "1.25", and a null entry as "null".
        textView.setText(String.valueOf(getItem(position)));
        return convertView;
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when nothing is available for reuse.
            convertView = LayoutInflater.from(getContext()).inflate(viewResId, parent, false);
        }
        TextView textView = (TextView) convertView;
        Float data = getItem(position);
        // The closed view is limited to one line and ends in an ellipsis if the text is too long.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(String.valueOf(data));
        return convertView;
    }

    @Override
    public final void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        this.dropDownResId = resource;
    }
}
