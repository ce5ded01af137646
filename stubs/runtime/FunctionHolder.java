// Stand-in for the Kotlin runtime's holder of a wrapped function (what a SAM wrapper adapts).
package runtime;

public interface FunctionHolder {
    kotlin.Function<?> getFunction();
}
