// Stand-in for the Google Mobile Ads SDK's ad request and its builder (the same thing as k2.e_2).
package ads;

import k2.e_2;

public final class AdsRequest extends e_2 {
    public AdsRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends e_2.a_2 {
    }
}
