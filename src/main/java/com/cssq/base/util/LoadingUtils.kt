/*
 * Keeps at most one loading dialog in a field: showDialog closes any open one, then shows a new
 * non-cancellable Dialog.
 */
package com.cssq.base.util

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cssq.base.R

/** One loading dialog at a time (layout_loading_dialog). */
object LoadingUtils {
    private var dialog: Dialog? = null

    fun showDialog(activity: Activity) {
        closeDialog()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, R.layout.layout_loading_dialog, null, false)
        dialog = Dialog(activity).apply {
            setContentView(binding.root)
            setCancelable(false)
            show()
        }
    }

    fun closeDialog() {
        dialog?.dismiss()
        // Clearing drops the reference to the dialog and its activity.
        dialog = null
    }
}
