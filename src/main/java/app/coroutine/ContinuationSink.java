/*
 * Callback contract for a suspended receiver of results: it exposes its coroutine context, a
 * resume attempt checked against a token, a plain resume, and clause registration.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.selection.ClauseHandle;

public interface ContinuationSink<R> {

	@NotNull
	CoroutineContext getContext();

	boolean tryResume(@NotNull Object resumeToken, @Nullable Object resumeValue);

	void resumeWith(@Nullable Object resumeValue);

	void registerClause(@NotNull ClauseHandle clauseObject0);

}
