package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public final class FragmentListAdapter extends xw4 {
   public ArrayList fragments;

   // Number of pages
   @Override
   public final int f() {
      ArrayList list = this.fragments;
      return list == null ? 0 : list.size();
   }

   // Fragment shown at the given position
   @Override
   public final Fragment w(int position) {
      return (Fragment)this.fragments.get(position);
   }

   public FragmentListAdapter(FragmentManager manager, androidx.lifecycle.h lifecycle) {
      super(manager, lifecycle);
   }
}
