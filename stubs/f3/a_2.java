// Stand-in for the Google Mobile Ads SDK (not on these machines): a plain ad that loads at once.
package f3;

/** A show error. */
public class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }

    @Override
    public String toString() {
        return "AdError: " + b;
    }
}
