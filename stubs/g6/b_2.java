// Stand-in for the Kotlin runtime's fallback random under its shrunk name g6.b_2: one
// java.util.Random per thread.
package g6;

public final class b_2 extends c_2 {
    private final ThreadLocal<java.util.Random> random = ThreadLocal.withInitial(java.util.Random::new);

    @Override
    public java.util.Random c() {
        return random.get();
    }
}
