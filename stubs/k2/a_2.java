// Stand-in for the Google Mobile Ads SDK's ad error (shrunk name k2.a_2): its message in c.
package k2;

public class a_2 {
    public final String c;

    public a_2(String message) {
        this.c = message;
    }
}
