// Stand-in for the Google Maps SDK of Google Play services (not on these machines): a plain map that keeps what it is given.
package e5;

/** Carries a map click listener to the map's remote side. */
public class m_2 {
    public final a_2.a_3 listener;

    public m_2(a_2.a_3 listener) {
        this.listener = listener;
    }
}
