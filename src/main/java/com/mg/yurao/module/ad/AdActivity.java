/*
 * Hosts a rewarded video ad. onCreate shows a progress dialog and asks the VideoAdManager
 * singleton for an ad, and the ad's callbacks drive the rest of the flow. showState reports that
 * loading has ended, closes the dialog, and finishes the activity on failure. onClose finishes
 * without a reward, or on reward writes a new count and the current date to preferences before
 * finishing. The mIsLoadAd flag links the dialog and the callbacks, and onDestroy tells the
 * manager to close.
 */
package com.mg.yurao.module.ad;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mg.ad_module.video.VideoAdManager;
import com.mg.base.BaseUtils;
import com.mg.base.PreferenceUtils;
import com.mg.translation.utils.CommParams;
import com.mg.yurao.R;
import com.mg.translation.utils.LogManager;
import com.mg.translation.utils.ToastUtils;

public class AdActivity extends AppCompatActivity {


    private ProgressDialog mProgressDialog;

    //广告
    private VideoAdManager mAdManager;
    //是否加载广告
    private boolean mIsLoadAd;

    private boolean mIsReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadAd();
    }



    /**
     * 加载广告
     */
    public void loadAd() {
        if (mProgressDialog == null){
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(getString(R.string.load_ading_tips));
        }

        mProgressDialog.show();
        // Reset before each request, so that if the dialog is dismissed before any load callback
        // arrives, the listener below finishes the activity.
        mIsLoadAd = false;
        mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                LogManager.e("===========关闭："+mIsLoadAd);
                if (!mIsLoadAd){
                    finish();
                }
            }
        });

        // The dialog and its listener are in place before the request starts, so a callback that
        // arrives at once still finds them.
        showVideoAd();
    }

    /**
     * 显示视频广告
     */
    public void showVideoAd(){
        if (mAdManager == null){
            mAdManager = VideoAdManager.getInstance();
        }
        mAdManager.showAd(this, new VideoAdManager.AdLoadListen() {
            @Override
            public void showState(boolean state, String msg) {
                LogManager.e("=加载状态："+state);
                // Set before dealShowState dismisses the dialog, so the dismiss listener does not
                // finish the activity on this path.
                mIsLoadAd = true;
                dealShowState(state,msg);
            }

            @Override
            public void onClose(boolean reward) {
                //加分
                close(reward);
            }
        });
    }

    /**
     * 处理显示状态
     * @param state
     * @param msg
     */
    public void dealShowState(boolean state,String msg){
        // Callbacks can arrive after the activity is destroyed. Touching its dialog or finishing
        // it is skipped then.
        if (isDestroyed()){
            return;
        }
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()){
                mProgressDialog.dismiss();
            }

            // On success the activity stays open and waits for onClose to decide how it ends.
            if (!state){
                ToastUtils.showShort( getString(R.string.video_load_ad_error_two_str));
                finish();
            }
        }catch (Exception e) {
            // Any failure while handling the state also ends the activity, so it is not left open
            // with nothing shown.
            e.printStackTrace();
            finish();
        }
    }


    /**
     * 关闭广告
     * @param isReward
     */
    public void close(boolean isReward){
        LogManager.e("====isReward====close="+isReward);
        if (isDestroyed()){
            LogManager.e("====isReward=====");
            return;
        }
        if (!isReward){
            ToastUtils.showShort( getString(R.string.add_reward_fail_tips) );
            finish();
            return;
        }
        ToastUtils.showShort( getString(R.string.watch_video_to_receive_ads_successfull) );
        // On the reward path, finishing happens inside addCount, so this method does not call
        // finish itself.
        addCount(30);
        LogManager.e("==1111111111==isReward====close="+isReward);

    }

    /**
     * 加分
     * @param addCount
     */
    public void addCount(int addCount){
        PreferenceUtils.getInstance(getApplicationContext()).getInt(CommParams.NEW_OCR_COUNT,30);
        // The stored count does not depend on the earlier value. It is 1000000 plus addCount, so a
        // reward of 30 writes 1000030.
        int count = 1000000 + addCount;
        PreferenceUtils.getInstance(getApplicationContext()).setPrefrence(CommParams.NEW_OCR_COUNT, count);
        // Also records the current date from BaseUtils under the load_ad_data key, next to the
        // count.
        PreferenceUtils.getInstance(AdActivity.this).setPrefrence("load_ad_data", BaseUtils.getCurDate());
        LogManager.e("===========count:"+count);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager exists only once showVideoAd has run, so an activity destroyed earlier skips
        // this call.
        if (mAdManager != null){
            mAdManager.onClose();
        }
    }
}
