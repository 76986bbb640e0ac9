package com.mg.yurao.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_on_device_setting: the device capability rows and, for each of the two
 * on-device models, its download and delete buttons, progress bar and status texts.
 */
public abstract class FragmentOnDeviceSettingBinding extends ViewDataBinding {
  public final TextView btnDeleteModel1;

  public final TextView btnDeleteModel2;

  public final TextView btnDownloadModel1;

  public final TextView btnDownloadModel2;

  public final ProgressBar progressDownload1;

  public final ProgressBar progressDownload2;

  public final TextView setDeviceTier;

  public final TextView tvGpuInfo;

  public final TextView tvModel1CompleteStatus;

  public final TextView tvModel1Status;

  public final TextView tvModel2CompleteStatus;

  public final TextView tvModel2Status;

  public final TextView tvRamInfo;

  public final TextView tvRamWarning;

  public final TextView tvRamWarning2;

  public final TextView tvStorageUsage;

  public FragmentOnDeviceSettingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView btnDeleteModel1,
      TextView btnDeleteModel2,
      TextView btnDownloadModel1,
      TextView btnDownloadModel2,
      ProgressBar progressDownload1,
      ProgressBar progressDownload2,
      TextView setDeviceTier,
      TextView tvGpuInfo,
      TextView tvModel1CompleteStatus,
      TextView tvModel1Status,
      TextView tvModel2CompleteStatus,
      TextView tvModel2Status,
      TextView tvRamInfo,
      TextView tvRamWarning,
      TextView tvRamWarning2,
      TextView tvStorageUsage) {
    super(_bindingComponent, _root, 0);
    this.btnDeleteModel1 = btnDeleteModel1;
    this.btnDeleteModel2 = btnDeleteModel2;
    this.btnDownloadModel1 = btnDownloadModel1;
    this.btnDownloadModel2 = btnDownloadModel2;
    this.progressDownload1 = progressDownload1;
    this.progressDownload2 = progressDownload2;
    this.setDeviceTier = setDeviceTier;
    this.tvGpuInfo = tvGpuInfo;
    this.tvModel1CompleteStatus = tvModel1CompleteStatus;
    this.tvModel1Status = tvModel1Status;
    this.tvModel2CompleteStatus = tvModel2CompleteStatus;
    this.tvModel2Status = tvModel2Status;
    this.tvRamInfo = tvRamInfo;
    this.tvRamWarning = tvRamWarning;
    this.tvRamWarning2 = tvRamWarning2;
    this.tvStorageUsage = tvStorageUsage;
  }
}
