/*
 * Shows KeyVo entries as a title and an icon, in both the closed spinner view and the drop-down
 * list. Both views are inflated from the single layout id recorded by setDropDownViewResource.
 * That method must therefore be called before any view is requested.
 */
package com.mg.translation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mg.translation.R;
import com.mg.translation.vo.KeyVo;

/**
 * The only constructor is protected and passes a null context, so this class is built through
 * subclasses.
 */
public class KeyArrayAdapter extends ArrayAdapter<KeyVo> {

    /**
     * Set only through setDropDownViewResource; it starts at 0 until then.
     */
    public int dropDownResId;

    @Override
    public final KeyVo getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public final View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows keep their inflated layout; only the text and icon are rebound below.
            convertView = LayoutInflater.from(getContext()).inflate(dropDownResId, parent, false);
        }
        // The layout must contain views with ids title and icon, or the casts and setters below
        // fail.
        TextView textView = (TextView) convertView.findViewById(R.id.title);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.icon);
        KeyVo data = getItem(position);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(data.getName());
        imageView.setImageResource(data.getIconRes());
        return convertView;
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // The closed view also uses the drop-down layout, so both share the same row
            // appearance.
            convertView = LayoutInflater.from(getContext()).inflate(dropDownResId, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.title);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.icon);
        KeyVo data = getItem(position);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(data.getName());
        imageView.setImageResource(data.getIconRes());
        return convertView;
    }

    @Override
    public final void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        // The id is recorded after the superclass call, because the superclass keeps its own copy
        // where this class cannot reach it.
        this.dropDownResId = resource;
    }

    protected KeyArrayAdapter() {
        super(null, 0);
    }
}
