package com.solvator.basiclib.widget.indicator

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Tab navigator for the order and symbol pages; used with [MaxcoNotificationMessageAdapter],
 * whose title views carry the id `tv_title` so a count can be appended to a title.
 */
open class MaxcoNotificationMessageNavigator(context: Context?) : CommonNavigator(context)
