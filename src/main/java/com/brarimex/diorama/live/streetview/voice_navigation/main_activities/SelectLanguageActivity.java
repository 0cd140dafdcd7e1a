/*
 * Shows a fixed list of eight languages, each with a flag, in a RecyclerView. It also marks in the
 * "drinkWaterReminder" preferences that a language has been chosen. LanguageAdapter handles taps
 * on a row, and NextClickListener handles the Next button.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trafic.diorama.live.streetview.voice.gps.R;

import ads.InterstitialManager;

import data.LanguageItem;

import handlers.NextClickListener;

import app.lists.LanguageAdapter;

import java.util.ArrayList;

public final class SelectLanguageActivity extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);

        // This is the same preferences name SettingsActivity uses. The flag is written as soon as
        // the screen is created, before any row is tapped.
        SharedPreferences pref = getSharedPreferences("drinkWaterReminder", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // remember that a language has been chosen
        editor.putBoolean("language_selected", true);
        // commit() writes synchronously, and its boolean success result is not checked.
        editor.commit();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        Button nextButton = findViewById(R.id.btn_next);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // List of languages
        ArrayList<LanguageItem> languageItems = new ArrayList<>();
        // Each item holds a flag drawable, the language's name in that language, and a language
        // code.
        languageItems.add(new LanguageItem(R.drawable.flag_english, "English", "en"));
        languageItems.add(new LanguageItem(R.drawable.flag_arabic, "العربية", "ar"));
        languageItems.add(new LanguageItem(R.drawable.flag_french, "Français", "fr"));
        languageItems.add(new LanguageItem(R.drawable.flag_german, "Deutsch", "de"));
        languageItems.add(new LanguageItem(R.drawable.flag_hindi, "हिन्दी", "hi"));
        // "in" is the code Java's Locale uses for Indonesian, so it stays "in" here.
        languageItems.add(new LanguageItem(R.drawable.flag_indonesian, "Bahasa Indonesia", "in"));
        languageItems.add(new LanguageItem(R.drawable.flag_spanish, "Español", "es"));
        languageItems.add(new LanguageItem(R.drawable.flag_portuguese, "Portuguese", "pt"));


        // Adapter
        LanguageAdapter languageAdapter = new LanguageAdapter(SelectLanguageActivity.this, languageItems);
        recyclerView.setAdapter(languageAdapter);

        // Sets InterstitialManager's static initialized flag every time this screen is created.
        InterstitialManager.initialized = true;


        // On next clicked
        nextButton.setOnClickListener(new NextClickListener(SelectLanguageActivity.this, 2));
    }
}
