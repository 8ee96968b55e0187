package com.telravio.privacy.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Shared base of the hand-written bindings: the layouts bind no variables, so there is nothing to
 * execute; the subclasses only look up their views.
 */
abstract class PlainBinding(c: DataBindingComponent?, root: View) : ViewDataBinding(c, root, 0) {
    init {
        setRootTag(root)
    }

    /** Finds a view of this layout by id below its root, without looking inside the layouts it includes. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : View> find(id: Int): T = find(root, id) as T

    private fun find(view: View, id: Int): View? {
        if (view !== root && view.id == id) return view
        if (view !== root && (view.tag as? String)?.startsWith("layout/") == true) return null
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), id)?.let { return it }
        }
        return null
    }

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
