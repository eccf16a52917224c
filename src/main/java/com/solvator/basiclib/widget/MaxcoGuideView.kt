/*
 * Builds a guide screen from the view_guide layout and fills its picture, title and text through
 * chained setters. Each setter stores the value in a public property and writes it straight into
 * the matching child view, so the calls can come in any order after construction.
 */
package com.solvator.basiclib.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R

class MaxcoGuideView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var root: View? = null

    var logo: Drawable? = null

    var title: CharSequence = ""

    var content: CharSequence = ""

    init {

        // With attachToRoot true, inflate returns this layout itself, so root is the guide view
        // and its children are found through it.
        LayoutInflater.from(context).inflate(R.layout.view_guide, this, true).also {
            root = it
        }
    }

    fun logo(logo: Drawable): MaxcoGuideView {
        this.logo = logo
        root?.findViewById<ImageView>(R.id.iv_pic)?.setImageDrawable(logo)
        (root?.findViewById<ImageView>(R.id.iv_pic)?.layoutParams as ConstraintLayout.LayoutParams).also {
            it.width = ScreenUtils.getScreenWidth()
            // Full screen width at a 750:1000 aspect ratio, e.g. 1080 px wide gives 1080 * 1000 /
            // 750 = 1440 px high.
            it.height = ScreenUtils.getScreenWidth() * 1000 / 750
            root?.findViewById<ImageView>(R.id.iv_pic)?.layoutParams = it
        }

        // Returning this lets logo, title and content be chained.
        return this
    }

    fun title(title: CharSequence): MaxcoGuideView {
        this.title = title
        root?.findViewById<TextView>(R.id.tv_title)?.text = title
        return this
    }

    fun content(content: CharSequence): MaxcoGuideView {
        this.content = content
        root?.findViewById<TextView>(R.id.tv_content)?.text = content
        return this
    }
}
