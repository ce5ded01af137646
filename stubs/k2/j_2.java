// Stand-in for the Google Mobile Ads SDK's load error (shrunk name k2.j_2).
package k2;

public class j_2 extends a_2 {
    public j_2(String message) {
        super(message);
    }
}
