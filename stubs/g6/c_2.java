// Stand-in for the Kotlin runtime's platform random base under its shrunk name g6.c_2: a
// kotlin.random.Random that takes its bits from the java.util.Random that c() gives.
package g6;

import kotlin.random.Random;

public abstract class c_2 extends Random {
    public abstract java.util.Random c();

    @Override
    public int nextBits(int bitCount) {
        return (c().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
