/*
 * Turns lists of tag image URLs into small inline icons, either as a single square ImageView or as
 * a row of images inside a TextView. setTags loads every URL in turn on a background thread and
 * scales each loaded image to one height. It joins the images, with spaces, into one spannable and
 * shows it on the main thread. The requested list is stored in the view's tag, so if setTags is
 * called again on the same view, only the result of the newest call is applied.
 */
package com.solvator.basiclib.utils.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.callback.Wrapper
import com.solvator.basiclib.expand.kotlin.subscribeIoObserveMain
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.manager.GlideApp
import com.solvator.basiclib.utils.BitmapUtil
import com.solvator.widget.R
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable

class MaxcoTraderTagHelper {
    companion object {
        fun createTagView(
            context: Context, picUrl: String,
            tagHeight: Int = ResUtils.getDimension2(R.dimen.y38).toInt()
        ): ImageView =
            ImageView(context).apply {
                // Square size of tagHeight by tagHeight, with a right margin so that icons placed
                // next to each other in a row do not touch.
                layoutParams = LinearLayout.LayoutParams(tagHeight, tagHeight).apply {
                    setMargins(0, 0, ResUtils.getDimension2(R.dimen.x12).toInt(), 0)
                }
                scaleType = ImageView.ScaleType.FIT_CENTER
                GlideApp.with(context).load(picUrl).into(this)
            }

        @SuppressLint("CheckResult")
        fun setTags(context: Context?, tags: List<String>?, containerView: TextView?) {
            // If the view is null nothing is touched; otherwise missing input clears and hides it,
            // so old tags never stay visible.
            if (tags.isNullOrEmpty() || context == null || containerView == null) {
                containerView?.text = ""
                containerView?.setVisibleIfTrue(false)
                return
            }
            // 记录当前请求的tags，结果返回时据此丢弃过期的结果
            containerView.tag = tags
            // The context must implement LifecycleProvider; the binding ends the stream when that
            // lifecycle ends.
            Observable.fromIterable(tags)
                .compose((context as LifecycleProvider<*>).bindToLifecycle())
                .map {
                    // submit().get() blocks until the image loads, which is why this map runs on
                    // the IO scheduler; a failed load or a dead activity gives null instead of
                    // failing the whole list.
                    val drawable = try {
                        context.takeIf { ActivityUtils.isActivityAlive(it) }?.let { ctx ->
                            GlideApp.with(ctx)
                                .asDrawable()
                                .load(it)
                                .submit()
                                .get()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // RxJava 2 does not allow null items, so a missing drawable is wrapped rather
                    // than emitted directly.
                    Wrapper(drawable)
                }
                .toList()
                .map {
                    val spanBuilder = SpanUtils()
                    it.forEach { wrapper: Wrapper<Drawable?> ->
                        // 这里要保证tag这个tag标签对应的drawable不为null
                        val tagDrawable = wrapper.value
                        if (tagDrawable != null) {
                            val tagHeight = ResUtils.getDimensionPixelOffset2(R.dimen.y36)
                            // Keeps the aspect ratio; for example, a 120x40 image with a tagHeight
                            // of 36 gives a width of 108.
                            val w = (tagDrawable.intrinsicWidth * 1.0f * tagHeight / tagDrawable.intrinsicHeight).toInt()
                            spanBuilder
                                .appendImage(BitmapUtil.zoomDrawable(tagDrawable, w, tagHeight), SpanUtils.ALIGN_CENTER)
                                .appendSpace(ResUtils.getDimension2(R.dimen.x8).toInt())
                        }
                    }
                    // If no image loaded, this is empty and the view is hidden below.
                    spanBuilder.create()
                }
                .subscribeIoObserveMain()
                .subscribe(
                    { sp ->
                        if (containerView.tag == tags) {
                            // Clearing the marker means a later result for the same list is not
                            // applied a second time.
                            containerView.tag = null
                            containerView.text = sp
                            containerView.setVisibleIfTrue((sp.isNullOrBlank().not()))
                        }

                    }, {
                        it.printStackTrace()
                        // On error, the view is cleared and hidden only if no newer request has
                        // replaced this one.
                        if (containerView.tag == tags) {
                            containerView.tag = null
                            containerView.text = ""
                            containerView.setVisibleIfTrue(false)
                        }
                    }
                )
        }
    }
}
