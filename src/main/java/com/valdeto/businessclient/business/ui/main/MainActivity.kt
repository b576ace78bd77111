package com.valdeto.businessclient.business.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.valdeto.businessclient.App
import com.valdeto.businessclient.BR
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.VersionBean
import com.valdeto.businessclient.business.dialog.UpgradeDialog
import com.valdeto.businessclient.business.ui.address.adapter.CommonPage2Adapter
import com.valdeto.businessclient.business.ui.home.HomeFragment
import com.valdeto.businessclient.business.ui.mine.MineFragment
import com.valdeto.businessclient.business.ui.order.OrderFragment
import com.valdeto.businessclient.data.Account
import com.valdeto.businessclient.data.Bus
import com.valdeto.businessclient.databinding.ActivityMainBinding
import com.valdeto.businessclient.push.XGPushInit
import com.valdeto.businessclient.wxapi.WXUtils
import com.valdeto.lib.base.BaseActivity
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts three tab fragments in a ViewPager2 that only the bottom navigation switches, routes
 * launch and new intents to the home or order tab, and logs out when the unauthorized-login bus
 * event reports true.
 */
class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private var lastBackMills = 0L


    companion object {
        fun start(context: Context, bundle: Bundle) {
            Intent(context, MainActivity::class.java).run {
                // If an instance already exists in the task, the activities above it are finished.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }

    override val layoutResId: Int = R.layout.activity_main

    override val viewModel: MainViewModel by viewModel()

    override fun initVariableId(): Int = BR.mainViewModel

    /**
     * Registered with observeForever, so it fires whatever the lifecycle state; only a true value
     * triggers logout.
     */
    private val mLoginObserver = Observer<Boolean> {
        if (it) {
            clearUserInfo()
        }
    }

    //清理用户信息并退出登录
    private fun clearUserInfo() {
        // Detached before clearing, so further unauthorized events do not start a second logout.
        Bus.eventLoginUnauthorized().removeObserver(mLoginObserver)
        lifecycleScope.launch {
            App.dataStore.edit { prefs ->
                prefs.clear()
            }
            // Runs only after the preferences edit has finished.
            Account.logout(this@MainActivity)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reset to false only in onDestroy, not in onStop.
        App.setMainIsRunning(true)
    }

    override fun configView() {
        XGPushInit.init(applicationContext)
        addAllFragments()
        setupBottomNavigationBar()
        // Runs after the pager and navigation are set up, because parseIntent selects nav items
        // and calls the home fragment.
        parseIntent(intent)
    }

    //加载所有的Fragment
    private fun addAllFragments() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.viewPager2.apply {
            // Equals the page count (3), so every page stays alive once created.
            offscreenPageLimit = fragments.size
            // Swiping is disabled; pages change only through the bottom navigation.
            isUserInputEnabled = false
            adapter = CommonPage2Adapter(
                supportFragmentManager,
                lifecycle,
                fragments
            )
        }
    }

    override fun initData() {
        WXUtils.registerToWx(this)
    }

    //设置底部导航栏
    private fun setupBottomNavigationBar() {
        with(binding) {
            // A null tint keeps each icon's own colors.
            bottomNav.itemIconTintList = null
            bottomNav.itemRippleColor = null
            bottomNav.setOnItemSelectedListener { item ->
                val position = fragmentIds.indexOf(item.itemId)
                viewPager2.setCurrentItem(position, false)
                // Status bar icons turn dark only on the order tab (position 1).
                BarUtils.setStatusBarLightMode(window, position == 1)
                true
            }
            // Setting the selection fires the listener, so the first page and its status bar mode
            // are applied at startup.
            bottomNav.selectedItemId = fragmentIds[0]
        }
    }

    /**
     * Order must match fragmentIds, since the listener maps a menu id to the same index here.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
            HomeFragment(),
            OrderFragment(),
            MineFragment(),
        )
    }

    private val fragmentIds by lazy {
        arrayOf<Int>(
            R.id.menu_home,
            R.id.menu_order,
            R.id.menu_mine
        )
    }

    override fun initViewObservable() {
        viewModel.upgradeLiveData.observe(this) { versionBean ->
            showUpgradeDialog(versionBean)
        }
        // Because this bypasses the lifecycle, onDestroy must remove it or the activity stays
        // referenced.
        Bus.eventLoginUnauthorized().observeForever(mLoginObserver)
    }

    // 显示升级对话框
    private fun showUpgradeDialog(versionBean: VersionBean) {
        UpgradeDialog.show(
            this,
            versionBean,
            viewModel.downloadProgressLiveData
        ) {
            // Started from the dialog's callback; progress flows back through
            // downloadProgressLiveData.
            viewModel.downloadAndInstall(versionBean.apkFileUrl, versionBean.apkVersion)
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { parseIntent(it) }
    }

    fun parseIntent(intent: Intent) {
        if (intent.hasExtra("extra_start_complete_address")) {
            //跳到首页
            binding.bottomNav.selectedItemId = fragmentIds[0]

            // Removed so that parsing the same intent again does not repeat the address step.
            intent.removeExtra("extra_start_complete_address")

            val homeFragment = fragments[0] as HomeFragment
            homeFragment.completeAddresByIntent()
        } else if (intent.hasExtra("extra_start_order_list")) {
            val status = intent.getIntExtra("extra_start_order_list", 0)
            status2OrderPage(status)
        }
        // Runs even if an extra branch above matched; for example a link with type=order and
        // index=2 opens the order tab with Pair(false, 2), and a non-numeric index gives 0.
        intent.dataString?.let {
            val data = intent.data
            val type = data?.getQueryParameter("type")
            val status = data?.getQueryParameter("index")?.toIntOrNull() ?: 0
            if (type == "order") {
                status2OrderPage(status, false)
            }
        }
    }

    // 去订单页
    private fun status2OrderPage(status: Int, isOrderStatus: Boolean = true) {
        binding.bottomNav.selectedItemId = fragmentIds[1]
        val homeFragment = fragments[0] as HomeFragment
        homeFragment.resetOrderType()
        // The first value tells the order page whether the second is an order status (extras) or a
        // plain index (links).
        viewModel.orderPageRouteLiveData.value = Pair(isOrderStatus, status)
    }


    override fun onBackPressed() {
        val currentMills = System.currentTimeMillis()
        // Presses at 5000 and 6500 ms exit; presses at 5000 and 7500 ms show the toast again and
        // store 7500.
        if (currentMills - lastBackMills <= 2000) {
            super.onBackPressed()
        } else {
            lastBackMills = currentMills
            ToastUtils.showShort("再按一次退出送个东西")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        App.setMainIsRunning(false)
        Bus.eventLoginUnauthorized().removeObserver(mLoginObserver)
    }
}
