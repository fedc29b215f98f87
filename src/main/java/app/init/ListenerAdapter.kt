package app.init

import com.google.android.gms.tasks.OnSuccessListener
import com.jalvilia.dialog.RequestPolicyDialog
import com.jalvilia.page.myComment.fragment.paragraph.MyParagraphCommentFragment
import com.jalvilia.page.task.TaskCenterFragment
import refresh.listener.RefreshFinishListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import callbacks.DeleteCallback
import kotlin.jvm.functions.Function1

/**
 * Each override casts delegate to its own type, so one instance serves only the interface whose
 * type matches delegate; any other call throws ClassCastException. The Crashlytics, Facebook,
 * data-transport and gift-box cases are in LibraryListenerAdapter.
 */
class ListenerAdapter(
    val delegate: Any
) : OnSuccessListener<Any?>,
    RequestPolicyDialog.PolicyCallback, DeleteCallback,
    RefreshFinishListener {

    override fun onRefreshFinish(refreshLayout: RefreshLayout) {
        val `this`=delegate as TaskCenterFragment
        `this`.loadTaskCenterData()
    }

    override fun onDeleteSuccess() {
        val `this`=delegate as MyParagraphCommentFragment
        `this`.viewModel.loadComments()
    }

    override fun onSuccess(p0: Any?) {
        val `this`=delegate as Function1<Any?, Any?>
        `this`.invoke(p0)
    }
}
