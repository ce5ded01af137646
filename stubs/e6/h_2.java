// Stand-in for the Kotlin runtime's null checks under their shrunk name e6.h_2; hands on to kotlin-stdlib.
package e6;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void k(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
