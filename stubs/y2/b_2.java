// Stand-in for the Google Mobile Ads SDK's native ad (shrunk name y2.b_2): a() destroys it.
package y2;

import nativead.NativeAdBase;

public abstract class b_2 extends NativeAdBase {
    public abstract void a();
}
