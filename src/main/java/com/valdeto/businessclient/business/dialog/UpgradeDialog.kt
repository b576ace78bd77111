/*
 * Shows a centered upgrade popup for a VersionBean and reflects an external download's progress in
 * it. The companion show() builds the dialog, stores the progress LiveData and the confirm
 * listener, then hands the dialog to XPopup with outside-touch and back-press dismissal turned
 * off. Those fields must be set before onCreate runs, because onCreate is where the observer is
 * attached. Pressing confirm swaps the button for the progress layout and calls the listener, and
 * each progress value then decides whether the button or the progress row is shown.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.VersionBean

class UpgradeDialog(context: Context, val versionBean: VersionBean) :
    CenterPopupView(context) {
    lateinit var titleTextView: TextView
    lateinit var contentTextView: TextView
    lateinit var progressLayout: LinearLayout //下载进度布局
    lateinit var progressTextView: TextView //下载进度
    lateinit var confirmTextView: TextView
    lateinit var cancelImageView: ImageView

    /**
     * Set only through setOnConfirmListener; if it is still null when onCreate runs, no progress
     * observer is attached.
     */
    private var progressLiveData: LiveData<Int>? = null
    private var onConfirmListener: OnConfirmListener? = null

    override fun onCreate() {
        super.onCreate()
        titleTextView = findViewById(R.id.tv_title)
        contentTextView = findViewById(R.id.tv_content)
        confirmTextView = findViewById(R.id.tv_confirm)
        cancelImageView = findViewById(R.id.tv_cancel)
        progressTextView = findViewById(R.id.progressTv)
        progressLayout = findViewById(R.id.downloadingCon)

        titleTextView.text = versionBean.apkVersion
        contentTextView.text = versionBean.updateContent
        // A forced update hides the only close control, and show() disables outside-touch and back
        // dismissal, so the user cannot close the dialog.
        cancelImageView.visibility = if (versionBean.forceUpdate) View.GONE else View.VISIBLE

        confirmTextView.setOnClickListener {
            it.visibility = View.GONE
            progressLayout.visibility = View.VISIBLE
            onConfirmListener?.onConfirm()
        }

        cancelImageView.setOnClickListener {
            dismiss()
        }

        // Observed with the dialog as lifecycle owner. Negative values show a re-download button,
        // 100 changes nothing, and 0 to 99 show the number, so 42 gives "42". Values above 100
        // restore the download button.
        progressLiveData?.observe(this@UpgradeDialog) {
            when {
                it < 0 -> {
                    progressLayout.visibility = View.GONE
                    confirmTextView.text = "重新下载"
                    confirmTextView.visibility = View.VISIBLE
                }

                it == 100 -> {
                }

                it < 100 -> {
                    confirmTextView.visibility = View.GONE
                    progressLayout.visibility = View.VISIBLE
                    progressTextView.text = it.toString()
                }

                else -> {
                    progressLayout.visibility = View.GONE
                    confirmTextView.text = "立即下载"
                    confirmTextView.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun init() {
        super.init()
    }

    private fun setOnConfirmListener(progressLiveData: LiveData<Int>, onConfirmListener: OnConfirmListener) {
        this.progressLiveData = progressLiveData
        this.onConfirmListener = onConfirmListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_upgrade
    }

    companion object {
        fun show(
            context: Context,
            versionBean: VersionBean,
            progressLiveData: LiveData<Int>,
            onConfirmListener: OnConfirmListener
        ) {
            val upgradeDialog =
                UpgradeDialog(context, versionBean)
            // This must run before show() so the fields are already set when onCreate attaches the
            // observer.
            upgradeDialog.setOnConfirmListener(progressLiveData, onConfirmListener)

            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(upgradeDialog)
                .show()
        }
    }
}
