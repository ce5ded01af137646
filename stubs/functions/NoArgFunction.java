// Stand-in for the Kotlin runtime's no-argument function type; hands on to kotlin-stdlib's Function0.
package functions;

import kotlin.jvm.functions.Function0;

public interface NoArgFunction extends Function0<Object> {
}
