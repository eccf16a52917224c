/*
 * Shows six fixed country entries as text views, each tied to a country bean that is looked up
 * lazily by a two-letter code. Construction inflates the layout, finds the six views and attaches
 * click handlers, and a click passes that view's bean to the listener set by the host. The host
 * calls updateCountryText to fill in the labels and setSelectedCountry to recolour the entries.
 * The view calls neither method itself, so the labels stay as the layout defines them until
 * updateCountryText runs.
 */
package com.selveria.componentuser.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selveria.componentuser.R
import com.solvator.basiclib.R.color
import com.solvator.basiclib.data.viewmodel.MaxcoCountriesBean
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setThrottledClick
import com.solvator.basiclib.utils.AreaCodeUtil

/**
 * 描述：热门国家
 */
class HotCountryHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup runs once, on first use from a click, a label update or a selection call, and
     * may yield null.
     */
    private val idBean: MaxcoCountriesBean? by lazy { AreaCodeUtil.getCountryByTwoCode("id") }
    private val viBean: MaxcoCountriesBean? by lazy { AreaCodeUtil.getCountryByTwoCode("vn") }
    private val thBean: MaxcoCountriesBean? by lazy { AreaCodeUtil.getCountryByTwoCode("th") }
    private val maBean: MaxcoCountriesBean? by lazy { AreaCodeUtil.getCountryByTwoCode("my") }
    private val kpBean: MaxcoCountriesBean? by lazy { AreaCodeUtil.getCountryByTwoCode("kr") }
    private val sgBean: MaxcoCountriesBean? by lazy { AreaCodeUtil.getCountryByTwoCode("sg") }

    /**
     * These are nullable because findViewById returns null when the layout lacks the id, and every
     * later use goes through a safe call.
     */
    private var idView: TextView? = null
    private var viView: TextView? = null
    private var thView: TextView? = null
    private var maView: TextView? = null
    private var kpView: TextView? = null
    private var sgView: TextView? = null
    /**
     * The listener is read at click time, so it can be set or replaced after construction; while
     * it is null, clicks do nothing.
     */
    var listener: HotCountryListener? = null

    init {
        // Inflating with attachToRoot set to true adds the layout's children to this
        // ConstraintLayout. That must happen before the findViewById calls below, or they would
        // not find the views.
        LayoutInflater.from(context).inflate(R.layout.view_layout_hot_country, this, true)
        idView = findViewById(R.id.tv_hot_country_id)
        viView = findViewById(R.id.tv_hot_country_vi)
        thView = findViewById(R.id.tv_hot_country_th)
        maView = findViewById(R.id.tv_hot_country_ma)
        kpView = findViewById(R.id.tv_hot_country_kp)
        sgView = findViewById(R.id.tv_hot_country_sg)
        initListener()
    }

    /**
     * Each handler reads its bean and the listener only when clicked. A null bean or a missing
     * listener makes that click a no-op rather than an error.
     */
    private fun initListener() {
        idView?.setThrottledClick {
            idBean?.let { listener?.onCountrySelect(it) }
        }
        viView?.setThrottledClick {
            viBean?.let { listener?.onCountrySelect(it) }
        }

        thView?.setThrottledClick {
            thBean?.let { listener?.onCountrySelect(it) }
        }

        maView?.setThrottledClick {
            maBean?.let { listener?.onCountrySelect(it) }
        }

        kpView?.setThrottledClick {
            kpBean?.let { listener?.onCountrySelect(it) }
        }

        sgView?.setThrottledClick {
            sgBean?.let { listener?.onCountrySelect(it) }
        }
    }

    /**
     * With the flag set, each label is the English name, a space, a plus sign and the code, so
     * name "Abc" with code 12 gives "Abc +12". Otherwise only the name is shown.
     */
    fun updateCountryText(isShowCountryCode : Boolean) {
        if (isShowCountryCode) {
            idView?.text = "${idBean?.enName} +${idBean?.code}"
            viView?.text = "${viBean?.enName} +${viBean?.code}"
            thView?.text = "${thBean?.enName} +${thBean?.code}"
            maView?.text = "${maBean?.enName} +${maBean?.code}"
            kpView?.text = "${kpBean?.enName} +${kpBean?.code}"
            sgView?.text = "${sgBean?.enName} +${sgBean?.code}"
        }else {
            idView?.text = "${idBean?.enName}"
            viView?.text = "${viBean?.enName}"
            thView?.text = "${thBean?.enName}"
            maView?.text = "${maBean?.enName}"
            kpView?.text = "${kpBean?.enName}"
            sgView?.text = "${sgBean?.enName}"
        }

    }

    /**
     * Compares with ==, which uses equals. The matching entry gets color_b3b3b3 and every other
     * entry gets color_333333, so a single call resets all six. Passing null or an unlisted bean
     * leaves every entry in color_333333, except an entry whose own lookup returned null when null
     * is passed.
     */
    fun setSelectedCountry(bean: MaxcoCountriesBean?) {
        if (bean == idBean) {
            idView?.setTextColor(ResUtils.getColor(color.color_b3b3b3))
        } else {
            idView?.setTextColor(ResUtils.getColor(color.color_333333))
        }

        if (bean == viBean) {
            viView?.setTextColor(ResUtils.getColor(color.color_b3b3b3))
        } else {
            viView?.setTextColor(ResUtils.getColor(color.color_333333))
        }

        if (bean == thBean) {
            thView?.setTextColor(ResUtils.getColor(color.color_b3b3b3))
        } else {
            thView?.setTextColor(ResUtils.getColor(color.color_333333))
        }

        if (bean == maBean) {
            maView?.setTextColor(ResUtils.getColor(color.color_b3b3b3))
        } else {
            maView?.setTextColor(ResUtils.getColor(color.color_333333))
        }

        if (bean == kpBean) {
            kpView?.setTextColor(ResUtils.getColor(color.color_b3b3b3))
        } else {
            kpView?.setTextColor(ResUtils.getColor(color.color_333333))
        }

        if (bean == sgBean) {
            sgView?.setTextColor(ResUtils.getColor(color.color_b3b3b3))
        } else {
            sgView?.setTextColor(ResUtils.getColor(color.color_333333))
        }
    }


    /**
     * The host implements this to receive the bean of the tapped entry, and the bean it gets is
     * never null.
     */
    interface HotCountryListener {
        fun onCountrySelect(bean: MaxcoCountriesBean)
    }
}
