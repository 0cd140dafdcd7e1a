// Stand-in for the LuseenBottomNavigation library (not served): a plain bottom bar of item buttons.
package com.luseen.luseenbottomnavigation.BottomNavigation;

/** A bar item: its title, colour and icon. */
public class BottomNavigationItem {
    public final String title;
    public final int color;
    public final int icon;

    public BottomNavigationItem(String title, int color, int icon) {
        this.title = title;
        this.color = color;
        this.icon = icon;
    }
}
