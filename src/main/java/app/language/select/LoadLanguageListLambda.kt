/*
 * Suspend lambda that asks LanguageSelectVM.getLanguageList for the languages with a new
 * GetLanguageListReq and, if the response is non-null, sets _languages to a new list holding its
 * entries. invokeSuspend is a two-state machine on label: state 0 starts the request, state 1
 * takes the value handed in on resume, and both paths meet at the publishing step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.language.select

import androidx.lifecycle.MutableLiveData

import com.jalvilia.net.request.GetLanguageListReq
import com.jalvilia.net.response.GetLanguageListResp
import com.jalvilia.net.response.LanguageBean
import com.jalvilia.page.languageSelect.LanguageSelectVM

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Requests the language list and publishes a copy of it when a response arrives.
 */
class LoadLanguageListLambda(
    @JvmField val viewModel: LanguageSelectVM,
    completion: Continuation<*>?
) : SuspendLambda(1, completion as Continuation<Any?>?), Function1<Continuation<Unit>, Any?> {
    @JvmField
    var label: Int = 0

    override fun invoke(continuation: Continuation<Unit>): Any? =
        LoadLanguageListLambda(viewModel, continuation).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val vm = viewModel
                val req = GetLanguageListReq()
                // label is set before the call so that a resume after suspension lands in state 1
                // instead of repeating the request.
                label = 1
                outcome = LanguageSelectVM.getLanguageList(vm, req, this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                result.throwOnFailure()
                outcome = result.value
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null response, whether returned at once or on resume, publishes nothing and leaves the
        // current list as it is.
        val resp = outcome as GetLanguageListResp?
        if (resp != null) {
            val data: MutableLiveData<List<LanguageBean>> = viewModel._languages
            val list: MutableList<LanguageBean> = ArrayList()
            // addAll copies the elements, so the list given to the LiveData is a separate object
            // from the response's own list.
            list.addAll(resp.languageList)
            data.value = list
        }

        return Unit
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        LoadLanguageListLambda(viewModel, completion)
}
