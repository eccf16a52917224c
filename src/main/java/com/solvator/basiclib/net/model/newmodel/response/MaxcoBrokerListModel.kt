/*
 * Holds one broker entry with its name, type, delete flag and white-list flag.
 */
package com.solvator.basiclib.net.model.newmodel.response

class MaxcoBrokerListModel {
    var brokerId: String = ""
    var brokerName: String? = ""
    var isDelete: Boolean = false
    var type: Int = 0
    var inWhiteList: Boolean = false
}
