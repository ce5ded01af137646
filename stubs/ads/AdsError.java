// Stand-in for the Google Mobile Ads SDK's load error: code (2 = network error), message, details.
package ads;

import k2.j_2;

public final class AdsError extends j_2 {
    public final int code;
    public final String message;
    public final String details;

    public AdsError(int code, String message, String details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
