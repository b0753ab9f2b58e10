/*
 * Shows a front-camera preview for face entry. getLayoutId inflates the binding and attaches a
 * FaceEntryViewModel, and the lazily built Fotoapparat renders into binding.cameraView. The camera
 * runs between onStart and onStop, and the back key is ignored.
 */
package com.vellalor.legwork_new.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.legwork_new.R
import com.vellalor.legwork_new.databinding.ActivityFaceEntryBinding
import com.vellalor.legwork_new.global.base.BaseActivity
import com.vellalor.legwork_new.mvvm.main.viewmodel.FaceEntryViewModel
import io.fotoapparat.Fotoapparat
import io.fotoapparat.selector.front
import io.fotoapparat.view.CameraRenderer

class FaceEntryActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FaceEntryActivity::class.java))
        }
    }

    lateinit var binding: ActivityFaceEntryBinding

    /**
     * While true, onStart leaves the camera stopped, so returning to the screen does not restart
     * the preview.
     */
    var isPhoto = false

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_face_entry, null, false)
        binding.viewModel = FaceEntryViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人脸录入")
        hideBackView()
    }

    /**
     * Built on first use from binding.cameraView, so it must not be touched before getLayoutId has
     * assigned binding.
     */
    val fotoapparat by lazy {
        Fotoapparat(
                context = this,
                view = binding.cameraView as CameraRenderer,
                lensPosition = front()
        )
    }

    override fun onStart() {
        super.onStart()
        if (!isPhoto) {
            fotoapparat.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopped on every onStop, whatever the value of isPhoto.
        fotoapparat.stop()
    }

    /**
     * Left empty, so the back key does not close this screen.
     */
    override fun onBackPressed() {

    }

    override fun isUseToolBar() = false
}
