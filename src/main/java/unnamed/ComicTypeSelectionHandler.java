/*
 * Holds two untyped references and serves several unrelated callbacks; each callback casts primary
 * and secondary to the types it expects, so an instance works only for the callback it was built
 * for. The orientation picker stores the chosen flag, posts a change event and closes the dialog;
 * the failure listener reports the error and closes the translator.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.FloatViewManager;
import com.mg.translation.floatview.ToastView;
import com.mg.translation.vo.ComicTypeVo;

import java.nio.file.Path;
import java.util.ArrayList;

import org.apache.commons.collections4.bloomfilter.ArrayCountingBloomFilter;
import org.apache.commons.collections4.bloomfilter.CellExtractor;
import org.apache.commons.io.filefilter.SizeFileFilter;
import org.apache.commons.io.function.IOSupplier;

public final class ComicTypeSelectionHandler implements CellExtractor.CellPredicate, BaseRecyclerAdapter.ItemSelectionListener, ToastView.ToastListener, OnFailureListener, IOSupplier {

    /**
     * Their types depend on the callback: FloatViewManager and Context, SizeFileFilter and Path,
     * MlKitTranslator and TranslateCallback, or ComicOrientationDialog and a list of ComicTypeVo.
     */
    public final Object primary;
    public final Object secondary;

    public ComicTypeSelectionHandler(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void applyFloatMode() {
        FloatViewManager manager = (FloatViewManager) this.primary;
        Context context = (Context) this.secondary;
        manager.removeToast(context);
    }

    @Override
    public Object get() {
        // SizeFileFilter.accept's lambda (library code only): the filter's public accept(Path,
        // attributes) runs that same lambda and returns its result
        return ((SizeFileFilter) this.primary).accept((Path) this.secondary, null);
    }

    @Override
    public void onFailure(Exception e) {
        MlKitTranslator translator = (MlKitTranslator) this.primary;
        TranslateCallback callback = (TranslateCallback) this.secondary;
        e.getMessage();
        // The callback is told of the failure with code 7000 and the message before the translator
        // is closed.
        callback.onStatusChanged(7000, e.getMessage());
        translator.close();
    }

    @Override
    public boolean test(int i, int i2) {
        // ArrayCountingBloomFilter.getMaxInsert's lambda (library code only; the app never uses this
        // holder as a cell predicate): it reads the filter's private cells, so it stops at once
        return false;
    }

    @Override
    public void onItemSelected(BaseRecyclerAdapter adapter, View view, int position) {
        ComicOrientationDialog dialog = (ComicOrientationDialog) this.primary;
        ArrayList cList = (ArrayList) this.secondary;
        // position indexes the list directly, so the list must match the adapter's item order.
        ComicTypeVo vo = (ComicTypeVo) cList.get(position);
        FragmentActivity activity = dialog.activity;
        int flag = vo.getFlag();
        PreferenceStore2 store = PreferenceStore2.getInstance(activity);
        store.putInt(flag, "setting_comic_Orientation_key");
        // The flag is saved before the event is posted, so a listener reading the preference sees
        // the new value; the payload is an empty string.
        LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String.class).post("");
        dialog.dismiss();
    }
}
