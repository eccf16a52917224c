/*
 * Header bar for login screens, with a tappable left area holding an icon and an optional centre
 * logo. The constructor inflates the layout, reads the background, left icon and logo visibility
 * from XML attributes, and applies them. The public methods let code change the click action, the
 * left icon and the visibility of the logo and left area later.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.componentuser.R
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.expand.view.setVisible
import kotlin.jvm.JvmOverloads

class LoginHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private var rootView: View? = null
    private var leftLayout: ConstraintLayout? = null
    private var leftIcon: ImageView? = null
    private var logoView: ImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.user_view_login_header, this, true)
        rootView = findViewById(R.id.root)
        leftLayout = findViewById(R.id.cl_left)
        leftIcon = findViewById(R.id.iv_left)
        logoView = findViewById(R.id.iv_logo)
        // The attribute defaults are background resource 0, the close icon on the left, and a
        // visible logo.
        val typedArray = context.obtainStyledAttributes(attrs, com.solvator.basiclib.R.styleable.LoginHeaderView, defStyleAttr, 0)
        val headerBgColor = typedArray.getResourceId(com.solvator.basiclib.R.styleable.LoginHeaderView_headerBgColor, 0)
        val leftIconValue = typedArray.getResourceId(com.solvator.basiclib.R.styleable.LoginHeaderView_leftIcon, R.mipmap.icon_nav_close)
        val showCenterIcon = typedArray.getBoolean(com.solvator.basiclib.R.styleable.LoginHeaderView_showCenterIcon, true)
        // With the default of 0, setBackgroundResource removes the background instead of setting
        // one.
        rootView?.setBackgroundResource(headerBgColor)
        leftIcon?.setImageResource(leftIconValue)
        logoView?.setVisible(showCenterIcon)
        typedArray.recycle()
    }

    /**
     * 设置左侧点击事件
     */
    fun leftMenuClick(listener: () -> Unit) {
        // The listener is set on the whole left container, not on the icon, so the container's
        // bounds form the tap target.
        leftLayout?.setThrottledClick { listener.invoke() }
    }

    /**
     * 设置中间logo是否显示
     */
    fun setCenterIconVisible(visible: Boolean = true) {
        logoView?.setVisible(visible)
    }

    /**
     * Shows or hides the left (back) area.
     */
    fun setBackVisible(visible: Boolean) {
        leftLayout?.setVisible(visible)
    }

    /**
     * 设置左侧icon
     */
    fun setLeftIcon(resource: Int = R.mipmap.icon_nav_close) {
        leftIcon?.setImageResource(resource)
    }

}
