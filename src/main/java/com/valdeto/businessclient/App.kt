/*
 * Sets up the application process and offers process-wide helpers. The companion's static block
 * registers default pull-to-refresh header and footer factories before any layout is built, and
 * onCreate stores the singleton and then starts utilities, crash reporting, Koin injection, the
 * event bus and popup theming, with toast styling and speech set up only in the main process. The
 * companion also holds shared in-memory state (current location, whether the main screen runs)
 * that has no synchronization. Its dialog helpers all show XPopup dialogs on the top activity from
 * AppManager and silently do nothing when there is none.
 */
package com.valdeto.businessclient

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.iflytek.cloud.SpeechUtility
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.valdeto.businessclient.base.dataStore
import com.valdeto.businessclient.di.networkModule
import com.valdeto.businessclient.di.repositoryModule
import com.valdeto.businessclient.di.viewModelModule
import com.valdeto.businessclient.location.LocationData
import com.valdeto.lib.base.AppManager
import com.valdeto.lib.base.BaseApplication
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class App : BaseApplication() {

    companion object {
        /**
         * Runs once when the companion class is loaded, so every SmartRefreshLayout created
         * afterwards gets this header and footer unless it sets its own.
         */
        init {
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setPrimaryColorsId(
                    R.color.white,
                    R.color.color_primary
                )
                // The lambda's last expression is the header handed back to the layout.
                MaterialHeader(context)
            }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }

        /**
         * Set in onCreate; reading it, or dataStore, before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
            private set

        /**
         * Goes through instance on every access, so it shares the lateinit precondition above.
         */
        val dataStore: DataStore<Preferences> get() = instance.dataStore

        /**
         * Held only in memory: null until setCurLocation is called and gone when the process dies.
         */
        private var curLocation: LocationData? = null
        fun getCurLocation(): LocationData? = curLocation
        fun setCurLocation(loc: LocationData?) { curLocation = loc }

        /**
         * SplashActivity reads this to skip its delay and layout when it is true.
         */
        private var mainIsRunning: Boolean = false
        fun getMainIsRunning(): Boolean = mainIsRunning
        fun setMainIsRunning(running: Boolean) { mainIsRunning = running }


        fun curActivity(): Activity? = AppManager.getAppManager().curActivity

        fun showConfirmDialog(
            title: String? = null,
            msg: String,
            cancelText: String? = null,
            confirmText: String? = null,
            hideCancel: Boolean = false,
            onConfirmListener: OnConfirmListener,
            onCancelListener: OnCancelListener
        ) {
            // With no current activity, or one that is finishing or destroyed, nothing is shown
            // and neither listener ever runs.
            curActivity()?.run {
                if (!isFinishing && !isDestroyed)
                    XPopup.Builder(this).run {
                        // Touching outside and pressing back cannot close the dialog, so the user
                        // has to press a button; the popup is destroyed when it closes rather than
                        // kept for reuse.
                        dismissOnTouchOutside(false)
                        dismissOnBackPressed(false)
                        isDestroyOnDismiss(true)
                        asConfirm(
                            title,
                            msg,
                            cancelText,
                            confirmText,
                            onConfirmListener,
                            onCancelListener,
                            hideCancel
                        )
                    }.show()
            }

        }


        @JvmStatic
        fun showCallService(){
            showCallDialog("13800000000")
        }

        @JvmStatic
        fun showCallDialog(phone: String) {
            curActivity()?.run {
                if (!isFinishing && !isDestroyed)
                    XPopup.Builder(this).run {
                        dismissOnTouchOutside(false)
                        dismissOnBackPressed(false)
                        isDestroyOnDismiss(true)
                        // The cancel listener is empty, so cancel only closes the dialog; confirm
                        // passes the number to PhoneUtils.dial.
                        asConfirm(null, phone, "取消", "呼叫", {
                             PhoneUtils.dial(phone)
                        }, {}, false)
                    }.show()
            }
        }

        fun showBottomSelector(items: Array<String>, onSelectListener: OnSelectListener) {
            curActivity()?.run {
                if (!isFinishing && !isDestroyed)
                    XPopup.Builder(this).run {
                        dismissOnTouchOutside(false)
                        dismissOnBackPressed(false)
                        isDestroyOnDismiss(true)
                        // No title is shown; the chosen position and text go to onSelectListener.
                        asBottomList(null, items, onSelectListener)
                    }.show()
            }
        }

        fun getFileProvider(file: File): Uri {
            // The authority is the package name plus ".fileProvider", and it must match the
            // provider declared in the manifest or getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(
                Utils.getApp(),
                "${AppUtils.getAppPackageName()}.fileProvider",
                file
            )
        }
    }


    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else so the companion helpers and dataStore work during the
        // rest of startup.
        instance = this
        Utils.init(this)

        val strategy = CrashReport.UserStrategy(this)
        // Crash reports are uploaded only from the main process.
        strategy.isUploadProcess = ProcessUtils.isMainProcess()
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false,strategy);

        startKoin {
            // Koin 3.1 times module loading at INFO with a kotlin.time class that Kotlin 1.9+
            // changed incompatibly, so only errors are logged.
            androidLogger(Level.ERROR)
            androidContext(this@App)
            // Koin can be started only once per process; a second startKoin call throws.
            modules(networkModule, repositoryModule, viewModelModule)
        }

        LiveEventBus.config()
            .enableLogger(false)
            .setContext(this)
        // Sets the look of every XPopup dialog, including those from the companion helpers.
        XPopup.setPrimaryColor(ColorUtils.getColor(R.color.color_primary))
        XPopup.setStatusBarBgColor(Color.WHITE)
        XPopup.setNavigationBarColor(Color.WHITE)

        // Other processes skip the toast style and the speech engine setup.
        if (ProcessUtils.isMainProcess()) {
            ToastUtils.getDefaultMaker().run {
                setBgResource(R.drawable.bg_toast)
                setGravity(Gravity.CENTER, 0, 0)
                setTextColor(Color.WHITE)
            }
            SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID")
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super so classes in secondary dex files can be loaded before onCreate.
        MultiDex.install(this)
    }


}
