/*
 * Hosts one fragment chosen at runtime. createIntent stores a class name, and initView builds that
 * class by reflection, gives it the intent's extras as arguments and adds it to content_frame on
 * the back stack. If no Fragment can be made, the screen stays empty. The back key pops while
 * several fragments are stacked and otherwise closes the activity.
 */
package com.jalvilia.page.common

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.example.mvvm.base.BaseActivity
import com.jalvilia.lite.R
import com.jalvilia.storyon.databinding.ActivityEmptyBinding

class HomeMoreActivity : BaseActivity<ActivityEmptyBinding>() {

    override fun initView() {
        val bundle = intent.extras
        val className = intent.getStringExtra("className")
        // The fragment to show is created from the class name passed in the intent
        var fragment: Fragment? = null
        try {
            // newInstance needs a no-argument constructor; a missing class, or one that is not a
            // Fragment, ends in the catch with fragment left null.
            fragment = Class.forName(className).newInstance() as Fragment
        } catch (e: Exception) {
            fragment = null
            e.printStackTrace()
        }
        // With fragment null the !! throws, this catch returns, and nothing is added.
        try {
            fragment!!.arguments = bundle
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.content_frame, fragment!!)
            ft.addToBackStack(null)
            // Unlike commit, this does not throw if the activity's state was already saved.
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            return
        }
    }

    override fun initData() {
    }

    override fun getLayoutRes2() = R.layout.activity_empty

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val fm: FragmentManager = supportFragmentManager
            // The first fragment is itself on the back stack, so popping it at count 1 would leave
            // an empty frame; the activity finishes instead.
            if (fm.backStackEntryCount > 1) {
                fm.popBackStack()
                return true
            } else {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context?, className: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            return intent
        }
    }
}
