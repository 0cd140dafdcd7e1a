package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.trafic.diorama.live.streetview.voice.gps.R;

/**
 * Screen built entirely from the settings preferences XML resource, kept in the preferences the
 * app reads its language from.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName("drinkWaterReminder");
        addPreferencesFromResource(R.xml.settings);
    }
}
