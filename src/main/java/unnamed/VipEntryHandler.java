/*
 * One object serves four callback interfaces, and each method casts the shared owner to the type
 * it expects. A dialog button opens the VIP screen. An activity result hands a picked URI to a
 * translation-memory task. An item selection updates the chosen payment item, and the
 * three-argument function reads chars. A handler works only through the callback whose owner type
 * matches; any other call throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mg.translation.cache.ITranslationMemory;
import com.mg.yurao.module.setting.tm.TranslationMemoryFragment;
import com.mg.yurao.module.userinfo.vip.VipActivity;

import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterReader;

/**
 * 多个回调接口共用的处理对象，owner 按被调用的方法转换为对应类型。
 */
public final class VipEntryHandler implements
        UnifiedBaseDialog.ButtonClickListener,
        ActivityResultCallback2<Uri>,
        IOTriFunction,
        BaseRecyclerAdapter.ItemSelectionListener {

    public final Object owner;

    public VipEntryHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) {
        CloudTranslateFragment fragment = (CloudTranslateFragment) owner;
        fragment.startActivity(new Intent(fragment.requireContext(), VipActivity.class));
    }

    @Override
    public void onActivityResult(Uri uri) {
        TranslationMemoryFragment fragment = (TranslationMemoryFragment) owner;
        // Ignores a null URI, and results that arrive once the fragment is no longer added.
        if (uri != null && fragment.isAdded()) {
            ITranslationMemory service = fragment.getTranslationMemory();
            if (service != null) {
                // The import runs on the fragment's executor as FragmentUriTask kind 2, and only
                // when a translation-memory service is available.
                fragment.executor.execute(new FragmentUriTask(fragment, uri, service, 2));
            }
        }
    }

    @Override
    public void onItemSelected(BaseRecyclerAdapter baseRecyclerAdapter2, View view, int i) {
        UnlockFeaturesFragment fragment = (UnlockFeaturesFragment) owner;
        // Rejects positions outside 0..size-1 and calls made while the fragment has no binding.
        if (fragment.isAdded()
                && fragment.mViewDataBinding != null
                && i >= 0
                && i < baseRecyclerAdapter2.getData().size()) {
            ItemModel info = (ItemModel) baseRecyclerAdapter2.getItem(i);
            // payInfo is set even when the item is null; the adapter's selection, the price text
            // and the list binding change only for a non-null item.
            fragment.payInfo = info;
            if (info != null) {
                fragment.payAdapter.selectedItem = info;
                fragment.updatePriceText();
                ModeSelector.bind(fragment.mViewDataBinding.recyclerView, fragment.payAdapter);
                // Scrolls to the selected item only when not in landscape.
                if (!fragment.isLandscape()) {
                    fragment.mViewDataBinding.recyclerView.smoothScrollToPosition(i);
                }
            }
        }
    }

    /**
     * Unboxes the offset and length and reads through the UncheckedFilterReader (commons-io's
     * read lambda); in this case the owner must be that reader.
     */
    @Override
    public Object apply(Object cArr, Object num, Object num2) {
        return ((UncheckedFilterReader) owner).read(
                (char[]) cArr,
                (Integer) num,
                (Integer) num2
        );
    }
}
