/*
 * Shows OcrTypeVO entries by name in a spinner. The closed view comes from the base adapter using
 * the constructor's resource. Drop-down rows are inflated from the id saved by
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

import com.mg.translation.ocr.vo.OcrTypeVO;

public class OcrArrayAdapter extends ArrayAdapter<OcrTypeVO> {

    /**
     * Holds 0 until setDropDownViewResource is called.
     */
    public int dropDownResId;

    @Override
    public final OcrTypeVO getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public final View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(dropDownResId, parent, false);
        }
        // The root of the drop-down layout must be a TextView.
        TextView textView = (TextView) convertView;
        OcrTypeVO data = getItem(position);
        // Only the name is shown; no ellipsizing is applied to drop-down rows.
        textView.setText(data.getName());
        return convertView;
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // The base adapter inflates and fills the row only when there is nothing to reuse; the
            // name set below replaces its default text.
            convertView = super.getView(position, null, parent);
        }
        TextView textView = (TextView) convertView;
        OcrTypeVO data = getItem(position);
        // The closed view is kept to one line and truncated at the end, so long engine names don't
        // widen the spinner.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(data.getName());
        return convertView;
    }

    @Override
    public final void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        this.dropDownResId = resource;
    }

    public OcrArrayAdapter(android.content.Context context, int resource, java.util.List<OcrTypeVO> objects) { super(context, resource, objects); }

    /**
     * Uses a null context and is protected, so only subclasses can call it.
     */
    protected OcrArrayAdapter() {
        super(null, 0);
    }
}
