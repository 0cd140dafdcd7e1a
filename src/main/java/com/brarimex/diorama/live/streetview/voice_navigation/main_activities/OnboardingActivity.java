package com.brarimex.diorama.live.streetview.voice_navigation.main_activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.m_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.internal.ads.mp0;
import com.google.android.material.appbar.MaterialToolbar;
import com.mapbox.mapboxsdk.location.l_2;
import com.trafic.diorama.live.streetview.voice.gps.R;

import dc.NavDestinationListener;

import f1.b0_2;
import f1.h0_2;
import f1.j_2;
import f1.k0_2;
import f1.w_2;
import f1.z;

import fd.g_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import m0.p0_2;
import m0.r0_2;

public final class OnboardingActivity extends AppCompatActivity {
    public static final int NONE = 0;
    public j1.c_2 appBarConfiguration;
    public l_2 binding;
    public long lastBackPressTime;
    public k0_2 navController;
    public Toast exitToast;

    /**
     * Applies the saved language, inflates the layout, wires the toolbar and the nav host, and
     * throws NullPointerException naming the first required view that is missing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // configure the window for the running API level
        Window window = getWindow();
        // API 30 and above take r0_2, older levels take p0_2, with the same false argument on
        // both.
        if (Build.VERSION.SDK_INT >= 30) {
            r0_2.a(window, false);
        } else {
            p0_2.a(window, false);
        }
        // here i call my Shared Prefs to call my language with specific value
        SharedPreferences mPrefs = getSharedPreferences("drinkWaterReminder", 0);
        mPrefs.edit();
        // Falls back to "en" when no language has been saved.
        String languageToLoad = mPrefs.getString("language", "en");

        //set saved,that your are working with
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // The locale is changed before super.onCreate and before inflation, so the inflated layout
        // uses the saved language.
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_onboarding, null, false);

        // missingId must be set before each lookup so that the exception below names the view that
        // was actually absent.
        int missingId = R.id.navHostFragmentContainer;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) m_2.e(inflate, R.id.navHostFragmentContainer);
        if (fragmentContainerView != null) {
            missingId = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) m_2.e(inflate, R.id.toolbar);
            if (materialToolbar != null) {
                binding = new l_2((CoordinatorLayout) inflate, fragmentContainerView, materialToolbar);

                setContentView(((CoordinatorLayout) inflate));
                l_2 currentBinding = binding;
                if (currentBinding == null) {
                    g_2.k("binding");
                    throw null;
                }
                setSupportActionBar((MaterialToolbar) currentBinding.c);

                FragmentManager supportFragmentManager = getSupportFragmentManager();
                l_2 hostBinding = binding;
                if (hostBinding == null) {
                    g_2.k("binding");
                    throw null;
                }
                NavHostFragment navHostFragment = (NavHostFragment) supportFragmentManager.findFragmentById(((FragmentContainerView) hostBinding.b).getId());
                // Returning here leaves navController null, so a later onSupportNavigateUp throws
                // through its null check.
                if (navHostFragment == null) {
                    return;
                }
                navController = navHostFragment.e();
                HashSet<Integer> topLevelDestinationIds = new HashSet<>();
                // Only appIntroFragment is top level; every other destination counts as having an
                // up target.
                topLevelDestinationIds.add(R.id.appIntroFragment);
                j1.c_2 configuration = appBarConfiguration = new j1.c_2(topLevelDestinationIds);
                k0_2 navController = this.navController;
                if (navController == null) {
                    g_2.k("navController");
                    throw null;
                }
                navController.b(new j1.b_2(this, configuration));

                k0_2 navController2 = this.navController;
                if (navController2 == null) {
                    g_2.k("navController");
                    throw null;
                }
                navController2.b(new NavDestinationListener(this));

                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Either navigates within the controller or relaunches the task at a parent destination and
     * finishes this activity. If neither applies, the super result is returned.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        k0_2 navController = this.navController;
        if (navController == null) {
            g_2.k("navController");
            throw null;
        }
        if (this.appBarConfiguration == null) {
            g_2.k("appBarConfiguration");
            throw null;
        }
        navController.h();
        int backStackCount = navController.i();
        boolean navigatedUp = false;
        // Only a count of exactly 1 takes the relaunch paths. Any other count is handled by o().
        if (backStackCount == 1) {
            Activity activity = navController.b;
            BaseBundle extras = null;
            if (activity != null) {
                Intent intent = activity.getIntent();
                extras = intent != null ? intent.getExtras() : null;
            }
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) != null) {
                // When f is false, the intent's deep link ids are ignored and the method falls
                // back to super.
                if (navController.f) {
                    g_2.c(activity);
                    Intent intent2 = activity.getIntent();
                    Bundle extras2 = intent2.getExtras();
                    g_2.c(extras2);
                    int[] intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                    g_2.c(intArray);
                    ArrayList<Integer> arrayList = new ArrayList(intArray.length);
                    for (int deepLinkId : intArray) {
                        arrayList.add(Integer.valueOf(deepLinkId));
                    }
                    ArrayList parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    int intValue = ((Number) uc.m_2.v(arrayList)).intValue();
                    // drop the arguments of the removed leaf destination
                    if (parcelableArrayList != null) {
                        uc.m_2.v(parcelableArrayList);
                    }
                    // If removing the last id leaves the list empty, nothing is relaunched and the
                    // super result is returned.
                    if (!arrayList.isEmpty()) {
                        b0_2 leafDestination = j_2.f(intValue, navController.j(), false);
                        if (leafDestination instanceof h0_2) {
                            int ignored = h0_2.M;
                            intValue = h0_2.a_2.a((h0_2) leafDestination).E;
                        }
                        b0_2 currentDestination = navController.h();
                        // The relaunch only happens when the computed id equals the E of the
                        // destination h() returns. Otherwise control falls through to the super
                        // call with navigatedUp still false.
                        if (currentDestination != null && intValue == currentDestination.E) {
                            w_2 deepLinkBuilder = new w_2(navController);
                            Bundle deepLinkExtras = b0.a_2.f(new tc.g_2<>("android-support-nav:controller:deepLinkIntent", intent2));
                            Bundle bundle2 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (bundle2 != null) {
                                deepLinkExtras.putAll(bundle2);
                            }
                            deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", deepLinkExtras);
                            int index = 0;
                            for (Object obj : arrayList) {
                                int nextIndex = index + 1;
                                // The index can only go negative by overflowing past
                                // Integer.MAX_VALUE entries, and that path always ends in a throw.
                                if (index < 0) {
                                    mp0.k();
                                    throw null;
                                }
                                int intValue2 = ((Number) obj).intValue();
                                // The argument list is read at the same index as the id list. When
                                // it is present, it must hold at least as many entries as there
                                // are ids, or get throws IndexOutOfBoundsException.
                                Bundle bundle3 = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                                deepLinkBuilder.d.add(new w_2.a_2(intValue2, bundle3));
                                if (deepLinkBuilder.c != null) {
                                    deepLinkBuilder.c();
                                }
                                index = nextIndex;
                            }
                            deepLinkBuilder.a().c();
                            activity.finish();
                            return true;
                        }
                    }
                }
            } else {
                // relaunch up to the nearest parent whose start destination is not the current one
                b0_2 destination = navController.h();
                g_2.c(destination);
                int destinationId = destination.E;
                h0_2 parent = destination.y;
                // Worked example: a destination with E = 5 inside a graph whose J is 5 moves up
                // one level, and the climb stops at the first parent whose J differs. If the climb
                // reaches a null parent, nothing is relaunched.
                while (parent != null && parent.J == destinationId) {
                    destinationId = parent.E;
                    parent = parent.y;
                }
                if (parent != null) {
                    Bundle args = new Bundle();
                    // Deep link arguments are carried over only when the activity's intent has a
                    // data URI.
                    if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                        h0_2 graph = navController.l(navController.g);
                        Intent activityIntent = activity.getIntent();
                        g_2.e(activityIntent, "activity!!.intent");
                        b0_2.b_2 matchingDeepLink = graph.m(new z(activityIntent), true, graph);
                        if ((matchingDeepLink != null ? matchingDeepLink.y : null) != null) {
                            args.putAll(matchingDeepLink.x.b(matchingDeepLink.y));
                        }
                    }
                    w_2 deepLinkBuilder = new w_2(navController);
                    int parentId = parent.E;
                    ArrayList destinations = deepLinkBuilder.d;
                    // Clearing first leaves the parent as the only target of the rebuilt stack.
                    destinations.clear();
                    destinations.add(new w_2.a_2(parentId, null));
                    if (deepLinkBuilder.c != null) {
                        deepLinkBuilder.c();
                    }
                    deepLinkBuilder.b.putExtra("android-support-nav:controller:deepLinkExtras", args);
                    deepLinkBuilder.a().c();
                    // Here activity may be null, unlike the deep link branch, so finish is
                    // guarded.
                    if (activity != null) {
                        activity.finish();
                    }
                    return true;
                }
            }
        } else {
            navigatedUp = navController.o();
        }
        return navigatedUp || super.onSupportNavigateUp();
    }

    /**
     * Requires two back presses within 2000 ms to leave; the first press only shows a toast.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        // The second press exits only within 2000 ms of the previous one. For example, a press at
        // 10000 followed by one at 11500 exits, because 12000 > 11500, while a second press at
        // 12500 shows the toast again. lastBackPressTime starts at 0, so the first press always
        // shows the toast.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            Toast toast = exitToast;
            if (toast != null) {
                //if is a next click, for example cancel the toast and finish the app
                toast.cancel();
            }
            super.onBackPressed();
        } else {
            // at first click, show the toast.
            LayoutInflater inflater = getLayoutInflater();
            g_2.e(inflater, "layoutInflater");
            View layout = inflater.inflate(R.layout.exit_toast, (ViewGroup) this.findViewById(R.id.toastText));
            exitToast = new Toast(this.getApplicationContext());
            exitToast.setDuration(Toast.LENGTH_SHORT);
            Toast toast2 = exitToast;
            if (toast2 != null) {
                toast2.setView(layout);
            }
            Toast toast3 = exitToast;
            if (toast3 != null) {
                toast3.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 50);
            }
            Toast toast4 = exitToast;
            if (toast4 != null) {
                toast4.show();
            }
        }
        // The timestamp is updated on both branches, so every press restarts the 2000 ms window.
        lastBackPressTime = System.currentTimeMillis();
    }
}
