package com.jalvilia.page.read.commentAndErrorDialog

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.jalvilia.lite.R

/** The navigation actions that leave [ErrorRewardedVoteFragment]. */
class ErrorRewardedVoteFragmentDirections private constructor() {
    companion object {
        /** The action to the e-mail entry, navigated to with its arguments bundle. */
        fun nextEnterEmail(): Int = R.id.next_enter_email
    }
}

/** The NavController of the navigation host this fragment sits in. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)
