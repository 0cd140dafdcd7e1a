// Stand-in for the LuseenBottomNavigation library (not served): a plain bottom bar of item buttons.
package com.luseen.luseenbottomnavigation.BottomNavigation;

/** Told which bar item was tapped. */
public interface OnBottomNavigationItemClickListener {
    void onNavigationItemClick(int index);
}
