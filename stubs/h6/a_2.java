// Stand-in for the Kotlin runtime's ThreadLocalRandom-backed random under its shrunk name h6.a_2.
package h6;

import g6.c_2;

import java.util.concurrent.ThreadLocalRandom;

public final class a_2 extends c_2 {
    @Override
    public java.util.Random c() {
        return ThreadLocalRandom.current();
    }
}
