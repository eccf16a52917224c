/*
 * Holds an id, a type, a title and add and close flags.
 */
package com.solvator.basiclib.net.model.newmodel.response

class MaxcoRestrictedBrokerBean {

    var id: Int = 0
    var type: Int = 0
    var title: String? = ""
    var isAdd: Boolean = false
    var isClose: Boolean = false
}
