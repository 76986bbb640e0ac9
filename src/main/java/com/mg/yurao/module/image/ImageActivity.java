/*
 * Shows an ImageTranslateFragment in a full-screen container and passes it an image URI taken from
 * the intent. onCreate adds the fragment only on a fresh start, because after recreation the
 * fragment manager restores the previous one. onNewIntent always swaps in a new fragment built
 * from the new intent. The newest fragment is kept in currentFragment.
 */
package com.mg.yurao.module.image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;

import unnamed.ContentPaddingListener;
import unnamed.ImageTranslateFragment;
import unnamed.FullActivityBindingBase;

public class ImageActivity extends BaseActivity<FullActivityBindingBase> {

    public ImageTranslateFragment currentFragment;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_base_full;
    }

    @Override
    public final void initView() {
        super.initView();
        // Same container and layout as BaseFullActivity, so the same bottom inset padding.
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.container, new ContentPaddingListener(0));
    }

    public final void showImageFragment(Intent intent) {
        final Intent batchIntent = intent;
        String action = batchIntent.getAction();
        String type = batchIntent.getType();
        Uri data = null;
        // A URI is taken only when the intent has a MIME type and is a VIEW or SEND action; any
        // other intent gives a null imageUri. The data URI is preferred, and EXTRA_STREAM is the
        // fallback that share intents use.
        if(type != null){
          if(Intent.ACTION_VIEW.equals(action) || Intent.ACTION_SEND.equals(action)){
              data = batchIntent.getData();
              if(data == null){
                  data = IntentCompat.getParcelableExtra(batchIntent,Intent.EXTRA_STREAM,Uri.class);
              }
          }
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("imageUri", data);
        ImageTranslateFragment fragment = new ImageTranslateFragment();
        fragment.setArguments(bundle);
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, currentFragment, null);
        // commitAllowingStateLoss lets the replacement proceed even when onNewIntent arrives after
        // state was saved. The cost is that this transaction can be lost if the activity is later
        // restored.
        fragmentTransaction.commitAllowingStateLoss();

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // 只有在第一创建时添加 Fragment
            showImageFragment(getIntent());
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showImageFragment(intent);
    }
}
