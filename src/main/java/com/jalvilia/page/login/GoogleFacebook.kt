/*
 * Shows the social login screen and closes its activity once a "Login_Success" event arrives. It
 * logs a show event for newer installs and wires the back button, the terms and privacy links and
 * the Facebook, Google and email entries to listener objects built from this fragment and an
 * integer. During setup it reads a saved login type and nickname from MMKV. For type 1 or 2 it
 * labels the matching entry with that nickname; when no type is saved, it launches
 * ShowLoginNicknameJob instead. On destroy it disposes the push subscription that ThirdPartyLogin
 * holds in a shared field.
 */
package com.jalvilia.page.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.mvvm.base.BaseFragment
import com.jalvilia.App
import com.jalvilia.lite.R
import com.jalvilia.storyon.databinding.FragmentFacebookGoogleLoginBinding
import com.jalvilia.util.ClickableSpanUtils
import com.jalvilia.util.ThirdPartyLogin
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import app.registry.NamedRegistry
import app.login.task.ShowLoginNicknameJob
import app.click.ClickDispatcher
import app.click.ClickRouter
import app.hooks.ClickDispatchListener
import com.google.android.material.search.ActionClickListener
import com.google.android.material.search.SharedClickListener

class GoogleFacebook : BaseFragment<FragmentFacebookGoogleLoginBinding>() {

    override fun getLayoutRes(): Int =
        R.layout.fragment_facebook_google_login

    override fun lazyInit() {
        // The event goes out with an empty Bundle, so it carries no parameters, and it is skipped
        // entirely for installs App does not report as after its cutoff.
        if (App.isInstalledAfterCutoff()) App.getFirebaseAnalytics().logEvent(
            "fb_google_login_show",
            Bundle()
        )
    }

    override fun initView() {
        binding?.titleBar?.titleIvLeftImage?.setImageResource(R.drawable.back)
        binding?.titleBar?.titleIvLeftImage?.visibility = View.VISIBLE
        binding?.titleBar?.titleIvLeftImage?.setOnClickListener {
            // The !! throws if the fragment is no longer attached to an activity when the icon is
            // tapped.
            activity!!.finish()
        }
        binding?.titleBar?.titleTvTitle?.setText(R.string.login)


        // The same two label strings are formatted into the agreement sentence and also passed
        // separately as keys alongside it.
        val string =
            getString(R.string.by_continuing_you_agree, getString(R.string.terms), getString(R.string.privacy_policy))
        val key1: String = getString(R.string.terms)
        val key2: String = getString(R.string.privacy_policy)
        ClickableSpanUtils.setTwoLinkText(activity, binding?.userProtocolText, string, key1, key2,
            ClickDispatcher(this, 4), ClickRouter(this, 3)
        )

        binding?.loginFacebookLayout?.setOnClickListener(ActionClickListener(this, 2))

        binding?.loginGoogleLayout?.setOnClickListener(SharedClickListener(this, 1))

        binding?.emailLoginText?.setOnClickListener(ClickDispatchListener(this, 4))

        // Bound to viewLifecycleOwner, so the observer is dropped with the view; any posted value
        // finishes the activity.
        NamedRegistry.getOrCreate("Login_Success", String::class.java).observe(viewLifecycleOwner,  {
            activity?.finish()
        }
        )

        // Show the previously used login method together with its nickname
        var loginType =   try {
            // Any exception while opening or reading MMKV falls back to defaultIndex, which sends
            // control to the ShowLoginNicknameJob branch below.
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            mmkv.decodeInt("login_type", defaultIndex)
        } catch (e: java.lang.Exception) {
            defaultIndex
        }
        // decodeInt returns defaultIndex (0) when no login type is stored, so only a saved nonzero
        // type reaches the label branch.
        if (loginType != defaultIndex) {
            binding?.run {
                var loginNickName =    try {
                    val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                    mmkv.decodeString("login_nikname", "") ?: ""
                } catch (e: java.lang.Exception) {
                    ""
                }
                // A saved type other than 1 or 2 matches neither branch and leaves both labels
                // untouched.
                when(loginType) {
                    1 ->
                    {
                        addPoint2Text.visibility= View.VISIBLE
                        // Example: nickname "Ann" shows the key137 text followed by ": Ann"; an
                        // empty or missing nickname shows the key137 text alone.
                        if (TextUtils.isEmpty(loginNickName))
                        addPoint2Text.text = getString(R.string.key137)
                        else
                            addPoint2Text.text = getString(R.string.key137) + ": " + loginNickName
                    }

                    2 -> {
                        addPointText.visibility= View.VISIBLE

                    if (TextUtils.isEmpty(loginNickName))
                        addPointText.text = getString(R.string.key137)
                    else
                        addPointText.text = getString(R.string.key137) + ": " + loginNickName
                        // Only the type 2 label has its compound drawables cleared.
                        addPointText.setCompoundDrawables(null, null, null, null)
                    }
                }

            }

        } else {
            // Running in lifecycleScope means the job is cancelled when the fragment is destroyed.
            lifecycleScope.launch { ShowLoginNicknameJob(this@GoogleFacebook).run() }

        }

    }

    companion object {
        const val defaultIndex = 0

    }


    override fun onDestroy() {
        // pushDisposable lives on ThirdPartyLogin rather than on this fragment, so it is disposed
        // if still active and then nulled here before super.onDestroy.
        if (ThirdPartyLogin.pushDisposable != null && ThirdPartyLogin.pushDisposable?.isDisposed != true) ThirdPartyLogin.pushDisposable?.dispose()
        ThirdPartyLogin.pushDisposable = null
        super.onDestroy()
    }
}
