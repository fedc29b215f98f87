/*
 * Sends a shield report for the dialog's author and novel, then closes the dialog and refreshes
 * screens based on where the dialog was opened. The report call runs on the IO dispatcher, and its
 * response and any exception are thrown away. The follow-up steps therefore run whether or not the
 * report succeeded. Most branches post an empty event on the Refresh_Book_City_Tab registry
 * channel, and some also return to HomeActivity.
 */
package app.share

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.netcall.ApiClient
import app.registry.NamedRegistry
import com.jalvilia.net.request.ReportAllReq
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.widget.dialog.ShieldConfirmDialog

internal class ShieldReportAction(
    private val dialog: ShieldConfirmDialog,
    private val reportSource: String
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            try {
                ApiClient.getApiService().reportAll(
                    ReportAllReq("shield", reportSource, dialog.authorId, dialog.novelId)
                ).responseData
            } catch (e: Exception) {
                null
            }
        }
        // An unrecognised source leaves the dialog open and posts nothing.
        when (dialog.source) {
            "read_page_report_book_or_author" -> {
                dialog.dismiss()
                NamedRegistry.getOrCreate<String>("Refresh_Book_City_Tab", String::class.java).post("")
                HomeActivity.start(dialog.context)
            }
            "home_report_book_or_author" -> {
                dialog.dismiss()
                NamedRegistry.getOrCreate<String>("Refresh_Book_City_Tab", String::class.java).post("")
            }
            "author_page_report_book_or_author" -> {
                dialog.dismiss()
                NamedRegistry.getOrCreate<String>("Refresh_Book_City_Tab", String::class.java).post("")
                HomeActivity.start(dialog.context)
            }
            "novel_detail_report_book_or_author" -> {
                dialog.dismiss()
                NamedRegistry.getOrCreate<String>("Refresh_Book_City_Tab", String::class.java).post("")
                HomeActivity.start(dialog.context)
            }
            "author_page_report_book_or_author_item" -> {
                // For an author-page item, a content report only posts after_report_refresh_data
                // so the current data reloads. Any other reportSource is handled like the
                // book-level sources and goes home.
                if (reportSource == "content") {
                    dialog.dismiss()
                    NamedRegistry.getOrCreate<String>("after_report_refresh_data", String::class.java).post("")
                } else {
                    dialog.dismiss()
                    NamedRegistry.getOrCreate<String>("Refresh_Book_City_Tab", String::class.java).post("")
                    HomeActivity.start(dialog.context)
                }
            }
        }
    }
}
