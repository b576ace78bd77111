/*
 * Decides where the app opens: the privacy consent dialog, the main screen or the login screen.
 * onCreate calls enterApp at once if the main screen is already running, or otherwise after
 * showing the splash layout for two seconds. Consent is stored under the "privacy" key, so the
 * dialog comes back on each launch until the user agrees, and agreeing re-enters enterApp. Once
 * consent exists, the activity always finishes after starting the next screen.
 */
package com.valdeto.businessclient

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.valdeto.businessclient.api.ParamsWebUrl
import com.valdeto.businessclient.base.showConfirm
import com.valdeto.businessclient.business.ui.login.LoginFragment
import com.valdeto.businessclient.business.ui.main.MainActivity
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.widget.UrlClickSpan
import com.valdeto.lib.base.ContainerActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * Defaults to false, so a fresh install always sees the dialog first.
     */
    private fun isPrivacyGranted():Boolean = SPUtils.getInstance().getBoolean("privacy", false)
    private fun setPrivacyGranted(value:Boolean) = SPUtils.getInstance().put("privacy", value)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (App.getMainIsRunning()) {
            enterApp()
        } else {
            setContentView(R.layout.activity_splash)
            // lifecycleScope cancels the delay if the activity is destroyed first, so enterApp
            // never runs on a dead activity.
            lifecycleScope.launch {
                delay(2000)
                enterApp()
            }
        }
    }

    private fun enterApp() {
        if (!isPrivacyGranted()) {
            showPrivacyDialog()
            // Returns without finishing so the dialog stays on top of this activity.
            return
        }
        if (Account.isLogin) {
            Account.login()
            // let runs even when data is null; the inner data?.let copies the incoming URI to
            // MainActivity only when one exists.
            intent.data.let { data ->
                Intent(this, MainActivity::class.java).apply {
                    data?.let {
                        this.data = it
                    }
                }.also {
                    // If MainActivity is already in the task, the screens above it are cleared and
                    // the existing instance gets the intent instead of a new one being made.
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivity(it)
                }
            }
        } else {
            startContainerActivity(LoginFragment::class.java.canonicalName)
        }
        // Finishing here keeps back on the next screen from coming back to the splash.
        finish()
    }

    private fun showPrivacyDialog() {
        val builder = SpannableStringBuilder()
        builder.append("感谢您选择使用送个东西商家版!\n")
        builder.append("在使用我们的服务前， 请您阅读")
        // The span runs from the length before the title is appended to the length after it, so it
        // covers only the bracketed title: with n characters before it, a six-character title is
        // spanned from n to n+6.
        val secretStart = builder.length
        builder.append("《隐私协议》")
        builder.setSpan(
            UrlClickSpan(ParamsWebUrl.URL_SECRET_PROTOCOL.url),
            secretStart,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append("和")
        val userStart = builder.length
        builder.append("《注册服务协议》")
        builder.setSpan(
            UrlClickSpan(ParamsWebUrl.URL_USER_PROTOCOL.url),
            userStart,
            builder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append("的全部内容, 了解您的个人信息的使用情况与自主选择的权力。\n 我们将严格按照协议指引为您提供服务。点击”同意“即表示您已阅读并同意全部条款。")
        // Declining finishes without storing anything, so the dialog appears again on the next
        // launch.
        showConfirm(
            "用户协议及隐私保护", SpannedString(builder), "不同意", "同意",
            {
                setPrivacyGranted(true)
                enterApp()
            },
            {
                finish()
            }
        )
    }

    @JvmOverloads
    fun startContainerActivity(canonicalName: String?, bundle: Bundle? = null) {
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        bundle?.let {
            intent.putExtra("bundle", it)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    // Back is ignored while the splash screen is shown.
    override fun onBackPressed() {
    }
}
