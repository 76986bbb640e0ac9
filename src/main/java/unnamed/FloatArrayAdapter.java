/*
 * An ArrayAdapter over Float values that shows each value's String.valueOf text in a TextView. It
 * inflates the constructor's layout for the closed view and the layout given to
 * setDropDownViewResource for the list rows. The root of both layouts must be a TextView, because
 * the view is cast directly.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class FloatArrayAdapter extends ArrayAdapter<Float> {
	@Override
	public final View getDropDownView(int pos , View view , ViewGroup parent) {
        // dropDownViewResId starts at 0, so setDropDownViewResource must be called before the list
        // is shown. A recycled row is reused as it is.
        if (view == null) view = LayoutInflater.from(getContext()).inflate(dropDownViewResId, parent, false);
        ((TextView) view).setText(String.valueOf(getItem(pos)));
        return view;
    }

    @Override
	public final Float getItem(int position) {
        return super.getItem(position);
    }

    public int dropDownViewResId;

    @Override
	public final void setDropDownViewResource(int resource) {
        this.dropDownViewResId = resource;
        // Passing the id on keeps ArrayAdapter's own drop-down resource in step with the field
        // used above.
        super.setDropDownViewResource(resource);
    }

    public final int viewResId;//项目布局id

    public FloatArrayAdapter(final Context context,
                                    final int resource,
                                    final List<Float> objects) {
        super(
                context ,
                resource ,
                objects
        );
        this.viewResId = resource;
    }

    @Override
	public final View getView(int pos , View view , ViewGroup parent) {
        if (view == null) view = LayoutInflater.from(getContext()).inflate(this.viewResId, parent, false);
        String item = String.valueOf(getItem(pos));
        TextView tv = (TextView) view;
        // Only the closed view is limited to one line with a trailing ellipsis. Drop-down rows
        // keep their layout's settings.
        tv.setSingleLine(true);//单行
        tv.setEllipsize(TextUtils.TruncateAt.END);//末尾...
        tv.setText(item);
        return view;
    }
}
