/*
 * Builds the strict-mode agreement dialog: a plain Dialog holding a data-bound layout with three
 * clickable views. Two of them open a page in WebViewActivity and the third closes the dialog,
 * which is shown before it is returned.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.cssq.base.config.AppInfo
import com.hkfynavigation.palm.R
import com.telravio.privacy.databinding.DialogAgreementStrictModeBinding
import com.telravio.privacy.ui.web.WebViewActivity

object DialogHelper {

    /** Names the user agreement (a) and privacy policy (b); each opens its page, c closes. */
    fun showAgreementDialog(activity: Activity): Dialog {
        val binding = DataBindingUtil.inflate<DialogAgreementStrictModeBinding>(
            activity.layoutInflater, R.layout.dialog_agreement_strict_mode, null, false
        )
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        // Same addresses as MineFragment's service and policy rows.
        binding.a.setOnClickListener {
            // The channel from AppInfo is appended to the query as it stands, after aliasCode.
            openWeb(activity, "http://agreement.example/service?appId=APP_ID&aliasCode=" + AppInfo.channel)
        }
        binding.b.setOnClickListener {
            openWeb(activity, "http://agreement.example/policy?appId=APP_ID&aliasCode=" + AppInfo.channel)
        }
        // Only c dismisses the dialog. The a and b views start WebViewActivity over it, so the
        // dialog is still open when the user comes back.
        binding.c.setOnClickListener { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    private fun openWeb(activity: Activity, url: String) {
        // The page address is passed under the extra key url.
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))
    }
}
