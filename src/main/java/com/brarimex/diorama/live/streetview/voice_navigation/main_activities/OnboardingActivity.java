/*
 * Hosts the onboarding flow. It applies the saved language and the edge-to-edge window settings,
 * inflates a layout holding a toolbar and a navigation host, and connects the toolbar to that
 * host's NavController. onCreate fills the binding, navController and appBarConfiguration fields
 * that onSupportNavigateUp later reads, so Up navigation depends on onCreate having found the
 * navigation host. Back presses use lastBackPressTime and exitToast together as a two-press exit:
 * the first press shows a custom toast, and a second press within two seconds hands the press on
 * to default back handling.
 */
package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.appbar.MaterialToolbar;
import com.trafic.diorama.live.streetview.voice.gps.R;
import com.trafic.diorama.live.streetview.voice.gps.databinding.ActivityOnboardingBinding;

import dc.NavDestinationListener;


import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Locale;


public final class OnboardingActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public AppBarConfiguration appBarConfiguration;
    public ActivityOnboardingBinding binding;
    /**
     * Time in milliseconds of the previous back press; it starts at zero, so the first press
     * always falls outside the two-second window.
     */
    public long lastBackPressTime;
    public NavController navController;
    /**
     * Toast from the most recent first press, kept so that a quick second press can cancel it
     * before going back.
     */
    public Toast exitToast;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // configure the window for the running API level
        Window window = getWindow();
        // API 30 and above ask the window itself; older levels set the layout flags, with the same
        // result on both.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        // here i call my Shared Prefs to call my language with specific value
        SharedPreferences mPrefs = getSharedPreferences("drinkWaterReminder", MODE_PRIVATE);
        mPrefs.edit();
        // Falls back to English when no language has been saved.
        String languageToLoad = mPrefs.getString("language", "en");

        //set saved,that your are working with
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Runs before super.onCreate and before inflation, so the layout and its strings are
        // resolved in the saved language.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);

        // missingId tracks the lookup in progress, so the exception below names the first required
        // view not found; if only the toolbar is absent, the message names R.id.toolbar.
        int missingId = R.id.navHostFragmentContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) inflate.findViewById(R.id.navHostFragmentContainer);
        if (fragmentContainerView != null) {
            missingId = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) inflate.findViewById(R.id.toolbar);
            if (materialToolbar != null) {
                binding = new ActivityOnboardingBinding((CoordinatorLayout) inflate, fragmentContainerView, materialToolbar);

                setContentView(((CoordinatorLayout) inflate));
                ActivityOnboardingBinding currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                setSupportActionBar(currentBinding.toolbar);

                FragmentManager supportFragmentManager = getSupportFragmentManager();
                ActivityOnboardingBinding hostBinding = binding;
                if (hostBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The host fragment is looked up by the container's id; if none is attached,
                // onCreate returns early and navController and appBarConfiguration stay unset.
                NavHostFragment navHostFragment = (NavHostFragment) supportFragmentManager.findFragmentById(hostBinding.navHostFragmentContainer.getId());
                if (navHostFragment == null) {
                    return;
                }
                navController = navHostFragment.getNavController();
                HashSet<Integer> topLevelDestinationIds = new HashSet<>();
                topLevelDestinationIds.add(R.id.appIntroFragment);
                // With appIntroFragment as the only top-level destination, the toolbar shows no Up
                // arrow there and shows one on every other destination.
                AppBarConfiguration configuration = appBarConfiguration = new AppBarConfiguration.Builder(topLevelDestinationIds).build();
                NavController navController = this.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavigationUI.setupActionBarWithNavController(this, navController, configuration);

                NavController navController2 = this.navController;
                if (navController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // The listener gets this activity and is called each time the current destination
                // changes.
                navController2.addOnDestinationChangedListener(new NavDestinationListener(this));

                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        if (this.appBarConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarConfiguration");
            throw null;
        }
        // Navigates up within the graph; when there is nothing to go up to there, the default
        // activity behaviour is used instead.
        boolean navigatedUp = NavigationUI.navigateUp(navController, this.appBarConfiguration);
        return navigatedUp || super.onSupportNavigateUp();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        // For example, a press at 10000 ms stores 10000; a press at 11500 ms finds 12000 > 11500
        // and goes back, while a press at 12500 ms shows the toast again.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            Toast toast = exitToast;
            if (toast != null) {
                //if is a next click, for example cancel the toast and finish the app
                toast.cancel();
            }
            // Hands the press to the default back handling.
            super.onBackPressed();
        } else {
            // at first click, show the toast.
            LayoutInflater inflater = getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
            View layout = inflater.inflate(R.layout.exit_toast, (ViewGroup) this.findViewById(R.id.toastText));
            // A new toast is built on each first press, replacing the stored one.
            exitToast = new Toast(this.getApplicationContext());
            exitToast.setDuration(Toast.LENGTH_SHORT);
            Toast toast2 = exitToast;
            if (toast2 != null) {
                toast2.setView(layout);
            }
            Toast toast3 = exitToast;
            if (toast3 != null) {
                // Places the toast at the top of the screen, centred horizontally and 50 pixels
                // down from the edge.
                toast3.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
            }
            Toast toast4 = exitToast;
            if (toast4 != null) {
                toast4.show();
            }
        }
        // Updated after both branches, so each press starts a new two-second window measured from
        // itself.
        lastBackPressTime = System.currentTimeMillis();
    }
}
