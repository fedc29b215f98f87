/*
 * Dispatches a LiveData change to one of three screens chosen by kind: 0 refills the
 * author-history list, 1 picks the invite-and-task pager page from a stored open id, and any other
 * value closes the reader when it holds a novel.
 */
package app.author.history

import androidx.lifecycle.Observer
import app.crypto.DesCipher
import app.recyclerview.setModels
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.page.history.author.ViewAuthorHistoryFragment
import com.jalvilia.page.inviteTask.InviteAndTaskFragment
import com.jalvilia.page.read.ReadActivity
import com.tencent.mmkv.MMKV

class ObserverCallback(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as ViewAuthorHistoryFragment
                // The list is cleared and refilled in place, so the recycler view's models match
                // the new value exactly.
                fragment.authorFollows.clear()
                fragment.authorFollows.addAll(value as List<AuthorFollow>)
                val recyclerView = fragment.binding?.historyRecyclerView
                if (recyclerView != null) {
                    recyclerView.setModels(fragment.authorFollows)
                }
            }
            1 -> {
                val fragment = target as InviteAndTaskFragment
                val index = value as Int
                if (index != 0 && fragment.fragments.size > 1) {
                    var openId = ""
                    // A failed read of the stored id counts as empty.
                    val storedOpenId = try {
                        MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("useropenid", "") ?: ""
                    } catch (e: Exception) {
                        ""
                    }
                    try {
                        if (storedOpenId.isNotEmpty()) {
                            val decrypted = DesCipher.decrypt(storedOpenId, "YOUR_KEY")
                            // Decrypted values "0" and "null" count as no id and leave openId
                            // empty.
                            if (decrypted != "0" && decrypted != "null") {
                                openId = decrypted
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // A stored open id switches to the second page
                    if (openId.isNotEmpty()) {
                        fragment.binding?.viewPager?.setCurrentItem(1)
                        return
                    }
                }
                // Reached when the index is 0, there is only one fragment, or no usable id was
                // found.
                fragment.binding?.viewPager?.setCurrentItem(0)
            }
            else -> {
                val activity = target as ReadActivity
                val novelBean = activity.novelBean
                // Finishes only when a novel is loaded with a nonzero id; otherwise the activity
                // stays open.
                if (novelBean != null && novelBean.novelId != 0L) {
                    activity.finish()
                }
            }
        }
    }
}
