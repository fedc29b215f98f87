/*
 * Shows the user's account details (avatar, nickname, gender, birthday, country, phone, email and
 * linked Google and Facebook accounts) and sends edits to them. initData fills the view model's
 * userInfo LiveData, either from the "UserInfo" intent extra or by asking the view model to load
 * it. The observer from initView2 redraws every row from each new value and copies it into the
 * userInfo field that pickBirthday reads. Avatar images come back through two result launchers and
 * are decoded and base64-encoded in uploadScope, which onDestroy cancels. A Facebook login success
 * starts a profile fetch, and onProfileLoaded then binds the account through the view model.
 */
package com.jalvilia.page.me

import app.registry.NamedRegistry
import androidx.core.view.inputmethod.SexDeleteAdInitListener
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.click.ClickRouter
import app.init.ListenerAdapter
import com.google.android.material.search.ActionClickListener
import com.google.android.material.search.SharedClickListener
import com.jalvilia.dialog.RequestPolicyDialog
import com.jalvilia.widget.dialog.SexSelectDialog
import popup.view.PopupInfo

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import app.common.CommonUtils

import app.user.profile.BindSocialAccountCoroutine
import app.user.profile.editUserInfo
import app.user.profile.LoadingResetCoroutine
import app.user.profile.uploadPhoto
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.baseNet.UserInfo
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.page.login.facebook.FacebookProfileFetcher
import com.jalvilia.storyon.databinding.ActivityUserInfoLayoutBinding
import com.jalvilia.util.BitmapBase64Util
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import app.login.FacebookProfile
import social.ProfileRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 用户信息页面
 */
class UserInfoActivity :
    BaseViewModelActivity<UserInfoVM, ActivityUserInfoLayoutBinding>(),
    FacebookProfileFetcher.ProfileCallback {

    /**
     * Fallback image source for pickImageLauncher when the returned Intent carries no data URI; if
     * both are null the result is dropped.
     */
    var avatarUri: Uri? = null

    /**
     * Scope owned by this activity rather than a lifecycle scope, so it outlives nothing only
     * because onDestroy cancels it.
     */
    private val uploadScope = CoroutineScope(Dispatchers.Main)

    /**
     * Latest profile shown: set from the intent in initData and replaced by every non-null
     * LiveData value, so pickBirthday opens on the current birthday.
     */
    var userInfo: UserInfo? = null

    // ── Facebook SDK ──────────────────────────────────────────────────────────

    var callbackManager: CallbackManager? = null

    /**
     * Holds the activity strongly; only success does anything, creating a FacebookProfileFetcher
     * for this activity and starting ProfileRequest with its graphCallback. Cancel and error leave
     * the screen unchanged.
     */
    class FacebookLoginCallback(val activity: UserInfoActivity) : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            ProfileRequest.start(FacebookProfileFetcher(activity).graphCallback)
        }
        override fun onCancel() {}
        override fun onError(error: FacebookException) {}
    }

    // ── ActivityResult launchers ──────────────────────────────────────────────

    val pickImageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uri = result.data?.data ?: avatarUri ?: return@registerForActivityResult
        // The URI in the returned Intent wins over avatarUri; the result code is not read.
        uploadBitmap(uri)
    }

    /**
     * The photo picker yields null when nothing is chosen, and only a non-null URI is uploaded.
     */
    val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> uri?.let { uploadBitmap(it) } }

    // ── FacebookProfileFetcher.ProfileCallback ────────────────────────────────

    override fun onProfileLoaded(user: FacebookProfile?) {
        // A null profile is ignored entirely.
        if (user != null) {
            val vm = viewModel
            val openId = user.openId
            // A missing photo is sent as an empty string, while a null nickname is passed through
            // as null.
            val photo = user.photo?.toString() ?: ""
            val name = user.nickname
            // Only bind when Facebook returned an account id
            if (!openId.isNullOrEmpty()) {
                // launchSafe runs the bind with the provider tag "facebook".
                vm.launchSafe(BindSocialAccountCoroutine(vm, openId, photo, name, "facebook"))
            }
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun initData() {
        // A missing extra, or any exception while reading or casting it, falls back to
        // loadUserInfo. Because LiveData hands its stored value to observers added later, it does
        // not matter whether initView2 runs before or after this.
        try {
            userInfo = intent.getSerializableExtra("UserInfo") as UserInfo?
            if (userInfo != null) {
                viewModel.userInfo.value = userInfo
            } else {
                viewModel.loadUserInfo()
            }
        } catch (_: Exception) {
            viewModel.loadUserInfo()
        }
    }

    override fun initView() {
        binding.titleBarHome.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.titleBarHome.titleIvLeftImage.visibility = View.VISIBLE
        binding.titleBarHome.titleIvLeftImage.setOnClickListener { finish() }
        binding.titleBarHome.titleTvTitle.setText(R.string.account_information)

        // The binding's field names differ from its views: phoneRow is the avatar row, passwordRow
        // gender, birthdayRow country, genderRow Google, emailRow Facebook, logoutRow account
        // cancellation, birthdayText log out and bindRow the birthday. addressRow (nickname) opens
        // nothing: the tree holds no screen for it.
        binding.phoneRow.setOnClickListener {
            // Each dialog gets a fresh PopupInfo before it is shown.
            RequestPolicyDialog(this, ListenerAdapter(this)).apply { popupInfo = PopupInfo() }.show()
        }
        binding.passwordRow.setOnClickListener {
            SexSelectDialog(this, SexDeleteAdInitListener(this)).apply { popupInfo = PopupInfo() }.show()
        }
        binding.birthdayRow.setOnClickListener(ClickDispatcher2(this, 6))
        binding.genderRow.setOnClickListener(ClickDispatcher(this, 6))
        binding.emailRow.setOnClickListener(ClickRouter(this, 5))
        binding.logoutRow.setOnClickListener(ActionClickListener(this, 4))
        binding.birthdayText.setOnClickListener(SharedClickListener(this, 3))
        binding.bindRow.setOnClickListener { pickBirthday() }
    }

    /** The birthday row's date picker, set to the stored birthday; the picked day is saved as "yyyy-MM-dd". */
    private fun pickBirthday() {
        val day = Calendar.getInstance()
        // The calendar starts at today; runCatching leaves it there when the birthday is null,
        // empty or not in yyyy-MM-dd form. For example "1990-05-03" opens the picker on 3 May
        // 1990.
        runCatching { day.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(userInfo?.birthday ?: "")!! }
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            val birthday = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)
            // DatePickerDialog months are zero-based, hence month + 1: year 1990, month 4, day 3
            // becomes "1990-05-03". Only the birthday argument is set; updateNickname makes the
            // same call with the nickname instead.
            viewModel.request({ editUserInfo(viewModel, null, birthday) }, null)
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Null values are skipped, so the screen keeps the last profile it drew.
     */
    override fun initView2() {
        viewModel.userInfo.observe(this) { info ->
            if (info == null) return@observe
            userInfo = info

            // Nickname review status
            val statusRes = when (info.newNicknameStatus) {
                "1" -> R.drawable.icon_pending
                "2" -> R.drawable.icon_successful_review
                "3" -> R.drawable.icon_audit_failure
                else -> R.drawable.home_right_arrow
            }
            // The review icon takes the arrow's place; any other status, null included, shows the
            // plain arrow.
            binding.cameraIcon.setImageResource(statusRes)

            // An empty nickname leaves whatever text the row already had; the country row at 202
            // behaves the same way for a null country.
            if (!info.nickname.isNullOrEmpty()) binding.logoutText.text = info.nickname

            // Birthday
            if (!info.birthday.isNullOrEmpty()) binding.nicknameText.text = info.birthday
            else binding.nicknameText.setText(R.string.not_set)

            // Gender
            when (info.sex) {
                "1", "2" -> {
                    // "1"/"3" read as man and "2"/"4" as woman; 1–2 get the public icon and 3–4
                    // the private one. "0" shows not_show, and anything else, null included, shows
                    // not_set; both of those hide the icon.
                    binding.passwordText.setText(if (info.sex == "1") R.string.man else R.string.woman)
                    binding.arrowIcon.visibility = View.VISIBLE
                    binding.arrowIcon.setImageResource(R.drawable.icon_sex_public)
                }
                "3", "4" -> {
                    binding.passwordText.setText(if (info.sex == "3") R.string.man else R.string.woman)
                    binding.arrowIcon.visibility = View.VISIBLE
                    binding.arrowIcon.setImageResource(R.drawable.icon_sex_private)
                }
                "0" -> {
                    binding.passwordText.setText(R.string.not_show)
                    binding.arrowIcon.visibility = View.GONE
                }
                else -> {
                    binding.passwordText.setText(R.string.not_set)
                    binding.arrowIcon.visibility = View.GONE
                }
            }

            // Country
            if (info.countryName != null) {
                binding.accountText.text = info.countryName
                binding.bindText.visibility = View.GONE
            }

            // Avatar
            if (!info.photo.isNullOrEmpty()) {
                // Load failures show the default photo through error(); the catch only covers
                // exceptions thrown while starting the load, such as Glide refusing an activity
                // that is already destroyed.
                try {
                    Glide.with(this).load(info.photo)
                        .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                        .error(com.belsavan.easyad.R.drawable.default_photo)
                        .into(binding.avatar)
                } catch (_: Exception) {
                    binding.avatar.setImageResource(com.belsavan.easyad.R.drawable.default_photo)
                }
            } else {
                binding.avatar.setImageResource(com.belsavan.easyad.R.drawable.default_photo)
            }

            // Google binding
            if (!info.googleopenid.isNullOrEmpty()) {
                // This and the Facebook block only switch into the linked state; an id that later
                // becomes empty does not switch the icons back.
                binding.genderIcon.visibility  = View.VISIBLE
                binding.phoneIcon.visibility   = View.GONE
                if (!info.googlename.isNullOrEmpty()) binding.genderText.text = info.googlename
                else binding.genderText.setText("")
            }

            // Phone number
            if (!info.mobile.isNullOrEmpty()) {
                // With no mobile number, the row and its divider are hidden together.
                binding.emailIcon.visibility = View.VISIBLE
                binding.qrIcon.visibility    = View.GONE
                binding.accountRow.visibility  = View.VISIBLE
                binding.divider2.visibility    = View.VISIBLE
                binding.addressText.text = info.mobile
            } else {
                binding.accountRow.visibility = View.GONE
                binding.divider2.visibility   = View.GONE
            }

            // Email
            if (!info.email.isNullOrEmpty()) {
                binding.nicknameRow.visibility  = View.VISIBLE
                binding.divider1.visibility     = View.VISIBLE
                binding.badge.visibility        = View.VISIBLE
                binding.editIcon.visibility     = View.GONE
                if (info.email!!.length > 15) {
                    // Addresses of 16 characters or more are masked with maskMiddle(email, 4, 10);
                    // 15 characters or fewer are shown in full.
                    binding.phoneText.text = CommonUtils.maskMiddle(info.email, 4, 10)
                } else {
                    binding.phoneText.text = info.email
                }
            } else {
                binding.nicknameRow.visibility = View.GONE
                binding.divider1.visibility    = View.GONE
            }

            // Facebook binding
            if (!info.facebookopenid.isNullOrEmpty()) {
                binding.vipIcon.visibility    = View.VISIBLE
                binding.levelIcon.visibility  = View.GONE
                if (!info.facebookname.isNullOrEmpty()) binding.emailText.text = info.facebookname
                else binding.emailText.setText("")
            }
        }
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    private fun navigate(cls: Class<out Activity>, extra: UserInfo? = null) {
        // The extra goes under the same "UserInfo" key that initData reads.
        val intent = Intent(this@UserInfoActivity, cls)
        extra?.let { intent.putExtra("UserInfo", it) }
        startActivity(intent)
    }

    fun updateNickname(nickName: String?) {
        val vm = viewModel
        // Only the nickname argument is set; the birthday argument is null.
        vm.request({ editUserInfo(vm, nickName, null) }, null)
    }

    // ── Image pick ────────────────────────────────────────────────────────────

    fun uploadBitmap(uri: Uri?) {
        // File access and decoding run on the IO dispatcher; the loading dialog is shown on the
        // main thread once a photo is ready to upload.
        uploadScope.launch {
            // The whole body, the view-model request included, runs in the IO context. A null URI
            // does nothing.
            withContext(Dispatchers.IO) {
                if (uri != null) {
                    val bitmap: Bitmap? = try {
                        val pfd = contentResolver.openFileDescriptor(uri, "r")
                        // If openFileDescriptor returns null, the !! throws inside the try, so the
                        // bitmap becomes null and the photo_is_incorrect toast path follows.
                        val bm = BitmapFactory.decodeFileDescriptor(pfd!!.fileDescriptor)
                        pfd.close()
                        bm
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    val base64 = BitmapBase64Util.encodeToBase64(bitmap)
                    // The toast shows whenever encoding yields null or an empty string, for
                    // example after a failed decode.
                    if (base64.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) { ToastHelper.showShort(this@UserInfoActivity, R.string.photo_is_incorrect) }
                    } else {
                        val vm = viewModel
                        // The data-URI prefix is fixed as jpg whatever type the picked file was.
                        val imgUrl = "data:image/jpg;base64,$base64"
                        // The loading dialog is shown on the main thread before the request is
                        // made, and LoadingResetCoroutine is passed along with it.
                        withContext(Dispatchers.Main) { showLoadingDialog(true) }
                        vm.request({ uploadPhoto(vm, imgUrl) }, LoadingResetCoroutine())
                    }
                }
            }
        }
    }

    // ── onDestroy ─────────────────────────────────────────────────────────────

    override fun onDestroy() {
        // An empty String is posted on the "Refresh_Pay" channel before the base class tears down.
        NamedRegistry.getOrCreate("Refresh_Pay", String::class.java).post("")
        super.onDestroy()
        pickImageLauncher.unregister()
        pickMediaLauncher.unregister()
        // Cancelling here drops any upload still decoding or encoding.
        uploadScope.cancel()
    }

    override fun getLayoutRes2(): Int = R.layout.activity_user_info_layout

    override fun getViewModelClass(): Class<UserInfoVM> = UserInfoVM::class.java

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1555 reloads the profile. Every other code goes to callbackManager, and
        // only when one has been set.
        if (requestCode == 1555) {
            viewModel.loadUserInfo()
        } else {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * The intent carries no "UserInfo" extra, so the opened screen takes the loadUserInfo path
         * in initData.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, UserInfoActivity::class.java)
    }
}
