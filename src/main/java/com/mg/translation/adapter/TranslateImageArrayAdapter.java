/*
 * A spinner adapter over TranslateTypeVO items that shows each item's image in the closed spinner
 * and its name in the drop-down list. The constructor records the closed-view layout and
 * setDropDownViewResource records the drop-down layout, so both must be set before views are
 * requested. Both view methods inflate their layout once per recycled view and cast its root, so
 * the layouts' roots must be an ImageView and a TextView respectively.
 */
package com.mg.translation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.translation.translate.vo.TranslateTypeVO;

import java.util.List;

public class TranslateImageArrayAdapter extends ArrayAdapter<TranslateTypeVO> {

    /**
     * Stays 0 until setDropDownViewResource is called, and getDropDownView inflates it, so that
     * setter must run before the list opens.
     */
    public int dropDownLayoutRes;
    // The closed spinner's ImageView layout, kept because ArrayAdapter does not expose its own.
    public int viewLayoutRes;

    public TranslateImageArrayAdapter(Context context, int resource, List<TranslateTypeVO> objects) {
        super(context, resource, objects);
        viewLayoutRes = resource;
    }

    @Override
    public final TranslateTypeVO getItem(int position) {
        // Out-of-range positions fall back to the first item: with 3 items, position 5 returns
        // item 0; with an empty list the original position is passed to super unchanged.
        int count = getCount();
        if (count > position) {
            return super.getItem(position);
        } else {
            return super.getItem(count > 0 ? 0 : position);
        }
    }

    @Override
    public final void setDropDownViewResource(int resource) {
        super.setDropDownViewResource(resource);
        dropDownLayoutRes = resource;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, and only its image is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(viewLayoutRes, parent, false);
        }
        ((ImageView) convertView).setImageResource(getItem(position).getImageRes());
        return convertView;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same reuse rule as getView, except the drop-down row only gets its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(dropDownLayoutRes, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getName());
        return convertView;
    }

    /**
     * Passes a null context and layout 0, and leaves both layout fields at 0.
     */
    protected TranslateImageArrayAdapter() {
        super(null, 0);
    }

}
