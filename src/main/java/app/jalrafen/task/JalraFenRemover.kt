/*
 * Sends DelJalraFen for bookId through viewModel.repository and ignores the returned string;
 * rackList is not updated here.
 */
package app.jalrafen.task

import com.jalvilia.net.request.DelJalraFen
import com.jalvilia.page.follow.JalraFenViewModel

class JalraFenRemover(private val viewModel: JalraFenViewModel, private val bookId: String) {
    suspend fun remove() {
        val repository = viewModel.repository
        val req = DelJalraFen(novelId = bookId)
        repository.removeFromRack(req)
    }
}
