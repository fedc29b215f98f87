/*
 * Loads the followed authors for AuthorFollowFragment. loadFollows starts a launchSafe coroutine
 * that runs LoadAuthorFollowsLambda with this view model and sends failures to
 * AuthorFollowErrorHandler. The two repositories are created by singleton factories on first
 * access.
 */
package com.jalvilia.page.follow

import androidx.lifecycle.MutableLiveData
import app.author.follow.AuthorRepository
import app.jalrafen.task.AuthorFollowErrorHandler
import app.jalrafen.task.AuthorFollowRepository
import app.jalrafen.task.LoadAuthorFollowsLambda
import com.example.mvvm.base.BaseRecyclerViewModel
import com.jalvilia.net.response.AuthorFollow

class AuthorFollowVM : BaseRecyclerViewModel() {

    val repository: AuthorFollowRepository by lazy(FollowRepositoryFactory)
    val source: AuthorRepository by lazy(FollowSourceFactory)

    /**
     * The list the fragment observes; a null value is skipped there and leaves the current rows in
     * place.
     */
    val followList: MutableLiveData<MutableList<AuthorFollow>?> = MutableLiveData()

    private object FollowRepositoryFactory : () -> AuthorFollowRepository {
        override fun invoke(): AuthorFollowRepository {
            return AuthorFollowRepository()
        }
    }

    private object FollowSourceFactory : () -> AuthorRepository {
        override fun invoke(): AuthorRepository {
            return AuthorRepository()
        }
    }

    fun loadFollows() {
        launchSafe({ LoadAuthorFollowsLambda(this)() }, { AuthorFollowErrorHandler(this)(it) })
    }
}
