/*
 * ImageView overloads that each build one Glide request through the generated GlideApp and load it
 * into the receiver view. They differ in source type (URL string, File, resource id, byte array or
 * any model), in animation (cross-fade or none), in caching and in fallbacks. Variants that take
 * errorRes show it as the placeholder, and on failure load it through a second Glide request.
 * Rounded corners are sized with the dpToPx extension.
 */
package com.vellalor.legwork_new.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.vellalor.legwork_new.global.GlideApp
import java.io.File

fun ImageView.load(context: Context, url: String) {
    GlideApp.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.load(context: Context, url: File) {
    GlideApp.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.loadRound(context: Context, url: String,round :Int) {
    GlideApp.with(context)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(RequestOptions.bitmapTransform(RoundedCorners(round.toFloat().dpToPx())).override(300,300))
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

/**
 * The errorRes image shows while the file loads and again, through its own request, if the file
 * cannot be loaded.
 */
fun ImageView.load(context: Context, url: File, @DrawableRes errorRes : Int) {
    GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(errorRes)
        .error(GlideApp.with(context).load(errorRes))
        .into(this)
}

fun ImageView.loadCircle(context: Context, url: String) {
    GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.load(context: Context, url: String,@DrawableRes errorRes : Int, width:Int,height:Int) {
    GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .override(width,height)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(errorRes)
        .error(GlideApp.with(context).load(errorRes))
        .into(this)
}

fun ImageView.loadCircle(context: Context, url: String,@DrawableRes errorRes : Int) {
    GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .placeholder(errorRes)
        .error(GlideApp.with(context).load(errorRes).centerInside())
        .into(this)
}

fun ImageView.loadCircle(context: Context, @DrawableRes res:Int) {
    GlideApp.with(context)
        .load(res)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .into(this)
}

fun ImageView.load(context: Context, url: String,@DrawableRes errorRes : Int) {
    GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .placeholder(errorRes)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .error(GlideApp.with(context).load(errorRes))
        .into(this)
}

/**
 * url is typed Any, so any model Glide accepts can be passed; the main image is fitted with
 * centerInside.
 */
fun ImageView.loadAd(context: Context, url: Any,@DrawableRes errorRes : Int) {
    GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .error(GlideApp.with(context).load(errorRes))
        .apply(RequestOptions.centerInsideTransform())
        .placeholder(errorRes)
        .into(this)
}

fun ImageView.loadGif(context: Context, url:Any) {
    GlideApp.with(context)
    .asGif()
    .load(url)
    .override(Target.SIZE_ORIGINAL)
    .into(this)

}

fun ImageView.load(context: Context, url: String, @DrawableRes errorRes : Int , signature: ObjectKey) {
    GlideApp.with(context)
        .load(url)
        .signature(signature)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .apply(RequestOptions.circleCropTransform())
        .error(GlideApp.with(context).load(errorRes))
        .into(this)
}

fun ImageView.load(context: Context, bytes: ByteArray) {
    GlideApp.with(context)
        .load(bytes)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun ImageView.load(context: Context, resId: Int) {
    GlideApp.with(context)
        .load(resId)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

fun ImageView.load(context: Context, url: String,completeCallback: () -> Unit) {
    GlideApp.with(context)
        .load(url)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .onlyRetrieveFromCache(true)
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                completeCallback()
                // Returning false in either callback lets Glide go on with its default target
                // handling, so completeCallback runs once for each outcome, success or failure.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?,
                target: Target<Drawable?>?, dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                completeCallback()
                return false
            }
        })
        .into(this)
}
