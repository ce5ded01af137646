// Stand-in for the Google Mobile Ads SDK's full-screen content callback (shrunk name a1.a_2):
// dismissed l, failed to show m, shown q.
package a1;

public abstract class a_2 {
    public void l() {
    }

    public void m(k2.a_2 adError) {
    }

    public void q() {
    }
}
