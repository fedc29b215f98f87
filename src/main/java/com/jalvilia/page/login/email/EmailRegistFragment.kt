/*
 * Runs an email sign-up screen with four input fields: email, verification code, password and
 * repeated password. Text watchers on these fields recolor the send-code label and switch the next
 * button between two backgrounds. Clicks validate the form and launch requests through EmailVM. A
 * codeResult with code 1000 starts a 60-second countdown that blocks resending. A registration
 * objectResult either opens the success screen or clears the email and shows a notice. The loading
 * dialog is shown before each request and dismissed only when successResult emits false.
 */
package com.jalvilia.page.login.email

import app.registry.NamedRegistry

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
import androidx.lifecycle.Observer
import app.util.AnalyticsUtils
import email.auth.LoadingOffErrorHandlerC
import email.auth.LoadingOffErrorHandlerD
import email.auth.RegisterByCheckCode
import email.auth.SendEmailCheckCode
import app.utils.Utils
import com.example.mvvm.base.BaseViewModelFragment
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.lite.R
import com.jalvilia.page.common.HomeMoreActivity
import com.jalvilia.storyon.databinding.FragmentEmailRegistLayoutBinding
import com.jalvilia.util.ClickableSpanUtils
import com.jalvilia.util.ThirdPartyLogin
import com.tencent.mmkv.MMKV
import app.common.NetworkUtils

import app.author.follow.ActionClickListener
import app.author.follow.ActionClickListener2
import app.author.follow.DispatchClickListener
import java.util.regex.Pattern

/**
 * Acts as its own click listener; onClick tells the four clickable views apart by comparing the
 * clicked id with each binding view's id.
 */
class EmailRegistFragment : BaseViewModelFragment<EmailVM, FragmentEmailRegistLayoutBinding>(),
    View.OnClickListener {
    /**
     * Created in lazyInit and null before then, so the cancel and start calls in initView3 and
     * onDestroy do nothing until it exists.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Each flag records whether its password field shows plain text; onClick flips it and uses it
     * to pick the next icon and transformation.
     */
    private var isPasswordVisible = false
    private var isConfirmPasswordVisible = false
    /**
     * Set true by every tick and false on finish; while true, the send-code click is ignored and
     * the email watcher keeps the label gray.
     */
    private var isCountingDown = false

    override fun getViewModelClass(): Class<EmailVM> {
        return EmailVM::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_email_regist_layout
    }

    override fun lazyInit() {
        ThirdPartyLogin.fetchPushToken()

        // Runs for 60,000 ms with a 300 ms tick; the label shows whole seconds by integer
        // division, so 59,700 ms remaining displays 59.
        countDownTimer = object : CountDownTimer(60 * 1000, 300) {
            override fun onTick(millisUntilFinished: Long) {
                isCountingDown = true
                binding?.tvSendVcode?.text =
                    getString(R.string.resend_email, "" + millisUntilFinished / 1000)
            }

            // Restores the green color and the original label text; the activity null check guards
            // the color lookup, which needs a Context.
            override fun onFinish() {
                isCountingDown = false
                if (activity != null) {
                    binding?.tvSendVcode?.setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.color_009018
                        )
                    )
                }
                binding?.tvSendVcode?.setText(R.string.get_verification_code)
            }
        }
    }

    override fun initView() {
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener(
            DispatchClickListener(
                this,
                5
            )
        )
        binding?.titleBar?.titleTvTitle?.setText(R.string.registration)
        // The same terms and privacy-policy strings are formatted into registerContent and passed
        // again to setTwoLinkText, each with its own listener.
        var registerContent: String = getString(R.string.by_continuing_you_agree, getString(R.string.terms), getString(R.string.privacy_policy))
        ClickableSpanUtils.setTwoLinkText(
            activity,
            binding?.tvUserProtocol,
            registerContent,
            getString(R.string.terms),
            getString(R.string.privacy_policy),
            ActionClickListener(this, 1),
            ActionClickListener2(this, 4)
        )

        binding?.etEmail?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // An email counts as usable when it is non-empty and contains '@'. The label is then
            // gray during a countdown and green otherwise, and the next button gets the _login
            // background only if the other three fields are also non-empty. Example: with 'a@b'
            // typed and an empty code field, the label turns green but the button keeps the _no
            // background.
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0 && s.contains("@", false)) {
                    if (isCountingDown) {
                        if (activity != null) {
                            binding?.tvSendVcode?.setTextColor(
                                ContextCompat.getColor(
                                    activity!!,
                                    R.color.color_gray_999999
                                )
                            )
                        }
                    } else {
                        if (activity != null) {
                            binding?.tvSendVcode?.setTextColor(
                                ContextCompat.getColor(
                                    activity!!,
                                    R.color.color_009018
                                )
                            )
                        }
                    }
                    if ("${binding?.etPasswordRegist?.text}".isNotEmpty() && "${binding?.etEmailVcode?.text}".isNotEmpty() && "${binding?.etPasswordAgain?.text}".isNotEmpty()) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    if (activity != null) {
                        binding?.tvSendVcode?.setTextColor(
                            ContextCompat.getColor(
                                activity!!,
                                R.color.color_gray_999999
                            )
                        )
                    }
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
                // Any edit hides the not-accepted notice; initView3 relies on this order when it
                // clears this field before showing the notice.
                binding?.tvEmailRegistNotAccept?.visibility = View.GONE
            }
        })
        binding?.etEmailVcode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The _login background needs this field and the other three to be non-empty. Unlike
            // the email watcher, no '@' check is made here, so with 'abc' as the email and the
            // other fields filled, typing a code still turns the button green.
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    if ("${binding?.etEmail?.text}".isNotEmpty() && "${binding?.etPasswordRegist?.text}".isNotEmpty() && "${binding?.etPasswordAgain?.text}".isNotEmpty()) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })
        binding?.etPasswordRegist?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Same rule as the code watcher, with this password field as the trigger and the other
            // three checked.
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    if ("${binding?.etEmail?.text}".isNotEmpty() && "${binding?.etEmailVcode?.text}".isNotEmpty() && "${binding?.etPasswordAgain?.text}".isNotEmpty()) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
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

            // Same rule again, triggered by the repeated-password field.
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    if ("${binding?.etEmail?.text}".isNotEmpty() && "${binding?.etEmailVcode?.text}".isNotEmpty() && "${binding?.etPasswordRegist?.text}".isNotEmpty()) {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login)
                    } else {
                        binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                    }
                } else {
                    binding?.llNext?.setBackgroundResource(R.drawable.shape_green_login_no)
                }
            }
        })

        // Both password fields start masked, which matches both visibility flags starting false;
        // each is also given the default typeface.
        binding?.etPasswordRegist?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etPasswordAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
        binding?.etPasswordRegist?.setTypeface(Typeface.DEFAULT)
        binding?.etPasswordAgain?.setTypeface(Typeface.DEFAULT)

        binding?.llNext?.setOnClickListener(this)
        binding?.ivPasswordShow?.setOnClickListener(this)
        binding?.ivPasswordShowAgain?.setOnClickListener(this)
        binding?.tvSendVcode?.setOnClickListener(this)
    }

    override fun initView3() {
        // All observers use viewLifecycleOwner, so they stop delivering once the fragment's view
        // is destroyed.
        viewModel.codeResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.code == 1000) {
                    // Cancelling before starting restarts the countdown from the full 60 seconds,
                    // even if one was already running.
                    countDownTimer?.cancel()
                    countDownTimer?.start()
                }
            }
        })
        viewModel.successResult.observe(viewLifecycleOwner, Observer {
            // This is the only place in this file that dismisses the loading dialog, and only when
            // the value is false.
            if (!it) {
                dismissLoadingDialog()
            }
        })

        //注册第二步
        viewModel.objectResult.observe(viewLifecycleOwner, Observer {
            it?.let {
                if (it.code == 1000) {
                    // The extras carry the success fragment's class name, the entered email and
                    // type 1. The email is read here, before the host activity is finished.
                    val intent = Intent(activity, HomeMoreActivity::class.java)
                    intent.run {
                        putExtra(
                            "className",
                            EmailRegistOrResetPwdSuccessFragment::class.java.name
                        )
                        putExtra("email", "${binding?.etEmail?.text}")
                        putExtra("type", 1)
                        startActivity(this)
                    }
                    activity?.finish()
                } else if (it.code == 5004) {
                    // Clearing the field fires the email watcher, which hides the notice, so the
                    // notice must be made visible after this line; the reverse order would leave
                    // it hidden.
                    binding?.etEmail?.setText("")
                    binding?.tvEmailRegistNotAccept?.visibility = View.VISIBLE
                }
            }
        })
        // Any string posted under the name Login_Success finishes the host activity, whatever its
        // content.
        NamedRegistry.getOrCreate("Login_Success", String::class.java).observe(
            viewLifecycleOwner,
            Observer {
                activity?.finish()
            })
    }

    override fun onClick(v: View?) {
        // Ignore repeated clicks in quick succession
        if (Utils.isRapidCallOfType(v!!.id)) {
            return
        }
        val id = v.id
        // Each empty field ends the click with no message; only the checks after these four show a
        // toast.
        if (id == binding?.llNext?.id && binding?.llNext != null) {
            if (TextUtils.isEmpty("${binding?.etEmail?.text}")) {
                return
            }
            if (TextUtils.isEmpty("${binding?.etEmailVcode?.text}")) {
                return
            }
            if (TextUtils.isEmpty("${binding?.etPasswordRegist?.text}")) {
                return
            }
            if (TextUtils.isEmpty("${binding?.etPasswordAgain?.text}")) {
                return
            }
            // The comparison is on raw text, so trailing spaces count: 'abc12 ' and 'abc12' do not
            // match.
            if ("${binding?.etPasswordRegist?.text}" != "${binding?.etPasswordAgain?.text}") {
                ToastHelper.showShort(activity, R.string.twice_entered)
                return
            }

            // Accepts 6 to 30 characters that are not all digits, not all letters and not all
            // symbols. For example, 'abc123' passes, while '123456', 'abcdef' and 'ab1' fail.
            val pattern = Pattern.compile("^(?![\\d]+$)(?![a-zA-Z]+$)(?![^\\da-zA-Z]+$).{6,30}$")
            val matcher = pattern.matcher("${binding?.etPasswordRegist?.text}")
            if (!matcher.matches()) {
                ToastHelper.showLong(activity, getString(R.string.input_number))
                return
            }
            // The '@' test runs after the password checks, so a weak password is reported before a
            // malformed email.
            if (!"${binding?.etEmail?.text}".contains("@", false)) {
                ToastHelper.showLong(activity, getString(R.string.enter_email))
                return
            }

            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastHelper.showShort(activity, R.string.net_no_networks_found)
                return
            }

            val deviceId: String = AnalyticsUtils.getInviteCode()
            // A missing key yields an empty string, and any exception from MMKV is swallowed,
            // leaving pushToken empty so registration still goes ahead.
            var pushToken = ""
            try {
                pushToken = MMKV.mmkvWithID("SharedPreferences_ruit").decodeString(
                    "google_message_token", ""
                ).orEmpty()
            } catch (e: Exception) {
            }
            // The dialog shows first and stays up until successResult emits false. Request errors
            // go to LoadingOffErrorHandlerC along with the view model.
            showLoadingDialog()
            viewModel.launch({
                RegisterByCheckCode(
                    viewModel,
                    "${binding?.etEmail?.text}",
                    "${binding?.etEmailVcode?.text}",
                    "${binding?.etPasswordRegist?.text}",
                    deviceId,
                    pushToken
                )()
            }, { LoadingOffErrorHandlerC(
                    viewModel
                )(it) }
            )
        } else if (id == binding?.ivPasswordShow?.id && binding?.ivPasswordShow != null) {
            // Swapping the transformation method re-renders the text, so each branch moves the
            // cursor back to the end of the current text.
            if (isPasswordVisible) {
                isPasswordVisible = false
                binding?.ivPasswordShow?.setImageResource(R.drawable.icon_encryption)
                binding?.etPasswordRegist?.transformationMethod = PasswordTransformationMethod.getInstance()
                binding?.etPasswordRegist?.let {
                    it.setSelection("${it.text}".length)
                }
            } else {
                isPasswordVisible = true
                binding?.ivPasswordShow?.setImageResource(R.drawable.icon_show_password)
                binding?.etPasswordRegist?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding?.etPasswordRegist?.let {
                    it.setSelection("${it.text}".length)
                }
            }
        } else if (id == binding?.ivPasswordShowAgain?.id && binding?.ivPasswordShowAgain != null) {
            // Same toggle as above, applied to the repeated-password field and its own icon and
            // flag.
            if (isConfirmPasswordVisible) {
                isConfirmPasswordVisible = false
                binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_encryption)
                binding?.etPasswordAgain?.transformationMethod = PasswordTransformationMethod.getInstance()
                binding?.etPasswordAgain?.let {
                    it.setSelection("${it.text}".length)
                }
            } else {
                isConfirmPasswordVisible = true
                binding?.ivPasswordShowAgain?.setImageResource(R.drawable.icon_show_password)
                binding?.etPasswordAgain?.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding?.etPasswordAgain?.let {
                    it.setSelection("${it.text}".length)
                }
            }
        } else if (id == binding?.tvSendVcode?.id && binding?.tvSendVcode != null) {
            // While the countdown runs, the click does nothing and shows no toast. Otherwise the
            // empty, '@' and network checks from registration apply before SendEmailCheckCode is
            // launched.
            if (!isCountingDown) {
                if ("${binding?.etEmail?.text}".isEmpty()) {
                    return
                }
                if (!"${binding?.etEmail?.text}".contains("@", false)) {
                    ToastHelper.showLong(activity, getString(R.string.enter_email))
                    return
                }

                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    ToastHelper.showShort(activity, R.string.net_no_networks_found)
                    return
                }
                // The countdown does not start here; it starts only when codeResult later reports
                // code 1000.
                showLoadingDialog()
                viewModel.launch({
                    SendEmailCheckCode(
                        viewModel,
                        "${binding?.etEmail?.text}"
                    )()
                }, { LoadingOffErrorHandlerD(
                        viewModel
                    )(it) }
                )
            }
        }
    }

    override fun onDestroy() {
        // Cancelling stops further ticks and onFinish from writing to the label once the fragment
        // is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
