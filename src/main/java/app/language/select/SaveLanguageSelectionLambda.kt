/*
 * Suspend lambda that sends a SaveUserNovelLanguageReq built from languageCode through
 * LanguageSelectVM.saveUserNovelLanguage and then sets _saveResult to true. invokeSuspend switches
 * on label: 0 issues the request, 1 is the state entered on resume after suspension, and any other
 * label throws. The value the save produces is never read, so success here only means the call
 * finished without throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.language.select

import com.jalvilia.net.request.SaveUserNovelLanguageReq
import com.jalvilia.page.languageSelect.LanguageSelectVM

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Saves the chosen novel language and reports success once the request completes.
 */
class SaveLanguageSelectionLambda(
    @JvmField val viewModel: LanguageSelectVM,
    @JvmField val languageCode: String?,
    completion: Continuation<*>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<Unit>, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(continuation: Continuation<Unit>): Any? =
        SaveLanguageSelectionLambda(viewModel, languageCode, continuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val vm = viewModel
                val req = SaveUserNovelLanguageReq(languageCode)
                // Set before calling so that resuming this object enters state 1 rather than
                // sending the request again.
                label = 1
                if (LanguageSelectVM.saveUserNovelLanguage(vm, req, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Reached both when the save returns without suspending and after a successful resume.
        viewModel._saveResult.value = true
        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        SaveLanguageSelectionLambda(viewModel, languageCode, completion)
}
