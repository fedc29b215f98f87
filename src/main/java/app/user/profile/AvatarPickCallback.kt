/*
 * Turns the first picked image into a Base64 data URI and uploads it as the avatar. The path must
 * end in .jpg or .png, the file is decoded to a bitmap and encoded, and the upload runs through
 * the activity's view model. Each failure shows a short toast and stops.
 */
package app.user.profile

import android.graphics.BitmapFactory
import com.luck.picture.lib.entity.LocalMedia
import com.jalvilia.lite.R
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.util.BitmapBase64Util
import app.billing2.BillingUtils
import app.callbacks.ResultCallback
import com.google.android.play.integrity.internal.ToastHelper

class AvatarPickCallback(private val activity: UserInfoActivity) : ResultCallback<LocalMedia> {

    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        val act = activity

        // A null or empty result does nothing and shows no toast. Only the first item is used,
        // even if several were picked.
        if (result != null && result.size > 0) {
            val localMedia = result[0]
            val path = localMedia?.realPath

            if (path.isNullOrEmpty()) {
                ToastHelper.showShort(act, R.string.photo_is_incorrect)
            } else {
                // 校验文件后缀
                if (BillingUtils.getFileExtension(path) != ".jpg" &&
                    BillingUtils.getFileExtension(path) != ".png") {
                    ToastHelper.showShort(act, R.string.jpg_or_png)
                } else {
                    // Builds the data URI prefix, which the extension check above guarantees one
                    // branch sets: a path with extension .png gets data:image/png;base64,.
                    var mimeType: String? = null
                    if (BillingUtils.getFileExtension(path) == ".jpg") {
                        mimeType = "data:image/jpg;base64,"
                    }
                    if (BillingUtils.getFileExtension(path) == ".png") {
                        mimeType = "data:image/png;base64,"
                    }

                    if (path.isNullOrEmpty()) {
                        ToastHelper.showShort(act, R.string.photo_is_incorrect)
                    } else {
                        // 将图片文件转为 Bitmap 并 base64 编码
                        var options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        options.inJustDecodeBounds = false
                        var bitmap = BitmapFactory.decodeFile(path, options)
                        System.gc()

                        var base64Str = BitmapBase64Util.encodeToBase64(bitmap)

                        // A null or empty encoding ends here with the same toast as a bad path, so
                        // nothing is uploaded.
                        if (base64Str.isNullOrEmpty()) {
                            ToastHelper.showShort(act, R.string.photo_is_incorrect)
                        } else {
                            // 完整的 base64 图片字符串
                            val fullBase64 = mimeType + base64Str

                            // 调用 VM 上传头像
                            val vm = act.viewModel
                            // The second block passes its exception to LoadingResetCoroutine,
                            // which posts false to the shared loading flag.
                            vm.launchSafe({ uploadPhoto(vm, fullBase64) }, { LoadingResetCoroutine()(it) })
                        }
                    }
                }
            }
        }
    }

    override fun onCancel() {
        ToastHelper.showShort(activity, com.tapjoy.sdk.R.string.cancel)
    }
}
