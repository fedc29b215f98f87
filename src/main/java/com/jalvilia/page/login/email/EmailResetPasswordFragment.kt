/*
 * Lets a user set a new password for an email account by entering a code sent to that address and
 * the new password twice. The address comes from the host activity's "email" intent extra, read in
 * initView; it is shown partly masked and used by both the send-code and reset requests. Each
 * request shows the loading dialog and then runs through the view model's launchSafe. initView3
 * observes the results: a sent code restarts the resend countdown, a successful reset opens the
 * success page and closes this screen, and a failure hides the dialog. The timer's isCountingDown
 * flag blocks resend clicks while the countdown runs.
 */
package com.jalvilia.page.login.email

import android.content.Intent
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
import app.common.NetworkUtils
import app.registry.NamedRegistry
import app.utils.Utils
import com.example.mvvm.base.BaseViewModelFragment
import com.example.mvvm.baseNet.BaseResponse
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.storyon.databinding.FragmentEmailResetPasswordLayoutBinding
import com.jalvilia.util.ThirdPartyLogin
import email.auth.HideLoadingOnFailure
import email.auth.LoadingOffErrorHandlerB
import email.auth.ResetPassword
import email.auth.SendEmailCodeCoroutine
import java.util.regex.Pattern

/**
 * Screen for resetting a password by email, with the view model and view binding supplied by the
 * base fragment.
 */
class EmailResetPasswordFragment : BaseViewModelFragment<EmailVM, FragmentEmailResetPasswordLayoutBinding>(),
    View.OnClickListener {
    /**
     * 邮箱找回密码
     */
    private var email: String? = ""
    override fun getViewModelClass(): Class<EmailVM> {
        return EmailVM::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_email_reset_password_layout
    }

    /**
     * Fetches the push token, then starts the countdown, so the send-code button is locked for its
     * first cycle as soon as the page initializes.
     */
    override fun lazyInit() {
        ThirdPartyLogin.fetchPushToken()

        // Runs 60000 ms in total and ticks every 300 ms. The label shows whole seconds by integer
        // division, so 45200 ms left displays 45. The short tick keeps that number close to the
        // real time.
        countDownTimer = object : CountDownTimer(60000, 300) {
            override fun onTick(l: Long) {
                // Set on every tick and cleared only in onFinish. Calling cancel does not run
                // onFinish, so the flag stays true until the next countdown finishes.
                isCountingDown = true
                binding?.tvSendVcode?.text = getString(R.string.resend_email, "" + l / 1000)
            }

            override fun onFinish() {
                isCountingDown = false
                if (activity != null) binding?.tvSendVcode?.setTextColor(
                    ContextCompat.getColor(
                        activity!!,
                        R.color.color_009018
                    )
                )
                // Puts back the original button label, replacing the seconds text written by
                // onTick.
                binding?.tvSendVcode?.setText(R.string.get_verification_code)
            }
        }
        countDownTimer!!.cancel()
        countDownTimer!!.start()
    }

    override fun initView() {
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener { requireActivity().finish() }
        binding?.titleBar?.titleTvTitle?.setText(R.string.reset_password)
        // The extra is read only if present, so email keeps its empty default otherwise.
        if (activity?.intent?.hasExtra("email") == true) {
            email = requireActivity().intent.getStringExtra("email")
        }
        // Both fields start masked, which matches the initial false values of isPasswordVisible
        // and isNewPasswordVisible.
        binding?.etPassword?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etPasswordAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
        // All three watchers run the same test: their own text, the other two fields and email
        // must all be non-empty. Only then does the next button get the active green background.
        // This changes only the look of the button; onClick checks everything again.
        binding?.etEmailVcode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && email!!.isNotEmpty() && binding?.etPasswordAgain?.text.toString().isNotEmpty() && binding?.etPassword?.text.toString().isNotEmpty()) {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })
        binding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && email!!.isNotEmpty() && binding?.etEmailVcode?.text.toString().isNotEmpty() && binding?.etPasswordAgain?.text.toString().isNotEmpty()) {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })
        binding?.etPasswordAgain?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty() && email!!.isNotEmpty() && binding?.etEmailVcode?.text.toString().isNotEmpty() && binding?.etPassword?.text.toString().isNotEmpty()) {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })
        binding?.llNext?.setOnClickListener(this)
        binding?.ivPasswordShow?.setOnClickListener(this)
        binding?.ivPasswordShowAgain?.setOnClickListener(this)
        binding?.tvSendVcode?.setOnClickListener(this)
        val tvEmailAddress = binding?.tvEmailAddress
        if (tvEmailAddress != null) {
            // 邮箱前缀只显示前三位，其余用*代替
            var maskedEmail = email!!
            val parts = maskedEmail.split("@").toTypedArray()
            // Masks only an address with exactly one "@" and a local part longer than three
            // characters. For example, the local part "abcdef" becomes "abc***" and the domain
            // stays unchanged. Shorter local parts, or text without "@", are shown as they are.
            if (parts.size == 2 && parts[0].length > 3) {
                val prefix = parts[0].substring(0, 3)
                val stars = StringBuffer()
                val hidden = parts[0].substring(3)
                for (i in 0 until hidden.length) {
                    stars.append("*")
                }
                maskedEmail = prefix + stars + "@" + parts[1]
            }
            tvEmailAddress.text = maskedEmail
        }
        binding?.etPassword?.typeface = Typeface.DEFAULT
        binding?.etPasswordAgain?.typeface = Typeface.DEFAULT
    }

    override fun initView3() {
        // When a code is sent and the response code is 1000, cancel and start give a fresh full
        // 60-second lockout on the resend button.
        viewModel.codeResult.observe(viewLifecycleOwner) { baseResponse: BaseResponse<String>? ->
            if (baseResponse != null && baseResponse.code == 1000) {
                countDownTimer?.let {
                    it.cancel()
                    it.start()
                }
            }
        }
        // When the reset returns code 1000, HomeMoreActivity is started with the success
        // fragment's class name, the email and type 2. The current activity then finishes, so
        // going back does not return to this form.
        viewModel.stringResult.observe(viewLifecycleOwner) { baseResponse: BaseResponse<String>? ->
            if (baseResponse != null && baseResponse.code == 1000) {
                val targetClassName = EmailRegistOrResetPwdSuccessFragment::class.java.name
                val targetEmail = email
                val intent = Intent(
                    activity, HomeMoreActivity::class.java
                )
                intent.putExtra("className", targetClassName)
                intent.putExtra("email", targetEmail)
                intent.putExtra("type", 2)
                startActivity(intent)
                activity?.finish()
            }
        }
        // A false value closes the loading dialog opened in onClick; a true value does nothing
        // here.
        viewModel.successResult.observe(viewLifecycleOwner) { success: Boolean ->
            if (!success) {
                dismissLoadingDialog()
            }
        }
        // Any value posted under "Login_Success" closes the host activity.
        NamedRegistry.getOrCreate("Login_Success", String::class.java).observe(viewLifecycleOwner){
            activity?.finish()
        }
    }

    /**
     * Created in lazyInit and null before that. The safe calls let the code-result observer and
     * onDestroy run even if lazyInit has not run yet.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * 是否倒计时,true 是，false 否
     */
    var isCountingDown: Boolean = false
    /**
     * Handles the next button, both visibility toggles and the send-code button, told apart by
     * view id.
     */
    override fun onClick(view: View?) {
        // Returns at once if Utils.isRapidCallOfType reports a rapid repeat for this view id.
        if (Utils.isRapidCallOfType(view!!.id)) return
        val id = view.id
        // Empty email, code or password fields return silently. A password mismatch, a weak
        // password, an address without "@" or no network each show a toast and stop the request.
        if (id == binding?.llNext?.id) {
            if (email.isNullOrEmpty()) return
            val checkCode = binding?.etEmailVcode?.text.toString()
            if (TextUtils.isEmpty(checkCode)) return
            val newPassword1 = binding?.etPassword?.text.toString()
            if (TextUtils.isEmpty(newPassword1)) return
            val newPassword2 = binding?.etPasswordAgain?.text.toString()
            if (newPassword2.isEmpty()) return
            if (newPassword1 != newPassword2) {
                ToastHelper.showShort(activity, R.string.twice_entered)
                return
            }
            // Accepts 6 to 30 characters of any kind, but rejects text made only of digits, only
            // of letters, or only of other characters. For example, "abc123" passes, "abcdef"
            // fails and "12345" is too short.
            val regex = "^(?![\\d]+\$)(?![a-zA-Z]+\$)(?![^\\da-zA-Z]+\$).{6,30}\$"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(newPassword1)
            if (!matcher.matches()) {
                ToastHelper.showLong(activity, getString(R.string.input_number))
                return
            }
            if (!email!!.contains("@")) {
                ToastHelper.showLong(activity, getString(R.string.enter_email))
                return
            }
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showShort(activity, R.string.net_no_networks_found)
                return
            }
            // The dialog is shown before the request starts. HideLoadingOnFailure receives any
            // error, and successResult false also closes the dialog.
            showLoadingDialog()
            viewModel.launchSafe({ ResetPassword(viewModel, email!!, checkCode, newPassword1)() }, { HideLoadingOnFailure(viewModel)(it) })
        } else if (id == binding?.ivPasswordShow?.id) {
            // Switches between masked and plain text and swaps the icon to match.
            if (isPasswordVisible) {
                //如果显示，则隐藏密码
                isPasswordVisible = false
                binding?.ivPasswordShow?.setImageResource(R.drawable.icon_encryption)
                binding?.etPassword?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                // Moves the cursor back to the end of the text after the transformation change.
                binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
            } else {
                //否则显示密码
                isPasswordVisible = true
                binding?.ivPasswordShow?.setImageResource(R.drawable.icon_show_password)
                binding?.etPassword?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding?.etPassword?.setSelection(binding?.etPassword?.text.toString().length)
            }
        } else if (id == binding?.ivPasswordShowAgain?.id) {
            // Same toggle for the confirmation field, tracked by its own flag.
            if (isNewPasswordVisible) {
                //如果显示，则隐藏密码
                isNewPasswordVisible = false
                binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_encryption)
                binding?.etPasswordAgain?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding?.etPasswordAgain?.setSelection(binding?.etPasswordAgain?.text.toString().length)
            } else {
                //否则显示密码
                isNewPasswordVisible = true
                binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_show_password)
                binding?.etPasswordAgain?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding?.etPasswordAgain?.setSelection(binding?.etPasswordAgain?.text.toString().length)
            }
        } else if (id == binding?.tvSendVcode?.id) {
            // Clicks are ignored while the countdown runs, so codes cannot be re-requested inside
            // the 60 seconds.
            if (isCountingDown) {
                return
            }
            if (email.isNullOrEmpty()) return
            if (!email!!.contains("@")) {
                ToastHelper.showLong(activity, getString(R.string.enter_email))
                return
            }
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showShort(activity, R.string.net_no_networks_found)
                return
            }
            showLoadingDialog()
            // A successful send comes back through codeResult, which restarts the countdown.
            viewModel.launchSafe({ SendEmailCodeCoroutine(viewModel, email!!)() }, { LoadingOffErrorHandlerB(viewModel)(it) })
        }
    }

    override fun onDestroy() {
        // Cancels the timer so it stops ticking and writing to the binding after the fragment is
        // destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }


    /**
     * 密码是否显示
     */
    private var isPasswordVisible: Boolean = false
    /**
     * Visibility flag for the confirmation field. It starts false to match the masked field set up
     * in initView.
     */
    private var isNewPasswordVisible: Boolean = false

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
