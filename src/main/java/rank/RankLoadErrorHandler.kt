/*
 * On any load error, posts null to rankMembers and ignores the exception.
 */
package rank

import com.jalvilia.page.rank.RankVM

class RankLoadErrorHandler(private val viewModel: RankVM) {

    suspend operator fun invoke(error: Exception) {
        viewModel.rankMembers.postValue(null)
    }
}
