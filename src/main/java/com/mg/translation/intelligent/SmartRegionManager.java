/*
 * Holds smart-region detection results and the user's selection. detectRegions runs the detector,
 * stores every region plus a sensitivity-sized head list, and reports both to the listener.
 * toggleSelection and clearSelection keep each region's selected flag in step with selectedRegions
 * and then notify. detector and selectedRegions are not set here and must be assigned before use.
 */
package com.mg.translation.intelligent;

import android.graphics.Bitmap;

import unnamed.AppExecutors;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ToastRunnable;

/**
 * 智能区域管理器
 * 负责智能区域的检测与选择
 */
public class SmartRegionManager {

    // 检测结果与选中区域
    public  ArrayList regions;
    public  ArrayList topRegions;
    public  ArrayList selectedRegions;
    public  SmartRegionDetector detector;

    public OnRegionProcessListener listener;

    // 监听器接口
    public interface OnRegionProcessListener {
        void onRegionsDetected(ArrayList regions, ArrayList topRegions);
        void onRegionsChanged(ArrayList regions);
        void onSelectionChanged();
        void onProgress(int i1, int i2);
        void onError(String string);
    }

    public void setOnRegionProcessListener(OnRegionProcessListener listener) {
        this.listener = listener;
    }

    public final void notifySelectionChanged(){
        if (this.listener != null) {
            new ArrayList(this.selectedRegions);
            listener.onSelectionChanged();
        }
    }

    public final void notifyError(final String string){
        if (this.listener != null) {
            // Errors are delivered on the main-thread executor, and only when a listener is
            // registered.
            AppExecutors.getInstance()
                    .mainThread
                    .execute(
                            new ToastRunnable(this, string, 18));
        }
    }

    public final void detectRegions(Bitmap bitmap, ArrayList list) {

        SmartRegionDetector smartRegionDetector = this.detector;
        // Invalid input is reported as an error and leaves regions and topRegions unchanged.
        if (bitmap == null || list == null || list.isEmpty()) {
            notifyError("输入参数无效");
        } else {
            try {
                ArrayList new_regions = smartRegionDetector.detectRegions(bitmap, list);
                this.regions = new_regions;
                ArrayList arrayList;
                if (new_regions.isEmpty()) {
                    arrayList = new ArrayList();
                } else {

                    // 根据设置计算优先展示的区域数量
                    float max_display_count = 5.0F * (1.0F + smartRegionDetector.settings.getSensitivity() * 0.2F);
                    int size = Math.min((int) max_display_count, new_regions.size());
                    // Copying the subList means topRegions is not a view that later changes to
                    // regions would affect.
                    arrayList =  new ArrayList(this.regions.subList(0, size));
                }
                this.topRegions = arrayList;
                OnRegionProcessListener listener;
                if ((listener = this.listener) != null) {
                    // Unlike errors, results reach the listener on the calling thread.
                    listener.onRegionsDetected(this.regions, arrayList);

                }

            } catch (Exception throwable) {
                notifyError("智能区域检测失败: " + throwable.getMessage());
            }
        }

    }

    public final void toggleSelection(SmartTextRegion region){
        ArrayList arrayList = this.selectedRegions;
        if (region.selected) {
            region.selected = false;
            // remove and contains use equals, and the contains check keeps a region from being
            // listed twice.
            arrayList.remove(region);
        } else {
            region.selected = true;
            if (!arrayList.contains(region)) {
                arrayList.add(region);
            }
        }
        notifySelectionChanged();
    }

    public final void clearSelection(){
        // This walks regions, so it requires that regions has been set, for example by a
        // successful detectRegions call.
        Iterator iterator = this.regions.iterator();
        while (iterator.hasNext()) {
            ((SmartTextRegion) iterator.next()).selected = false;
        }

        this.selectedRegions.clear();
        notifySelectionChanged();
    }
}
