/*
 * Lets one captured target object serve several callback interfaces at once. Every method except
 * apply ignores kind and casts target to the one type it expects, so an instance only works for
 * the interface whose target type matches; any other call throws ClassCastException. apply is
 * shared by both function interfaces, and kind picks between setting a camera zoom and reading
 * from a stream.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.CameraController;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import com.mg.translation.floatview.SelectLocationView;
import com.mg.translation.view.DragScaleView;
import com.mg.translation.view.SelectBtnView;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;

import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.input.UncheckedFilterInputStream;

public final class CallbackAdapter3 implements Function, ObjectConstructor, UnifiedBaseDialog.ButtonClickListener, DragScaleView.CropPositionListener, com.mg.yurao.adapter.TranslationHistoryAdapter.FavoriteChecker, IOFunction, IOBooleanSupplier {
    /**
     * kind only matters to apply: 0 selects the zoom branch, and every other value selects the
     * stream read.
     */
    public CallbackAdapter3(Object obj, int arg2) {
        kind = arg2;
        target = obj;
    }

    public final int kind;
    public final Object target;

    @Override
    public void onCropChanged(int left, int top, int width, int height) {
        // Copies the rectangle reported by the drag view into the location view's select button
        // view, then invalidates it so the selection redraws with the new bounds.
        SelectBtnView selectBtnView = ((SelectLocationView) target).binding.selectBtnView;
        selectBtnView.selectionLeft = left;
        selectBtnView.selectionTop = top;
        selectBtnView.selectionWidth = width;
        selectBtnView.selectionHeight = height;
        selectBtnView.invalidate();
    }

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0:
                return ((CameraController) target).setLinearZoom((Float) arg);
            default:
                // UncheckedFilterInputStream's super::read(byte[]); its public read does the same
                return ((UncheckedFilterInputStream) target).read((byte[]) arg);
        }
    }

    @Override
    public Object construct() {
        // R8 name ConstructorConstructor.m: Gson's EnumSet-constructor lambda, which captures the Type
        // (the EnumMap one has the same shape; EnumSet is taken here)
        Type type = (Type) target;
        // For EnumSet<E> with E a class, returns EnumSet.noneOf(E), an empty set. A raw EnumSet,
        // or an argument that is a wildcard or type variable, reaches the exception instead.
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public boolean isFavorite(String id) {
        TranslationHistoryItem item;
        // Scans the fragment's list in order and returns the favorite flag of the first item whose
        // id equals id. Null items are skipped, a null id never matches, and no match gives false.
        ArrayList allItems = ((TranslationHistoryFragment) target).allItems;
        int size = allItems.size();
        int i = 0;
        while (i < size) {
            item = (TranslationHistoryItem) allItems.get(i);
            i++;
            if ((item != null) && (id != null)) {
                if (id.equals(item.getId())) {
                    return item.isFavorite();
                }
            }
        }
        return false;
    }

    @Override
    public boolean getAsBoolean() throws IOException {
        return ((IOIterator) this.target).hasNext();
    }

    @Override
    public void onDialogButtonClick(UnifiedBaseDialog dialog) {
        // The dialog is closed before the clear starts, and clearAll gets a callback bound to the
        // same fragment.
        dialog.dismiss();
        ((HistoryFragment) target).viewModel.clearAll(new HistoryClearCallback((HistoryFragment)target));
    }
}
