package com.vellalor.legwork_new.extension

import android.databinding.BindingAdapter
import android.widget.ImageView

object DataBindingAdapters {

    @BindingAdapter("app:customerHeader")
    @JvmStatic
    fun loadCustomerHeader(imageView: ImageView, url: String?){

    }

    @BindingAdapter("app:receiptQRCode")
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?){
    }

}
