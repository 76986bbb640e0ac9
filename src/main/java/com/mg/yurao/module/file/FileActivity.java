/*
 * Opens the file translation screen only for a logged-in VIP user. onCreate checks login and then
 * VIP status, and on either failure shows a two-button prompt and finishes the activity. Otherwise
 * the base toolbar activity shows FileTranslateFragment, and the options menu opens a PDF
 * translate mode dialog or the ImageActivity screen.
 */
package com.mg.yurao.module.file;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.module.image.ImageActivity;

import unnamed.DialogActionCallback;
import unnamed.DialogFactory;
import unnamed.FileTranslateFragment;
import unnamed.GalleryPickResultCallback;
import unnamed.ListenerCallback;
import unnamed.LoginManager;
import unnamed.SettingsResultCallback;
import unnamed.StringResources;
import unnamed.StyleRes;
import unnamed.PdfTranslateModeDialog;
import unnamed.VipChecker;

/**
 * 文件翻译页面
 */
public class FileActivity extends BaseToolbarActivity {
    @Override
    public final String getTitleText() {
        return getString(R.string.main_file_translate_str);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When not logged in, the prompt is shown and control falls through to super.onCreate and
        // finish below.
        if(!LoginManager.getInstance(getApplicationContext()).isLoggedIn()){
            String title = this.getString(StringResources.tips_title_str);
            String message = this.getString(R.string.translate_login_required);
            String positive = this.getString(R.string.translate_go_login);
            String negative = this.getString(R.string.cancel);
            DialogActionCallback loginCallback = new DialogActionCallback(this,2);
            GalleryPickResultCallback galleryPickResultCallback = new GalleryPickResultCallback(this,1);
            DialogFactory.createTwoButtonDialog(this, title, message, positive, negative, loginCallback, galleryPickResultCallback);
        }else{
            if(VipChecker.isVip(this.getApplicationContext())){
                // This is the only path that keeps the activity open; returning here skips the
                // finish call at the end.
                super.onCreate(savedInstanceState);
                return;
            }
            String title = this.getString(StringResources.tips_title_str);
            String message = this.getString(R.string.translate_vip_required);
            String positive = this.getString(R.string.translate_go_vip);
            String negative = this.getString(R.string.cancel);
            SettingsResultCallback settingsResultCallback = new SettingsResultCallback(this,2);
            ListenerCallback listenerCallback = new ListenerCallback(this,2);
            DialogFactory.createTwoButtonDialog(this, title, message, positive, negative, settingsResultCallback, listenerCallback);
        }
        // Both failure paths reach here. super.onCreate still runs because Android requires it in
        // every onCreate, and finish then closes the page.
        super.onCreate(savedInstanceState);
        finish();

    }

    @Override
    public final Fragment getContentFragment() {
        return new FileTranslateFragment();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_setting, menu);
        return true;
    }

    /**
     * Holds the open mode dialog. A repeated tap dismisses the old one before showing a new one,
     * so at most one is referenced.
     */
    public PdfTranslateModeDialog settingsDialog;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_settings) {
            if(settingsDialog!=null){
                settingsDialog.dismiss();
                settingsDialog = null;
            }
            settingsDialog = new PdfTranslateModeDialog(this, StyleRes.dialogActivityStyle);
            settingsDialog.setCanceledOnTouchOutside(true);
            settingsDialog.show();
            return true;
        } else if (itemId == R.id.action_picture) {
            // The picture item opens ImageActivity on top of this screen without finishing it.
            Intent intent = new Intent(getApplicationContext(), ImageActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }



}
