// Stand-in for the Kotlin runtime's one-argument function type; hands on to kotlin-stdlib's Function1.
package functions;

import kotlin.jvm.functions.Function1;

public interface OneArgFunction extends Function1<Object, Object> {
}
