package com.mg.yurao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mg.yurao.R;

public class FragmentOnDeviceSettingBindingImpl extends FragmentOnDeviceSettingBinding {

  // View ids mapped to their binding indexes, in layout order; 0 is the root.
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.setDeviceTier, 1);
    sViewsWithIds.put(R.id.tvRamInfo, 2);
    sViewsWithIds.put(R.id.tvGpuInfo, 3);
    sViewsWithIds.put(R.id.tvRamWarning, 4);
    sViewsWithIds.put(R.id.tvRamWarning2, 5);
    sViewsWithIds.put(R.id.btnDownloadModel1, 6);
    sViewsWithIds.put(R.id.btnDeleteModel1, 7);
    sViewsWithIds.put(R.id.btnDownloadModel2, 8);
    sViewsWithIds.put(R.id.btnDeleteModel2, 9);
    sViewsWithIds.put(R.id.progressDownload1, 10);
    sViewsWithIds.put(R.id.tvModel1Status, 11);
    sViewsWithIds.put(R.id.progressDownload2, 12);
    sViewsWithIds.put(R.id.tvModel2Status, 13);
    sViewsWithIds.put(R.id.tvModel1CompleteStatus, 14);
    sViewsWithIds.put(R.id.tvModel2CompleteStatus, 15);
    sViewsWithIds.put(R.id.tvStorageUsage, 16);
  }

  public long mDirtyFlags = -1L;

  public FragmentOnDeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private FragmentOnDeviceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (ProgressBar) bindings[10]
        , (ProgressBar) bindings[12]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        , (TextView) bindings[15]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[16]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // The layout declares no variables, so none is accepted
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
