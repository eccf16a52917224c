/*
 * Holds one dialog button's label, its subject-color flag and a click handler that receives the
 * dialog; the defaults give a cancel button that just dismisses.
 */
package com.solvator.basiclib.expand.qmui

import android.app.Dialog
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils

data class DialogAction (
    val buttonMsg: CharSequence = ResUtils.getString2(R.string.cancel),
    val isSubjectColor: Boolean = false,
    val clickListener: (Dialog) -> Unit = { it.dismiss() }
) {
    val message: CharSequence get() = buttonMsg

    val isSubjectColorFlag: Boolean get() = isSubjectColor

    val listener: (Dialog) -> Unit get() = clickListener
}
