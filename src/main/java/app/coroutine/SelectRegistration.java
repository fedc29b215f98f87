/*
 * Immutable select-clause registration holding a value, a callback that resumes a
 * ContinuationSink, a completion function and a nullable cancellation factory, with the same field
 * layout as ContinuationState.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectRegistration<Q> implements SelectClause<Q> {

	public SelectRegistration(
		Object value,
		Function3<Object, ContinuationSink<?>, Object, Unit> resumer,
		Function3<Object, Object, Object, Object> onComplete,
		Function3<ContinuationSink<?>, Object, Object, Function1<Throwable, Unit>> onCancellation,
		int mask
	) {
		this.value = value;
		this.resumer = resumer;
		// Unlike ContinuationState, onComplete here comes from the caller rather than a shared
		// default.
		this.onComplete = onComplete;
		this.onCancellation = null;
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
