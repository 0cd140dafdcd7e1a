/*
 * Bottom navigation listener for the tabs activity. It swaps the displayed fragment through
 * replaceFragment, making a new fragment instance on every tap. Any index other than 0 or 1 is
 * ignored and leaves the current fragment in place.
 */
package handlers;

import app.places.LandmarksFragment;
import app.places.WondersFragment;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.TabsMainStreetVeiwAct;
import com.luseen.luseenbottomnavigation.BottomNavigation.OnBottomNavigationItemClickListener;

/**
 * The tabs activity's bottom bar: item 0 shows the landmarks, item 1 the wonders.
 */
public final class TabsActivityCallback implements OnBottomNavigationItemClickListener {
    public final TabsMainStreetVeiwAct activity;
    public TabsActivityCallback(TabsMainStreetVeiwAct activity) { this.activity = activity; }

    @Override
    public final void onNavigationItemClick(int index) {
        if (index == 0) {
            activity.replaceFragment(new LandmarksFragment());
        } else if (index == 1) {
            activity.replaceFragment(new WondersFragment());
        }
    }
}
