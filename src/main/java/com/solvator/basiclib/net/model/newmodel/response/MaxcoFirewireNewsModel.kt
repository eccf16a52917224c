/*
 * Holds one news item; firstPubTime is an Int, while updateTime is a Long.
 */
package com.solvator.basiclib.net.model.newmodel.response

class MaxcoFirewireNewsModel {
    var id = 0
    var details: String? = null
    var nation: String? = null
    var newsId: String? = null
    var firstPubTime = 0
    var updateTime: Long = 0
    var starLevel = 0
    var title: String? = null
}
