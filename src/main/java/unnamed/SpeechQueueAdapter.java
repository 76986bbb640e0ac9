/*
 * Fills a spinner with speech queue entries, showing each entry's name in a bare TextView in both
 * the closed view and the drop-down list. The drop-down layout id is captured when
 * setDropDownViewResource is called, because getDropDownView inflates that id itself.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mg.base.vo.SpeechQueueVO;

import java.util.ArrayList;

public final class SpeechQueueAdapter extends ArrayAdapter<SpeechQueueVO> {
    /**
     * Stays 0 until setDropDownViewResource runs, so that call must come before the drop-down
     * opens.
     */
    public int dropDownResId;
    public final int itemResId;

    public SpeechQueueAdapter(final Context context, final int resId, final ArrayList<SpeechQueueVO> list) {
        super(context, resId, list);
        itemResId = resId;
    }

    @Override // android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public View getDropDownView(final int position, View convertView, final ViewGroup parent) {
        // Both layouts must have a TextView as their root, because convertView is cast to TextView
        // directly.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(dropDownResId, parent, false);
        }
        ((TextView) convertView).setText(super.getItem(position).getName());
        return convertView;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public SpeechQueueVO getItem(final int vO) {
        return super.getItem(vO);
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(itemResId, parent, false);
        }
        TextView textView = (TextView) convertView;
        SpeechQueueVO vO = super.getItem(position);
        // The closed view keeps each name on one line and ends a long one with an ellipsis.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(vO.getName());
        return convertView;
    }

    @Override // android.widget.ArrayAdapter
    public void setDropDownViewResource(final int i) {
        super.setDropDownViewResource(i);
        dropDownResId = i;
    }
}
