/*
 * Feeds a ViewPager2 FragmentStateAdapter from a caller-supplied list: the page count is the list
 * size, and each page is the fragment stored at that position.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentListAdapter extends FragmentStateAdapter {
   public ArrayList fragments;

   // Number of pages
   @Override
   public final int getItemCount() {
      ArrayList list = this.fragments;
      // A null list reports zero pages, so no createFragment call is expected for it.
      return list == null ? 0 : list.size();
   }

   // Fragment shown at the given position
   @Override
   public final Fragment createFragment(int position) {
      // Returns the stored instance itself, not a new one, so position must be below the list
      // size.
      return (Fragment)this.fragments.get(position);
   }

   public FragmentListAdapter(FragmentManager manager, Lifecycle lifecycle, ArrayList fragments) {
      super(manager, lifecycle);
      this.fragments = fragments;
   }
}
