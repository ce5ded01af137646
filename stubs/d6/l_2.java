// Stand-in for the Kotlin runtime's one-argument function type under its shrunk name d6.l_2.
package d6;

import functions.OneArgFunction;

public interface l_2 extends OneArgFunction {
}
