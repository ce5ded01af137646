/*
 * Adapts a zero-argument function to the condition interface: the condition is met when the
 * function returns true. Equality and hash code follow the wrapped function, so two wrappers of
 * the same function compare equal.
 */
package app.ads;

import com.solrovex.skyblocksmod2.IsStartedFunction;

import condition.ConditionHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackFunctionWrapper implements ConditionHost.Condition, FunctionAdapter {
	public final Function0<Object> function;

	@Override
	public final boolean equals(Object obj) {
		if ((obj instanceof ConditionHost.Condition) && (obj instanceof FunctionAdapter)) {
			return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return this.function.hashCode();
	}

	public CallbackFunctionWrapper(IsStartedFunction function) {
		this.function = function;
	}

	@Override
	public final Function0<Object> getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final boolean isMet() {
		// The cast throws if the function returns a non-Boolean, and unboxing throws if it returns
		// null.
		return (Boolean) this.function.invoke();
	}
}
