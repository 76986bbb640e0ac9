/*
 * Shows SpeechQueueVO entries by name in a spinner. The closed view and the drop-down rows are
 * inflated from separate layout ids: one given to the constructor, the other recorded by
 * setDropDownViewResource. Both layouts must have a TextView as their root.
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

import com.mg.base.vo.SpeechQueueVO;

import java.util.ArrayList;

public class QueueArrayAdapter extends ArrayAdapter<SpeechQueueVO> {

    /**
     * Copy of the constructor's layout id, which getView inflates directly instead of calling the
     * base adapter's getView.
     */
    public final int viewResId;
    /**
     * Starts at 0; setDropDownViewResource must run before the drop-down list is shown.
     */
    public int dropDownResId;

    public QueueArrayAdapter(@NonNull Context context, int resource, @NonNull ArrayList<SpeechQueueVO> objects) {
        super(context, resource, objects);
        viewResId = resource;
    }

    @Override
    public final SpeechQueueVO getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public final View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(dropDownResId, parent, false);
        }
        TextView textView = (TextView) convertView;
        SpeechQueueVO data = getItem(position);
        // Shown as-is, with no single-line limit, so long names can wrap in the open list.
        textView.setText(data.getName());
        return convertView;
    }

    @NonNull
    @Override
    public final View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // Reused rows skip inflation and only get new text.
            convertView = LayoutInflater.from(getContext()).inflate(viewResId, parent, false);
        }
        TextView textView = (TextView) convertView;
        SpeechQueueVO data = getItem(position);
        textView.setSingleLine(true);
        // The closed view truncates long names at the end on one line.
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(data.getName());
        return convertView;
    }

    @Override
    public final void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        // Saved after the superclass call so getDropDownView can inflate the same layout.
        this.dropDownResId = resource;
    }
}
