/*
 * Shows the user's payment QR code and lets them replace it. The caller passes the current image
 * URL and waits for a result under REQUEST_CODE_UPLOAD. Images picked through Matisse come back
 * under REQUEST_CODE_CHOOSE and are uploaded through OSSClientUtil. The URL each upload returns is
 * kept in modifyQRUrl. The Save button passes that URL to ReceiptViewModel.saveQR and shows a
 * toast when no new image was uploaded.
 */
package com.vellalor.legwork_new.mvvm.mine.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityPaycodeBinding
import com.vellalor.legwork_new.extension.load
import com.vellalor.legwork_new.extension.toast
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel
import com.vellalor.legwork_new.utils.OSSClientUtil
import com.zhihu.matisse.Matisse

class ReceiptActivity : BaseActivity() {

    lateinit var binding: ActivityPaycodeBinding
    /**
     * Read lazily from the launching intent on first use, so the intent is not read before the
     * activity has it.
     */
    private val mQRCode: String by lazy { intent.getStringExtra("qr_code_url") }

    /**
     * Null until an upload succeeds; Save checks it to tell whether the code was changed.
     */
    private var modifyQRUrl: String? = null

    companion object {
        const val REQUEST_CODE_CHOOSE = 23
        const val REQUEST_CODE_UPLOAD = 25

        fun start(activity: Activity, qrCode: String) {
            val intent = Intent(activity, ReceiptActivity::class.java)
            intent.putExtra("qr_code_url", qrCode)
            // The screen is started for a result under REQUEST_CODE_UPLOAD, so the caller's
            // onActivityResult can match that code.
            activity.startActivityForResult(intent, REQUEST_CODE_UPLOAD)
        }
    }

    override fun getLayoutId(): Any {
        // The layout is inflated with no parent and its root is returned to the base class;
        // binding must be set here, before initData reads it, since a lateinit read before
        // assignment throws.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_paycode, null, false)
        binding.viewModel = ReceiptViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("收款码")

        setRightText("保存") {
            // let runs saveQR only when modifyQRUrl is non-null. With no upload the expression is
            // null and the toast shows; it also shows if saveQR itself returns null.
            if (modifyQRUrl?.let { binding.viewModel?.saveQR(it) } == null) {
                "您没有更换收款二维码".toast()
            }
        }

        binding.viewModel?.apply {
            // The view model starts out holding the URL passed in by the caller.
            receiptQRCode?.set(mQRCode)
        }
        // With an empty URL nothing is loaded, and ivAdd keeps what the layout shows.
        if (mQRCode.isNotEmpty()) {
            binding.ivAdd.load(this, mQRCode)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Loading is shown once per result, but each selected file hides it when its own
            // upload ends, so with several files the first to finish hides it.
            showLoading()

            val mSelected: List<String> = Matisse.obtainPathResult(data)
            mSelected.forEach {
                OSSClientUtil.getInstance().upImageload(it, object : OSSClientUtil.OnUploadListener {
                    override fun onProgress(code: Int, current: Long, total: Long) {

                    }

                    // Each success overwrites modifyQRUrl, so with several uploads the last one to
                    // succeed is what Save sends.
                    override fun onSuccess(code: Int, uploadPath: String, imageUrl: String) {
                        modifyQRUrl = imageUrl
                        binding.viewModel?.receiptQRCode?.set(it)
                        binding.ivAdd.load(this@ReceiptActivity, modifyQRUrl!!)
                        hideLoading()
                    }

                    override fun onFailure(code: Int) {
                       // A failed upload leaves modifyQRUrl as it was, so Save still sees the
                       // earlier state.
                       hideLoading()
                    }
                })
            }
        }
    }
}
