// Stand-in for the LuseenBottomNavigation library (not served): a plain bottom bar of item buttons.
package q8;

/** Told which bar item was tapped. */
public interface d_2 {
    void onNavigationItemClick(int index);
}
