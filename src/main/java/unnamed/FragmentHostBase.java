/*
 * Base for a fragment host bound to one FragmentActivity, which serves as both activity and
 * context. It also holds a Handler and its own HostManager. Most overrides are neutral defaults
 * for subclasses to replace, and getHostActivity is left abstract.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Preconditions;
import androidx.fragment.app.FragmentActivity;

import java.io.PrintWriter;

public abstract class FragmentHostBase<E> extends HostContainer {

   public final FragmentActivity activity;
   public final Context context;
   public final Handler handler;
   /**
    * Each host creates its own manager instance.
    */
   public final HostManager delegateManager = new HostManager();


   public FragmentHostBase(FragmentActivity activity) {
      // A Handler built with no arguments uses the Looper of the calling thread, so construction
      // must happen on a thread that has one.
      Handler mainHandler = new Handler();
      this.activity = activity;
      // A null activity makes checkNotNull throw with the message "context == null".
      this.context = Preconditions.checkNotNull(activity, "context == null");
      this.handler = Preconditions.checkNotNull(mainHandler, "handler == null");
   }


   @Override
   public View findViewById(int id) {
      // Returns null for every id, as the base host owns no views.
      return null;
   }


   @Override
   public boolean isStateSaveAllowed() {
      return true;
   }


   public void dumpState(PrintWriter writer, String[] args) {
   }


   public LayoutInflater getLayoutInflater() {
      // The inflater comes from the activity context stored at construction.
      return LayoutInflater.from(this.context);
   }


   public boolean handleCommand(String command) {
      return false;
   }


   public void onDetach() {
   }


   public abstract FragmentActivity getHostActivity();
}
