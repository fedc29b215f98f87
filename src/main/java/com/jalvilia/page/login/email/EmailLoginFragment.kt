/*
 * Runs the email-and-password login screen, from typing the credentials to closing the screen once
 * login succeeds. Two text watchers keep the login button's background in step with whether both
 * fields are filled. A click on the login button checks the input and network, shows a loading
 * dialog, and starts an EmailLogin call through the view model. The view model's userInfoResult
 * then drives storing the session values and either opening a restriction web page or posting
 * "Login_Success". That same named event is observed here, so this screen's activity finishes
 * whenever any sender posts it.
 */
package com.jalvilia.page.login.email

import app.registry.NamedRegistry

import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.common.NetworkUtils
import app.common.UserSession

import app.utils.Utils
import com.example.mvvm.base.BaseViewModelFragment
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.storyon.databinding.FragmentEmailLoginLayoutBinding
import com.jalvilia.util.ClickableSpanUtils
import com.jalvilia.util.ThirdPartyLogin
import com.belsavan.ad.ADManage
import com.tencent.mmkv.MMKV
import email.auth.EmailLogin
import email.auth.HideLoadingOnError

class EmailLoginFragment : BaseViewModelFragment<EmailVM, FragmentEmailLoginLayoutBinding>(), View.OnClickListener {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Tracks whether the password is shown as plain text; each click on the eye icon flips it and
     * swaps the transformation method to match.
     */
    private var isPasswordVisible = false

    override fun getViewModelClass() = EmailVM::class.java
    override fun getLayoutRes() = R.layout.fragment_email_login_layout

    override fun lazyInit() { ThirdPartyLogin.fetchPushToken() }

    override fun initView() {
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener { activity?.finish() }
        binding?.titleBar?.titleTvTitle?.setText(R.string.login)

        ClickableSpanUtils.setTwoLinkText(
            activity, binding?.userProtocolText,
            getString(R.string.by_continuing_you_agree, getString(R.string.terms), getString(R.string.privacy_policy)),
            getString(R.string.terms), getString(R.string.privacy_policy),
            { },
            { }
        )

        binding?.passwordInput?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.passwordInput?.typeface = Typeface.DEFAULT

        // This watcher and the password watcher each check both fields, so the button looks active
        // only when both are non-empty. For example, typing an email with an empty password keeps
        // the inactive background. This is visual only: onClick repeats the emptiness check
        // itself.
        binding?.phoneEmailInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val has = s.isNotEmpty() && binding?.passwordInput?.text.toString().isNotEmpty()
                binding?.codeLoginLayout?.setBackgroundResource(if (has) R.drawable.shape_green_login else R.drawable.shape_green_login_no)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding?.passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val has = s.isNotEmpty() && binding?.phoneEmailInput?.text.toString().isNotEmpty()
                binding?.codeLoginLayout?.setBackgroundResource(if (has) R.drawable.shape_green_login else R.drawable.shape_green_login_no)
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding?.codeLoginLayout?.setOnClickListener(this)
        binding?.passwordShowIcon?.setOnClickListener(this)
        binding?.registLayout?.setOnClickListener(this)
        binding?.forgotPasswordText?.setOnClickListener(this)
    }

    override fun initView3() {
        // Only runs when the result carries data. It stores the user id and token, then hides the
        // loading dialog before choosing where to go next.
        viewModel.userInfoResult.observe(viewLifecycleOwner) { it?.data?.let {
            ADManage.getInstance().setUserID(it.userid)
            // A blank or null token leaves any stored token unchanged, and runCatching swallows
            // MMKV write failures.
            it.userAppToken?.let { token -> if (token.isNotEmpty()) runCatching { MMKV.mmkvWithID("SharedPreferences_ruit").encode("userAppToken", token) } }
            UserSession.setOpenId(it.userid)
            runCatching { MMKV.mmkvWithID("SharedPreferences_ruit").encode("login_type", 4) }
            dismissLoadingDialog()
            // A state of "0" opens the restrict URL in a web page instead of finishing. NEW_TASK
            // is set because the start goes through the application object rather than an
            // activity.
            if ("0" == it.state) {
                runCatching {
                    val intent = H5Activity.createIntent(App.getInstance3(), it.restricturl + "?")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    App.getInstance3().startActivity(intent)
                }.onFailure { t -> t.printStackTrace() }
            } else {
                // Posting this event also reaches the observer registered below, so the activity
                // may receive finish twice.
                NamedRegistry.getOrCreate("Login_Success", String::class.java).post("")
                activity?.finish()
            }
        }}

        // A false result only dismisses the dialog; successful logins are handled by the
        // userInfoResult observer.
        viewModel.successResult.observe(viewLifecycleOwner) { if (!it) dismissLoadingDialog() }

        NamedRegistry.getOrCreate("Login_Success", String::class.java).observe(viewLifecycleOwner) { activity?.finish() }
    }

    override fun onClick(v: View?) {
        // Repeated clicks on the same view id are dropped by this guard. A null view throws here.
        if (Utils.isRapidCallOfType(v!!.id)) return
        when (v.id) {
            // These branches compare against nullable ids. If the binding is null, every branch is
            // null and no branch matches.
            binding?.codeLoginLayout?.id -> {
                val email = binding?.phoneEmailInput?.text.toString().trim()
                val password = binding?.passwordInput?.text.toString().trim()
                // The stored push token is read before validation, and any read failure falls back
                // to an empty string.
                val googleToken = runCatching {
                    MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("google_message_token", "") ?: ""
                }.getOrDefault("")
                // Empty input returns without any message, unlike the email and network checks
                // below.
                if (email.isEmpty() || password.isEmpty()) return
                // Only the presence of "@" is checked, so "a@" passes.
                if (!email.contains("@")) { ToastHelper.showLong(activity, getString(R.string.error_email_input)); return }
                if (!NetworkUtils.isNetworkAvailable(activity)) { ToastHelper.showShort(activity, R.string.net_no_networks_found); return }
                showLoadingDialog()
                // The error handler hides the loading dialog that was just shown, so a failed call
                // does not leave it on screen.
                viewModel.launchSafe({ EmailLogin(viewModel, email, password, googleToken)() }, { HideLoadingOnError(viewModel)(it) })
            }
            binding?.passwordShowIcon?.id -> {
                if (isPasswordVisible) {
                    isPasswordVisible = false
                    binding?.passwordShowIcon?.setImageResource(R.drawable.icon_encryption)
                    binding?.passwordInput?.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    isPasswordVisible = true
                    binding?.passwordShowIcon?.setImageResource(R.drawable.icon_show_password)
                    binding?.passwordInput?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                // Moves the cursor to the end of the text after the transformation change.
                binding?.passwordInput?.setSelection(binding?.passwordInput?.text.toString().length)
            }
            // Registration and password recovery both open HomeMoreActivity, passing the fragment
            // class name to host.
            binding?.registLayout?.id -> startActivity(HomeMoreActivity.createIntent(activity, EmailRegistFragment::class.java.name))
            binding?.forgotPasswordText?.id -> startActivity(HomeMoreActivity.createIntent(activity, EmailFindFragment::class.java.name))
        }
    }
}
