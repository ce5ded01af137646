package c6;

import kotlin.internal.PlatformImplementations;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class a_2 extends PlatformImplementations {
    public final Random b() {
        // An unknown SDK level (null) picks PlatformThreadLocalRandom, the same as level 34 or
        // above. Only a known level below 34 picks FallbackThreadLocalRandom.
        Integer num = a_3.a;
        boolean sdkAtLeast34OrUnknown = false;
        if (num != null) {
            if (num.intValue() >= 34) {
                sdkAtLeast34OrUnknown = true;
            }
        } else {
            sdkAtLeast34OrUnknown = true;
        }
        return sdkAtLeast34OrUnknown ? new PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }

    public static final class a_3 {
        // SDK level read by reflection; null when unavailable or not positive
        public static final Integer a;

        static {
            Object value;
            Integer num = null;
            try {
                // Any Throwable here, such as the class or field being absent off Android, leaves
                // num null.
                Object sdkField = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (sdkField instanceof Integer) {
                    value = sdkField;
                } else {
                    value = null;
                }
                num = (Integer) value;
            } catch (Throwable ignored) {
            }
            if (num == null || num.intValue() <= 0) {
                num = null;
            }
            a = num;
        }
    }
}
