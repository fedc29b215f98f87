/*
 * Immutable record, marked as a Handle, that bundles a value with a callback that resumes a
 * ContinuationSink, a completion function and a nullable cancellation factory.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationState implements Handle {

	public ContinuationState(
		Object value,
		Function3<Object, ContinuationSink<?>, Object, Unit> resumer,
		Function3<ContinuationSink<?>, Object, Object, Function1<Throwable, Unit>> onCancellation,
		int mask
	) {
		this.value = value;
		this.resumer = resumer;
		this.onCancellation = null;
		// onComplete is not taken from the arguments; each instance gets the function that
		// CoroutineStates.INSTANCE returns.
		this.onComplete = CoroutineStates.INSTANCE.getNullResultFunction();
	}

	@NotNull
	public final Object value;
	@NotNull
	public final Function3<Object, ContinuationSink<?>, Object, Unit> resumer;
	@NotNull
	public final Function3<Object, Object, Object, Object> onComplete;
	@Nullable
	public final Function3<ContinuationSink<?>, Object, Object, Function1<Throwable, Unit>> onCancellation;

}
