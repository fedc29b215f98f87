/*
 * This is a permission chain step for MANAGE_EXTERNAL_STORAGE. request() hands control on with
 * next(). requestPermissions() stores the builder and this task on the builder's fragment, then
 * either opens the All Files Access settings screen through L丨lLLL or calls iI丨LLL1.
 */
package permission.storage

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings

// All Files Access request step for MANAGE_EXTERNAL_STORAGE (API 30+).
class AllFilesAccessRequest(permissionBuilder: ConfigHolder) : ChainTask(permissionBuilder) {

    override fun request() {
        if (permissionBuilder.permissions.contains("android.permission.MANAGE_EXTERNAL_STORAGE")
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        ) {
            if (Environment.isExternalStorageManager()) {
                next()
            } else {
                next()
            }
        } else {
            next()
        }
    }

    override fun requestPermissions(
        permissions: List<String>,
    ) {
        val task = permissionBuilder
        val fragment = task.getFragment()
        // Both fields are set before either branch below runs, so the fragment already holds the
        // builder and this task.
        fragment.I11li1 = task
        fragment.丨lL = this
        // Below API 30, or when access is already granted, the settings screen is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            !Environment.isExternalStorageManager()
        ) {
            // Launch Settings screen for All Files Access.
            val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
            fragment.L丨lLLL.launch(intent)
        } else {
            fragment.iI丨LLL1()
        }
    }
}
