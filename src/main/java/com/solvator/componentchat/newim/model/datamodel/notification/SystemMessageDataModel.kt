/*
 * System notice row whose type is not stored on its own: reading or writing type goes to category.
 * type therefore returns category, 0 until set, not the 10000 given to the base.
 */
package com.solvator.componentchat.newim.model.datamodel.notification

/**
 * A system notice (categories 110001-110004): a title and plain-text content. Its type is its
 * category, which the row uses to pick the account, fund, trading or marketing icon.
 */
class SystemMessageDataModel : NotificationBaseDataModel(10000) {
    var title: String? = null
    var content: String? = null

    override var type: Int
        get() = category
        set(value) {
            category = value
        }
}
