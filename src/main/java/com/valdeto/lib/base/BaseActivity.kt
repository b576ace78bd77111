/*
 * Base for data-bound activities. onCreate inflates the layout from layoutResId through
 * DataBinding, gives the subclass's viewModel to the binding under the id from initVariableId, and
 * adds the view model as a lifecycle observer. It then connects the view model's uc events to a
 * single loading dialog, to activity launches and to finishing. After that it calls the subclass
 * hooks initData and initViewObservable and registers the view model's bus, which onDestroy
 * removes again. Subclasses supply the layout, the variable id and the view model, and may
 * override configView, initParam, initData and initViewObservable.
 */
package com.valdeto.lib.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 页面基类
 */
abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity(),
    IBaseView {
    /**
     * Assigned in initViewDataBinding during onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: V
    /**
     * Binding variable id kept so refreshLayout can set the view model again; it stays 0 until
     * initViewDataBinding runs.
     */
    private var viewModelId = 0
    protected abstract val viewModel: VM
    abstract fun initVariableId(): Int

    /**
     * 定义一个全局的对话框，在View的显示的生命周期，只有一个对话框弹出
     */
    private var dialog: LoadingPopupView? = null
    /**
     * initParam runs before binding is assigned, so it must not touch binding; configView and
     * every later step may use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面数据初始化方法，这个方法在onCreate方法初始化页面数据之前回调，获取从上一个页面通过intent传过来的数据
        initParam()
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState)
        configView()
        //私有的ViewModel与View的契约事件回调逻辑
        registerUIChangeLiveDataCallBack()
        //页面数据初始化方法
        initData()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
        //注册事件总线
        viewModel.registerBus()
    }

    /**
     * Undoes the bus registration made at the end of onCreate and detaches the binding from its
     * views.
     */
    override fun onDestroy() {
        super.onDestroy()
        //移除事件总线
        viewModel.removeBus()
        binding.unbind()
    }

    /**
     * 注入绑定
     */
    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, layoutResId)
        viewModelId = initVariableId()
        binding.setVariable(viewModelId, viewModel)
        // Setting the lifecycle owner lets LiveData used in the layout's expressions update the
        // views.
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
    }

    /**
     * 更新VM
     */
    fun refreshLayout() {
        //更新ViewModel
        binding.setVariable(viewModelId, viewModel)
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected fun registerUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.uc.showDialogEvent.observe(this) { title: String ->
            showDialog(
                title
            )
        }
        //加载对话框消失
        viewModel.uc.dismissDialogEvent.observe(this) { dismissDialog() }
        //跳入新页面
        viewModel.uc.startActivityEvent.observe(this) { params: Map<String, Any> ->
            val clz = params[BaseViewModel.ParameterField.CLASS] as? Class<*>
            // as? yields null for a missing or wrongly typed entry instead of throwing; a null
            // bundle just adds no extras.
            val bundle = params[BaseViewModel.ParameterField.BUNDLE] as? Bundle
            startActivity(clz, bundle)
        }
        //跳入ContainerActivity
        viewModel.uc.startContainerActivityEvent.observe(this) { params: Map<String?, Any?> ->
            val canonicalName = params[BaseViewModel.ParameterField.CANONICAL_NAME] as? String
            val bundle = params[BaseViewModel.ParameterField.BUNDLE] as? Bundle
            startContainerActivity(canonicalName, bundle)
        }
        //关闭界面
        viewModel.uc.finishEvent.observe(this) { finish() }
        //关闭上一层
        viewModel.uc.onBackPressedEvent.observe(this) { onBackPressed() }
    }

    /**
     * 显示对话框
     */
    fun showDialog(title: String?) {
        // The popup is built once with the first title and reused afterwards, so a different title
        // passed on a later call is not applied; back presses and outside touches do not close it.
        if (dialog == null) {
            dialog = XPopup.Builder(this) //点击空白处是否可以关闭玩命加载框
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false) //载入中提示
                .asLoading(title)
        }
        dialog?.show()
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

    fun startActivity(clz: Class<*>?) {
        startActivity(Intent(this, clz))
    }

    /**
     * The bundle's entries are merged straight into the intent's extras, whereas the container
     * launchers below nest the whole bundle under the "bundle" key.
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    @JvmOverloads
    fun startContainerActivity(canonicalName: String?, bundle: Bundle? = null) {
        // The target is passed as the "fragment" extra holding canonicalName; @JvmOverloads lets
        // Java callers omit the bundle.
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }

    @JvmOverloads
    fun getContainerActivity(canonicalName: String?, bundle: Bundle? = null): Intent {
        // Builds the same intent as startContainerActivity but returns it without starting it.
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        return intent
    }

    /**
     * 绑定页面关闭事件
     * @param view
     */
    open fun finishPage(view: View) {
        // The View parameter is not used; the signature matches a click handler.
        finish()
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
