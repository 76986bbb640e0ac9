/*
 * Click handler bound to a HomeFragment: kind 0 sets mode 4, and any other kind sets comic
 * orientation 3.
 */
package unnamed;

import android.view.View;

public final class ComicModeClickListener implements View.OnClickListener {
	public final int kind;
	public final HomeFragment fragment;

	public ComicModeClickListener(HomeFragment homeFragment, int i) {
		this.kind = i;
		this.fragment = homeFragment;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		HomeFragment homeFragment = this.fragment;
		switch (i) {
			case 0:
				homeFragment.setMode(4);
				return;
			// Every non-zero kind ends here, not only 1.
			default:
				homeFragment.setComicOrientation(3);
				return;
		}
	}
}
