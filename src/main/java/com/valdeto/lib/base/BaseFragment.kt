/*
 * Base for data-bound fragments that repeats BaseActivity's setup but spreads it across the
 * fragment lifecycle. onCreate gives the activity's result registry to the view model and calls
 * initParam, and onCreateView inflates the binding. onViewCreated attaches the view model,
 * registers the uc observers on the view lifecycle, and runs initData (unless lazyLoadData defers
 * it to the first onResume), initViewObservable and the bus registration. onDestroyView removes
 * the bus and drops the binding. Launches that carry a non-empty key go through a launcher
 * obtained from the view model.
 */
package com.valdeto.lib.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 说明：Fragment页面基类
 */
abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment(), IBaseView {
    /**
     * Set on the first lazy load and never reset in this class, so with lazyLoadData the deferred
     * initData runs at most once per fragment instance, even when the view is recreated.
     */
    protected var isLoaded = false
    private var _binding: V? = null
    private var viewModelId = 0
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException, which hasView lets callers check for beforehand.
     */
    val binding: V
        get() = _binding!!

    protected val hasView: Boolean
        protected get() = _binding != null
    abstract val viewModel: VM

    /**
     * 是否需要懒加载数据
     */
    protected open val lazyLoadData = false
    /**
     * One loading popup per fragment instance, created on the first showDialog call.
     */
    private var dialog: LoadingPopupView? = null

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract fun initVariableId(): Int
    /**
     * Runs once per fragment instance, unlike the view setup in onViewCreated, which repeats for
     * each new view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fragment 绑定 RegisterForActivityResultCallbacks
        viewModel.registerForActivityResults(requireActivity().getActivityResultRegistry())
        //页面数据初始化方法
        initParam()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //私有的初始化Databinding和ViewModel方法
        _binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)

        return _binding!!.root
    }

    /**
     * removeBus pairs with registerBus at the end of onViewCreated; clearing _binding makes
     * hasView false until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.removeBus()
        if (_binding != null) {
            _binding!!.unbind()
        }
        _binding = null
    }

    /**
     * Runs for every new view, so every step here repeats after an onDestroyView; only initData is
     * held back by lazyLoadData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding()
        //私有的ViewModel与View的契约事件回调逻辑
        registerUIChangeLiveDataCallBack()
        //页面数据初始化方法，如果不需要懒加载则在此方法初始化数据
        if (!lazyLoadData) {
            initData()
        }
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
        viewModel.registerBus()
    }

    /**
     * With lazyLoadData, the first resume after creation triggers initData, and isLoaded keeps
     * later resumes from repeating it.
     */
    override fun onResume() {
        super.onResume()
        //页面数据时候懒加载
        if (lazyLoadData && !isLoaded) {
            isLoaded = true
            //页面数据初始化方法
            initData()
        }
    }

    /**
     * 注入绑定
     */
    private fun initViewDataBinding() {
        viewModelId = initVariableId()
        binding.setVariable(viewModelId, viewModel)
        // The binding's lifecycle owner is the fragment itself rather than viewLifecycleOwner;
        // when the view is recreated, LifecycleRegistry ignores adding the same view model a
        // second time.
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        configView()
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected open fun registerUIChangeLiveDataCallBack() {
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered afresh for each new one without piling up.
        with(viewModel){
            //加载对话框显示
            uc.showDialogEvent.observe(this@BaseFragment.viewLifecycleOwner) { title: String? ->
                showDialog(
                    title
                )
            }
            //加载对话框消失
            uc.dismissDialogEvent.observe(this@BaseFragment.viewLifecycleOwner) { dismissDialog() }
            //跳入新页面
            uc.startActivityEvent.observe(this@BaseFragment.viewLifecycleOwner) { params: Map<String?, Any?> ->
                val clz = params[BaseViewModel.ParameterField.CLASS] as Class<*>
                // The class and GET_RESULT entries use hard casts, so the event map must hold a
                // Class and a String under those keys or the cast throws; only the bundle may be
                // absent.
                val bundle = params[BaseViewModel.ParameterField.BUNDLE] as? Bundle
                val result = params[BaseViewModel.ParameterField.GET_RESULT] as String
                startActivity(clz, bundle, result)
            }
            //跳入ContainerActivity
            uc.startContainerActivityEvent.observe(this@BaseFragment.viewLifecycleOwner) { params: Map<String?, Any?> ->
                val canonicalName = params[BaseViewModel.ParameterField.CANONICAL_NAME] as String
                val bundle = params[BaseViewModel.ParameterField.BUNDLE] as? Bundle
                // Same contract as above: an empty GET_RESULT string opens the container directly,
                // and a non-empty one goes through the launcher.
                val result = params[BaseViewModel.ParameterField.GET_RESULT] as String
                startContainerActivity(canonicalName, bundle, result)
            }
            //关闭界面
            uc.finishEvent.observe(this@BaseFragment.viewLifecycleOwner) { requireActivity().finish() }
            //关闭上一层
            uc.onBackPressedEvent.observe(this@BaseFragment.viewLifecycleOwner) { requireActivity().onBackPressed() }
        }
    }

    /**
     * 显示对话框
     */
    fun showDialog(title: String?) {
        if (dialog == null) {
            dialog = XPopup.Builder(requireActivity())
                //载入中提示
                .asLoading(title)
        }
        if (dialog != null) {
            // Shows the popup only when it is not already showing; as in the activity, the first
            // title stays for later calls.
            if (dialog?.isShow == false) {
                dialog?.show()
            }
        }
    }

    /**
     * 隐藏对话框
     */
    fun dismissDialog() {
        if (dialog != null) {
            if (dialog?.isShow == true) {
                dialog?.dismiss()
            }
        }
    }

    /**
     * Example: key "" calls the plain Fragment.startActivity, while key "login" passes the intent
     * to viewModel.getLauncher("login").launch, so any result goes to that launcher's callback.
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle?, key: String = "") {
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        if (!key.isNullOrEmpty()) {
            val launcher = viewModel.getLauncher(key)
            launcher.launch(intent)
        } else {
            startActivity(intent)
        }
    }

    fun startActivity(clz: Class<*>?, key: String = "") {
        startActivity(clz, null, key)
    }

    /**
     * Routes by key the same way as startActivity, with the fragment name and bundle passed as
     * extras as in BaseActivity.
     */
    @JvmOverloads
    fun startContainerActivity(
        canonicalName: String?,
        bundle: Bundle? = null,
        key: String = ""
    ) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        if (!key.isNullOrEmpty()) {
            val launcher = viewModel.getLauncher(key)
            launcher.launch(intent)
        } else {
            startActivity(intent)
        }
    }

    @JvmOverloads
    fun getContainerActivity(canonicalName: String?, bundle: Bundle? = null): Intent {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        return intent
    }

    /**
     * 是否拦截物理返回按键事件
     */
    open fun isBackPressed(): Boolean {
        return false
    }

    /**
     * 更新VM
     */
    fun refreshLayout() {
        //更新ViewModel
        binding.setVariable(viewModelId, viewModel)
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    abstract val layoutResId: Int

    /**
     * 自定义的方法，初始化DataBinding
     */
    open fun configView() {}

    /**
     * IBaseView的方法
     * 获取数据的入口
     */
    override fun initParam() {}

    override fun initData() {}

    /**
     * IBaseView的方法
     * 初始化监听者的地方
     */
    override fun initViewObservable() {}
}
