// Stand-in for the Google Mobile Ads SDK's ad request (shrunk name k2.e_2) and its builder a_2.
package k2;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
