/*
 * Inflates the edit/delete layout by data binding into a plain Dialog, wires its two rows, then
 * shows the dialog and returns it, so the caller can also dismiss it from outside.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import com.hkfynavigation.palm.R
import com.telravio.privacy.databinding.DialogCommonListBinding

/** Two-choice dialog (edit / delete); a choice closes it, then runs its callback. */
object ChoiceDialog {
    fun show(activity: Activity, onEdit: () -> Unit, onDelete: () -> Unit): Dialog {
        // There is no parent and no attach here, so setContentView below gives the binding root
        // its place in the dialog's window.
        val binding = DataBindingUtil.inflate<DialogCommonListBinding>(
            activity.layoutInflater, R.layout.dialog_common_list, null, false
        )
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.tvEdit.setOnClickListener { dialog.dismiss(); onEdit() }
        binding.tvDelete.setOnClickListener { dialog.dismiss(); onDelete() }
        dialog.show()
        return dialog
    }
}
