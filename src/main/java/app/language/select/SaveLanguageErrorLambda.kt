/*
 * Suspend lambda of two arguments used as an error handler for saving the novel language: it
 * ignores the Exception and sets the view model's _saveResult to false. invoke builds a new
 * instance for each call and runs the body at once, which returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.language.select

import com.jalvilia.page.languageSelect.LanguageSelectVM

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Reports a failed save of the novel language.
 */
class SaveLanguageErrorLambda(
    @JvmField val viewModel: LanguageSelectVM,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Exception, Continuation<Unit>, Any?> {

    override fun invoke(e: Exception, continuation: Continuation<Unit>): Any? =
        SaveLanguageErrorLambda(viewModel, continuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        viewModel._saveResult.value = false
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SaveLanguageErrorLambda(viewModel, completion)
}
