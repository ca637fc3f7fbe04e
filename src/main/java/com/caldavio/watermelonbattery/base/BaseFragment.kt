/*
 * Gives each fragment a ready view binding with no inflate code in the subclass. onCreateView
 * finds the binding class by reflection and stores the result in binding, and onDestroyView clears
 * it again. initData is the hook subclasses override, and it runs once the view exists, so binding
 * is set there. Two helpers work on the page's views: one stops a SmartRefreshLayout with the id
 * srl, the other fills the shared title header.
 */
package com.caldavio.watermelonbattery.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.caldavio.watermelonbattery.R
import com.caldavio.watermelonbattery.databinding.IncludeCommonTitleBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the subclass's type argument; [binding] is null outside the view's
 * lifetime.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    var binding: VB? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    /**
     * Finds the first superclass type argument that is a binding class and calls its static inflate.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB {
        // Example: for Sub : Mid() with Mid : BaseFragment<XBinding>, the first pass sees the
        // plain class Mid and finds nothing, and the second pass reads Mid's superclass
        // BaseFragment<XBinding> and returns XBinding.
        var type = javaClass.genericSuperclass
        var clazz: Class<*>? = javaClass
        while (clazz != null) {
            // Only concrete classes pass the filter, so a type variable such as VB left open by an
            // intermediate class is skipped and the walk goes on upward.
            val bindingClass = (type as? ParameterizedType)?.actualTypeArguments
                ?.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) } as Class<*>?
            if (bindingClass != null) {
                val inflate = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                // Attach is false because the fragment manager adds the returned root to the
                // container itself.
                return inflate.invoke(null, inflater, container, false) as VB
            }
            clazz = clazz.superclass
            type = clazz?.genericSuperclass
        }
        // Reached when the walk passes Object without meeting a binding class.
        throw IllegalStateException("${javaClass.name} names no ViewBinding")
    }

    open fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a fragment kept on the back stack without a view does not hold on to its
        // old views.
        binding = null
    }

    /**
     * Ends the refresh and load-more animations of the page's `srl`, if it has one.
     */
    fun finishRefreshAndLoadMore() {
        // Does nothing when the view is gone or the layout has no view with the id srl.
        view?.findViewById<SmartRefreshLayout>(R.id.srl)?.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    fun initCommonTitle(header: IncludeCommonTitleBinding, title: String, showBack: Boolean = true,
        backIcon: Int = R.mipmap.ic_back_left) {
        header.tvCommonTitle.text = title
        header.ivCommonBack.visibility = if (showBack) View.VISIBLE else View.GONE
        header.ivCommonBack.setImageResource(backIcon)
        // Back finishes the whole host activity, not only this fragment.
        header.ivCommonBack.setOnClickListener { activity?.finish() }
    }
}
