package app.drarator

import com.belsavan.ad.views.LoadingDailog

public class CatalogListErrorHandler() {
    /**
     * Every call dismisses the loading dialog once, regardless of the exception passed.
     */
    public fun handle(exception: Exception) {
        LoadingDailog.dismiss()
    }
}
