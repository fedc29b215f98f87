/*
 * Suspend lambda of two arguments used as an error handler: it ignores the Exception it receives
 * and sets the view model's _languages to a new empty list. invoke makes a fresh instance bound to
 * the caller's continuation and runs its body at once, as nothing in it suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.language.select

import com.jalvilia.page.languageSelect.LanguageSelectVM

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Publishes an empty language list when loading fails.
 */
class ClearLanguageListOnErrorLambda(
    @JvmField val viewModel: LanguageSelectVM,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Exception, Continuation<Unit>, Any?> {

    override fun invoke(e: Exception, continuation: Continuation<Unit>): Any? =
        ClearLanguageListOnErrorLambda(viewModel, continuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        viewModel._languages.value = ArrayList()
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ClearLanguageListOnErrorLambda(viewModel, completion)
}
