package androidx.activity.result

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.jalvilia.page.me.UserInfoActivity
import listener.SexClickListener

/**
 * SelectPhotoDialog's listener for UserInfoActivity (mode 5): 1 takes a photo into a new
 * [UserInfoActivity.avatarUri], 2 opens the image picker. Either result is uploaded by the
 * activity's launchers. Only mode 5 is ever created.
 */
class AvatarSourceListener(private val target: Any, @Suppress("UNUSED_PARAMETER") mode: Int) : SexClickListener {
    override fun onSexSelected(view: View, sex: Int) {
        val activity = target as UserInfoActivity
        when (sex) {
            1 -> {
                activity.avatarUri = activity.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                )
                activity.pickImageLauncher.launch(
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, activity.avatarUri)
                )
            }
            2 -> activity.pickMediaLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }
}
