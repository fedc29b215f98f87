/*
 * Sends the photo path, stores the returned image URL in the user info and re-posts it, then posts
 * false to the LoadingState registry entry.
 */
package app.user.profile

import app.registry.NamedRegistry

import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.page.me.UserInfoVM

suspend fun uploadPhoto(viewModel: UserInfoVM, photoPath: String) {
    val result = viewModel.apiService.editUserPhotoOss(
        EditUserPhotoOSSReq(photoPath)
    )
    viewModel.userInfo.value?.photo = result.newimgurl
    viewModel.userInfo.postValue(viewModel.userInfo.value)
    NamedRegistry.getOrCreate("LoadingState", Boolean::class.javaObjectType).post(false)
}
