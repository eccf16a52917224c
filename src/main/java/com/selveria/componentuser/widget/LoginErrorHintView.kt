/*
 * Shows an error message for three seconds and then hides itself. showHint sets the text, makes
 * the view visible and starts an alpha animation whose end listener sets the view to GONE.
 * cancelAnimation stops that animation and drops it.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.RelativeLayout
import android.widget.TextView
import com.selveria.componentuser.R
import com.solvator.basiclib.expand.utils.ResUtils
import kotlin.jvm.JvmOverloads

class LoginErrorHintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var hintView: TextView? = null
    private var fadeAnimation: AlphaAnimation? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.user_view_login_error_hint, this)
        hintView = findViewById(R.id.tv_error_hint)
        // Start and end alpha are both 1, so the view stays fully opaque and the animation only
        // acts as a timer whose end triggers the hide.
        fadeAnimation = AlphaAnimation(1f, 1f)
    }


    fun cancelAnimation() {
        if (fadeAnimation != null) fadeAnimation!!.cancel()
        fadeAnimation = null
    }

    fun showHint(msg: String?) {
        // A null or empty message is replaced by the generic request-failed string.
        if (TextUtils.isEmpty(msg)) hintView?.text = ResUtils.getString2(R.string.request_failed_hint)
        else hintView?.text = msg
        visibility = View.VISIBLE
        // The old listener is removed before cancel, because cancelling a running animation can
        // fire its end callback and hide the hint that is being shown again. The three-second
        // timer then starts over.
        fadeAnimation?.setAnimationListener(null)
        fadeAnimation?.cancel()
        fadeAnimation?.duration = 3000L
        fadeAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        startAnimation(fadeAnimation)
    }

}
