package handlers;

import com.brarimex.diorama.live.streetview.voice_navigation.live_streetview_activities.TabsMainStreetVeiwAct;

/**
 * Holds the tabs activity; this class declares no methods of its own.
 */
public final class TabsActivityCallback implements q8.d_2 {
    public final TabsMainStreetVeiwAct activity;
    public TabsActivityCallback(TabsMainStreetVeiwAct activity) { this.activity = activity; }
}
