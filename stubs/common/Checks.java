// Stand-in for Google Play services' precondition checks.
package common;

public final class Checks {
    public static <T> T notNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
