/*
 * Builds the settings screen from the root_preferences XML and attaches listeners that act on each
 * edit as it happens. The notice switch posts or cancels a persistent notification through a
 * lazily created NotificationUtils. The two interval seek bars keep the result interval from
 * exceeding the auto interval. The float alpha, size and edge controls notify other components by
 * broadcasting bare action intents. Summaries are seeded from BaseUtils at creation and rewritten
 * by the listeners after that, and every listener returns true, so each change is accepted.
 */
package com.mg.yurao.module.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SeekBarPreference;
import androidx.preference.SwitchPreference;

import com.mg.base.BaseUtils;
import com.mg.base.LogManager;
import com.mg.translation.utils.NotificationUtils;
import com.mg.yurao.R;
import com.mg.yurao.module.home.HomeViewModel;

public class SettingFragment extends PreferenceFragmentCompat {

    /**
     * Taken from this fragment's own ViewModelStore in onCreatePreferences, so it is scoped to the
     * fragment rather than shared with the hosting activity.
     */
    private HomeViewModel mHomeViewModel;

    /**
     * Built on the first notice-switch change and then reused, so later toggles post and cancel
     * through the same instance.
     */
    private NotificationUtils mNotificationUtils =null;

    /** Id of the resident notification that key_notice_mode turns on and off. */
    private static final int RESIDENT_NOTIFICATION_ID = 1001;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey);
        mHomeViewModel = new ViewModelProvider(getViewModelStore(),getDefaultViewModelProviderFactory()).get(HomeViewModel.class);
        // findPreference returns null when a key is absent from root_preferences, and each lookup
        // here is dereferenced straight away, so these keys must match the XML.
        SwitchPreference preference = findPreference("key_notice_mode");
        preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // A null value is accepted as is, before any notification work is done.
                if(newValue == null){
                    return  true;
                }
                if(mNotificationUtils == null){
                    mNotificationUtils = new NotificationUtils(getActivity());
                }
                if (newValue instanceof Boolean) {
                    boolean currentState = (boolean) newValue;
                    LogManager.e("=======改变:"+newValue);
                    if(currentState){
                        //开启常驻
                        // The resident notification: the module's foreground notification, kept
                        // in the shade until the switch is turned off.
                        mNotificationUtils.createChannel();
                        android.app.Notification notification = mNotificationUtils.buildNotification();
                        // The ongoing and no-clear flags stop the user from swiping the
                        // notification away, so turning the switch off is what removes it.
                        notification.flags |= android.app.Notification.FLAG_ONGOING_EVENT | android.app.Notification.FLAG_NO_CLEAR;
                        // Posting under RESIDENT_NOTIFICATION_ID replaces any earlier copy, and
                        // the off branch cancels by the same id.
                        mNotificationUtils.notificationManager.notify(RESIDENT_NOTIFICATION_ID, notification);
                    }else{
                        ((android.app.NotificationManager) mNotificationUtils.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(RESIDENT_NOTIFICATION_ID);
                    }
                }

                return true;
            }
        });

        final SeekBarPreference seekBarPreference = findPreference("key_auto__space_time");
        final SeekBarPreference resultSeekBarPreference = findPreference("key_result__space_time");
        seekBarPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // The summary is set before the type check, with the new value as the number in
                // front of the tips text.
                seekBarPreference.setSummary(newValue+getString(R.string.auto_set_spacetime_tips_str));
                if (newValue instanceof Integer) {
                    int currentState = (int) newValue;
                    // The result interval may not exceed the auto interval. For example, moving
                    // auto to 5 while the stored result interval is 8 lowers the result bar's max
                    // to 5, writes 5 through BaseUtils and rewrites its summary as 5 plus the tips
                    // text. A stored value of 5 or less is left alone.
                    resultSeekBarPreference.setMax(currentState);
                    if(BaseUtils.getResultTranslateTime(getActivity()) > currentState){
                        LogManager.e("设置新的:"+ BaseUtils.getResultTranslateTime(getActivity()));
                        BaseUtils.setResultTranslateTime(getActivity(),currentState);
                        resultSeekBarPreference.setSummary(BaseUtils.getResultTranslateTime(getActivity())+getString(R.string.auto_set_spacetime_tips_str));
                    }
                }

                return true;
            }
        });
        // Listeners fire only on user edits, so the initial summaries and the result bar's max are
        // read from BaseUtils here.
        seekBarPreference.setSummary(BaseUtils.getAutoTranslateTime(getActivity())+getString(R.string.auto_set_spacetime_tips_str));
        resultSeekBarPreference.setMax(BaseUtils.getAutoTranslateTime(getActivity()));
        resultSeekBarPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                LogManager.e("newValue:"+newValue);
                resultSeekBarPreference.setSummary(newValue+getString(R.string.auto_set_spacetime_tips_str));

                return true;
            }
        });
        resultSeekBarPreference.setSummary(BaseUtils.getResultTranslateTime(getActivity())+getString(R.string.auto_set_spacetime_tips_str));

        final SeekBarPreference alphaPreference = findPreference("key_float_alpha");
        alphaPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                if (newValue instanceof Integer) {
                    int currentState = (int) newValue;

                    // The intent carries only its action; the new alpha is not attached to it.
                    getActivity().sendBroadcast(new Intent("ACTION_FLOAT_ALPHA"));
                }

                return true;
            }
        });

        final SeekBarPreference floatsizePreference = findPreference("key_float_size");
        floatsizePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                if (newValue instanceof Integer) {
                    int currentState = (int) newValue;
                    // As with alpha, only the bare action is broadcast, without the new size.
                    getActivity().sendBroadcast(new Intent("ACTION_FLOAT_SIZE"));
                }

                return true;
            }
        });


        final SwitchPreference floattiebianPreference = findPreference("key_float_tiebian");
        floattiebianPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {

                if(newValue == null){
                    return  true;
                }
                if (newValue instanceof Boolean) {
                    boolean currentState = (Boolean) newValue;
                    // Both branches send the same ACTION_FLOAT_AUTO_ALIGN intent, so the intent
                    // tells receivers that the switch changed but not which way.
                    if(currentState){
                        getActivity().sendBroadcast(new Intent("ACTION_FLOAT_AUTO_ALIGN"));

                    }else{
                        getActivity().sendBroadcast(new Intent("ACTION_FLOAT_AUTO_ALIGN"));
                    }

                }

                return true;
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only logs; the preference summaries are not refreshed on resume.
        LogManager.e("=====onResume======");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

}
