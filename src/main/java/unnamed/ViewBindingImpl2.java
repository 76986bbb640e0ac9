/*
 * A binding class whose views go to BaseViewBinding through its constructor. It has a single long
 * state flag. VIEW_IDS maps nineteen ViewIds entries to the indexes 1 to 19. B, E and G clear,
 * test and set the flag under the instance lock, and J returns false for every input.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ViewBindingImpl2 extends BaseViewBinding {
	/**
	 * Built once in the static block and shared by all instances. Each key is a view id and each
	 * value is its index.
	 */
	public static final SparseIntArray VIEW_IDS;
	public long stateFlag;

	static {
		(VIEW_IDS = new SparseIntArray()).put(ViewIds.translation_result_root_view, 1);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.speed_top_view, 2);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.setting_title_textiew, 3);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.close_btn, 4);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.speed_setting_hide_source_textview, 5);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.speed_setting_hide_source_switch, 6);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.speed_option_view, 7);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.speed_option_switch, 8);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.space_view, 9);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.text_size_textview, 10);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.textsize_seekbar, 11);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.size_textsize, 12);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.text_apha_textview, 13);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.textapha_seekbar, 14);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.apha_textsize, 15);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.text_background_textview, 16);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.recyclerview, 17);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.textcolor_textview, 18);
		ViewBindingImpl2.VIEW_IDS.put(ViewIds.textcolorrecyclerview, 19);
	}

	public ViewBindingImpl2(final cq3 dataBindingComponent, final View view,
			final TextView textView, final LinearLayout linearLayout, final ImageView imageView,
			final RecyclerView recyclerView, final TextView textView2, final AppCompatCheckBox appCompatCheckBox,
			final TextView textView3, final AppCompatCheckBox appCompatCheckBox2, final TextView textView4,
			final ImageView imageView2, final SeekBar seekBar, final RecyclerView recyclerView2,
			final SeekBar seekBar2, final ConstraintLayout constraintLayout) {
		super(dataBindingComponent, view, textView, linearLayout, imageView, recyclerView, textView2, appCompatCheckBox, textView3, appCompatCheckBox2, textView4, imageView2, seekBar, recyclerView2, seekBar2, constraintLayout);
    }

	@Override
	public final void B() {
		synchronized (this) {
			// After this reset, E reports false until G runs again.
			this.stateFlag = 0L;
		}
	}

	@Override
	public final boolean E() {
		synchronized (this) {
			// Any nonzero value counts as set.
			return this.stateFlag != 0L;
		}
	}

	@Override
	public final void G() {
		synchronized (this) {
			// The flag is set inside the lock, but L is called only after the lock is released.
			this.stateFlag = 1L;
		}
		this.L();
	}

	@Override
	public final boolean J(final int n, final int n2, final Object o) {
		// Returns false for every id and value, so this class handles no variables.
		return false;
	}
}
