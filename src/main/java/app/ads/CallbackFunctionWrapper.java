package app.ads;

import com.solrovex.skyblocksmod2.MainActivity$a;

import condition.ConditionHost;
import functions.NoArgFunction;
import runtime.FunctionHolder;
import runtime.RuntimeChecks;

public final class CallbackFunctionWrapper implements ConditionHost.Condition, FunctionHolder {
	public final NoArgFunction function;

	/**
	 * Equality and hash depend only on the wrapped function, so wrappers around equal functions
	 * are interchangeable as keys.
	 */
	@Override
	public final boolean equals(Object obj) {
		if ((obj instanceof ConditionHost.Condition) && (obj instanceof FunctionHolder)) {
			return RuntimeChecks.areEqual(this.function, ((FunctionHolder) obj).getFunction());
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return this.function.hashCode();
	}

	public CallbackFunctionWrapper(MainActivity$a function) {
		this.function = function;
	}

	@Override
	public final NoArgFunction getFunction() {
		return this.function;
	}

	/**
	 * The function must return a Boolean. A null result throws on unboxing.
	 */
	@Override
	public final boolean isMet() {
		return (Boolean) this.function.invoke();
	}
}
