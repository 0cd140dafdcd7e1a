// Stand-in for the LuseenBottomNavigation library (not served): a plain bottom bar of item buttons.
package q8;

/** A bar item: its title, colour and icon. */
public class a_2 {
    public final String title;
    public final int color;
    public final int icon;

    public a_2(String title, int color, int icon) {
        this.title = title;
        this.color = color;
        this.icon = icon;
    }
}
