/*
 * A header row for the activity list, reporting item type 0, with its text, a text color and an
 * optional icon resource.
 */
package com.selveria.componenthome.model.datamodel

import com.solvator.basiclib.R
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.expand.utils.ResUtils

class ActivityTitleModel : ListBaseDataModel {

    override val itemType: Int
        get() = 0

    var title: String = ""
    var textColor: Int = ResUtils.getColor(R.color.color_e0ffffff)
    var showIcon: Boolean = false
    var iconRes: Int = 0
}
