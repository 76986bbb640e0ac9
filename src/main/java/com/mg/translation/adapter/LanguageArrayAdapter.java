/*
 * Shows LanguageVO entries by display name in a spinner. The closed view is built by the base
 * adapter from the constructor's resource, and drop-down rows come from the layout recorded by
 * setDropDownViewResource. Each row's root view must be a TextView.
 */
package com.mg.translation.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.translation.language.LanguageVO;

public class LanguageArrayAdapter extends ArrayAdapter<LanguageVO> {

    /**
     * Starts at 0; set by setDropDownViewResource before the drop-down opens.
     */
    public int dropDownResId;

    @Override
    public final LanguageVO getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public final View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(dropDownResId, parent, false);
        }
        // The drop-down layout's root is cast directly, so it must be a TextView.
        TextView textView = (TextView) convertView;
        LanguageVO data = getItem(position);
        // Uses the name field rather than toString, so the text does not depend on how LanguageVO
        // prints itself.
        textView.setText(data.name);
        textView.setGravity(Gravity.CENTER);
        return convertView;
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // The base adapter inflates the constructor's resource and fills in toString text,
            // which the lines below then overwrite with the name.
            convertView = super.getView(position, null, parent);
        }
        TextView textView = (TextView) convertView;
        LanguageVO data = getItem(position);
        textView.setText(data.name);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return convertView;
    }

    @Override
    public final void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        this.dropDownResId = resource;
    }

    public LanguageArrayAdapter(android.content.Context context, int resource, java.util.List<LanguageVO> objects) { super(context, resource, objects); }

    /**
     * Passes a null context, so it is reachable only from subclasses.
     */
    protected LanguageArrayAdapter() {
        super(null, 0);
    }
}
