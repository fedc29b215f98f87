@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.language.select

import com.jalvilia.page.languageSelect.LanguageSelectVM

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of LanguageSelectVM.getLanguageList: keeps the resumed result and re-enters the function.
 */
class FetchLanguageListContinuation(
    @JvmField val viewModel: LanguageSelectVM,
    completion: Continuation<*>?
) : ContinuationImpl(completion as Continuation<Any?>?) {
    /**
     * Tracks the suspension point inside getLanguageList; the sign bit set below marks a resume.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only the raw value is kept, so a failure travels inside it for the re-entered function
        // to rethrow.
        this.result = result.value
        // The sign bit tells the suspending function that it is being resumed.
        label = label or Int.MIN_VALUE
        // The request is null on re-entry; the state held in this continuation drives the call.
        return LanguageSelectVM.getLanguageList(viewModel, null, this)
    }
}
