/*
 * Inflates the subclass's view binding by reflection and runs the IBaseView hooks in order.
 * initParam runs in onCreate, before any view exists; initData and initViewObservable run in
 * onViewCreated, once binding is set. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.valdeto.lib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Fragment base for plain view bindings. VB is inflated through its static
 * inflate(LayoutInflater, ViewGroup, boolean), found from the subclass's type argument.
 */
abstract class BaseViewFragment<VB : ViewBinding> : Fragment(), IBaseView {
    private var _binding: VB? = null

    /** Valid from onCreateView to onDestroyView. */
    val binding: VB
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initViewObservable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be freed while the fragment lives on, such
        // as on the back stack.
        _binding = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        var type: Class<*> = javaClass
        // Climbs to the class that extends BaseViewFragment directly, since only its generic
        // superclass names VB; for C : B() with B : BaseViewFragment<XBinding>, it stops at B.
        while (type.superclass != BaseViewFragment::class.java) type = type.superclass
        val vbClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val inflate = vbClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        return inflate.invoke(null, inflater, container, false) as VB
    }

    override fun initParam() {}

    override fun initData() {}

    override fun initViewObservable() {}
}
