// Stand-in for the Kotlin runtime's Lambda base under its shrunk name e6.i_2; hands on to kotlin-stdlib.
package e6;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
