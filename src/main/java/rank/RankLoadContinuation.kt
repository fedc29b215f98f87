package rank

import com.jalvilia.page.rank.RankVM

class RankLoadContinuation(private val viewModel: RankVM) {

    /**
     * Any load error posts null to rankMembers. The exception itself is never inspected.
     */
    suspend operator fun invoke(error: Exception) {
        viewModel.rankMembers.postValue(null)
    }
}
