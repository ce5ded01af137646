// Stand-in for the Kotlin runtime's platform implementations under their shrunk name b6.a_2:
// b() gives the default random source.
package b6;

import g6.b_2;
import g6.c_2;

public class a_2 {
    public c_2 b() {
        return new b_2();
    }
}
