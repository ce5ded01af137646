// Stand-in for the Kotlin runtime's Unit under its shrunk name v5.g_2; hands on to kotlin-stdlib.
package v5;

import kotlin.Unit;

public final class g_2 {
    public static final Unit a = Unit.INSTANCE;
}
